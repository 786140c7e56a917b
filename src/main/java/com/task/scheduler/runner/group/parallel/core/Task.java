/*
 * Base class for a unit of work that reports its lifecycle to one TaskListener. start calls
 * onStart and then the subclass's call. The first of success, fail, complete or cancel settles the
 * task, and any later one returns at once, so the listener hears at most one outcome.
 */
package com.task.scheduler.runner.group.parallel.core;

import almanac.calendar.TaskListener;

public abstract class Task {

    private TaskListener listener;
    /**
     * Set by whichever outcome method runs first, so no second outcome is reported.
     */
    private boolean settled;
    private boolean complete;

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    public TaskListener getListener() {
        return listener;
    }

    public abstract void call();

    /**
     * setListener must be called before start, since onStart is invoked on the listener directly.
     */
    public void start() {
        listener.onStart(this);
        call();
    }

    public void success() {
        if (settled) {
            return;
        }
        settled = true;
        listener.onSuccess(this);
        listener.onFinish();
    }

    public void fail(Throwable e) {
        if (settled) {
            return;
        }
        settled = true;
        listener.onError(this, e);
        listener.onFinish();
    }

    /**
     * Unlike success and fail, no result callback fires here, and only this path sets the flag
     * that isComplete reads.
     */
    public void complete() {
        if (settled) {
            return;
        }
        settled = true;
        complete = true;
        listener.onFinish();
    }

    /**
     * Cancel settles the task and calls onCancel but not onFinish.
     */
    public void cancel() {
        if (settled) {
            return;
        }
        settled = true;
        listener.onCancel();
    }

    public boolean isComplete() {
        return complete;
    }
}
