/*
 * Callbacks for a task run: start, success and error for each task, plus finish and cancel for the
 * whole run.
 */
package almanac.calendar;

import com.task.scheduler.runner.group.parallel.core.Task;

public interface TaskListener {

    void onError(Task task, Throwable throwable);

    void onStart(Task task);

    void onSuccess(Task task);

    void onFinish();

    void onCancel();
}
