/*
 * Checks that DurationLogObserver logs at INFO for a result and at ERROR for an error, in that
 * order.
 */
package almanac.calendar;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DurationLogObserverTest {

    @Test
    public void resultLogsInfoAndErrorLogsError() {
        DurationLogObserver observer = new DurationLogObserver("load");
        observer.onStart();
        observer.onResult();
        observer.onError(new Exception("boom"));
        // tag and message come from StringDecoder, so both are its placeholder ""
        List<Integer> types = ShadowLog.getLogsForTag("").stream()
                .map(l -> l.type).collect(Collectors.toList());
        // Only two entries are expected, so onStart adds no log line under this tag.
        assertEquals(List.of(Log.INFO, Log.ERROR), types);
        assertEquals("", ShadowLog.getLogsForTag("").get(1).msg);
    }
}
