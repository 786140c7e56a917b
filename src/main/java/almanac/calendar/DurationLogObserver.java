/*
 * TaskObserver that times a task and logs its outcome. onStart records the start time; onResult
 * and onError pass the tag and the elapsed milliseconds to LogUtil, with a thread label chosen by
 * whether the call runs on the main looper. onStart must come first; otherwise the elapsed figure
 * counts from the epoch.
 */
package almanac.calendar;

import android.os.Looper;

import java.text.MessageFormat;

public class DurationLogObserver implements TaskObserver {

    private String tag;
    private long startTime;

    public DurationLogObserver(String tag) {
        this.tag = tag;
    }

    private String getElapsed() {
        return MessageFormat.format(StringDecoder.decode("FH8cARpdLQpCYwBNIhw="), System.currentTimeMillis() - startTime);
    }

    /**
     * Looper.myLooper() is null on threads without a looper, and such threads also count as not
     * main.
     */
    private String getThreadName() {
        return Looper.myLooper() == Looper.getMainLooper() ? StringDecoder.decode("KjlVARt1Iw5APFVUGwYOCkVDAAcKWw==") : MessageFormat.format(StringDecoder.decode("KjlVARt1Iw5APFVUGwYOCkVVURNN"), Thread.currentThread().getName());
    }

    @Override
    public void onStart() {
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onResult() {
        LogUtil.info(getThreadName(), MessageFormat.format(StringDecoder.decode("FH9NRxQBMkYQYg4QNF0e"), tag, getElapsed(), StringDecoder.decode("iuG8ieeg")));
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.error(getThreadName(), MessageFormat.format(StringDecoder.decode("FH9NRxQBMkYQYg4QNF0e"), tag, getElapsed(), e.getMessage()));
    }

    @Override
    public void onComplete() {
    }

}
