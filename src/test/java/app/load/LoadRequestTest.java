/*
 * Tests how a LoadRequest passes its steps on to a LoadListener whose callbacks are Kotlin
 * function objects that record each event as text in heard. One test runs start, progress,
 * deliver, finish and fail and expects them in call order. The other two show that cancelling
 * first, or destroying the attached lifecycle, keeps later events from reaching the listener.
 */
package app.load;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import almanac.calendar.LoadListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class LoadRequestTest {

    /**
     * Shared by all the listener's functions; JUnit's new instance per test gives each test an
     * empty list.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Each method returns a function rather than handling the event itself, so the request must
     * invoke the returned value; every function returns Unit.INSTANCE, Kotlin's value for no
     * result.
     */
    private final LoadListener<String> listener = new LoadListener<String>() {
        @Override
        public Function0<Unit> onStart() {
            return () -> { heard.add("start"); return Unit.INSTANCE; };
        }

        @Override
        public Function1<String, Unit> onNext() {
            return t -> { heard.add("next " + t); return Unit.INSTANCE; };
        }

        @Override
        public Function1<Throwable, Unit> onError() {
            return e -> { heard.add("error " + e.getMessage()); return Unit.INSTANCE; };
        }

        @Override
        public Function0<Unit> onComplete() {
            return () -> { heard.add("complete"); return Unit.INSTANCE; };
        }

        @Override
        public Function1<String, Unit> onProgress() {
            return t -> { heard.add("progress " + t); return Unit.INSTANCE; };
        }
    };

    @Test
    public void listenersHearEachStepInOrder() {
        // A null lifecycle is passed, so only the test's own calls drive the events.
        LoadRequest<String, String> request = new LoadRequest<String, String>("p", null, LoadMode.ONLINE_ONLY).addListener(listener);
        request.start();
        request.progress("half");
        request.deliver("data");
        request.finish();
        // fail after finish is still heard, so finishing does not stop later errors from reaching
        // the listener.
        request.fail(new IllegalStateException("boom"));
        assertEquals(List.of("start", "progress half", "next data", "complete", "error boom"), heard);
    }

    @Test
    public void cancelledRequestTellsNobody() {
        LoadRequest<String, String> request = new LoadRequest<String, String>("p", null, LoadMode.ONLINE_ONLY).addListener(listener);
        // Cancelling before start silences start, deliver and fail alike.
        request.cancel();
        request.start();
        request.deliver("data");
        request.fail(new IllegalStateException("boom"));
        assertEquals(List.of(), heard);
    }

    @Test
    public void destroyedLifecycleStopsTheListeners() {
        LifecycleOwner owner = new LifecycleOwner() {
            // Gives the test its own LifecycleRegistry so lifecycle events can be pushed by hand.
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        // The cast works because getLifecycle returns the registry created above.
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        // The registry reaches CREATED before the request is made, so the later ON_DESTROY is a
        // transition the request can observe.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        LoadRequest<String, String> request = new LoadRequest<String, String>("p", registry, LoadMode.ONLINE_ONLY).addListener(listener);
        request.start();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        request.deliver("data");
        // Destroying after start keeps the start event but drops the later deliver.
        assertEquals(List.of("start"), heard);
    }
}
