/*
 * Callbacks for a job's start, result, error and completion; onResult carries no value.
 */
package almanac.calendar;

public interface TaskObserver {

    void onStart();

    void onResult();

    void onError(Throwable e);

    void onComplete();
}
