/*
 * Holds a load's parameters, optional lifecycle and load mode, and passes each load event to
 * registered listeners in the order they were added. Each dispatch method calls a listener's
 * matching callback only when that listener returns one. A shared cancelled flag is set by cancel
 * or by the lifecycle's ON_DESTROY event, and it turns every later dispatch into a no-op.
 */
package app.load

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import almanac.calendar.ErrorLogger
import almanac.calendar.LoadListener

class LoadRequest<P, T>(
    private val params: P? = null,
    private var lifecycle: Lifecycle? = null,
    private val loadModel: LoadMode = LoadMode.ONLINE_ONLY
) {

    /**
     * Nothing resets this once it is true, so cancellation is permanent for this request.
     */
    private var cancelled = false
    
    /**
     * This stays zero until setTimeout is called, and this class only stores it for getTimeout.
     */
    private var timeout: Long = 0
    
    private val listeners by lazy {
        arrayListOf<LoadListener<T>>()
    }

    init {

        // Stop notifying listeners once the owner is destroyed
        lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cancelled = true
                    lifecycle = null
                }
            }
        })
    }

    fun start() {
        if (cancelled) {
            return
        }
        for (listener in listeners) {
            // The flag is checked again for each listener, so a listener that cancels stops the
            // rest from being called.
            if (cancelled) {
                return
            }
            listener.onStart()?.invoke()
        }
    }

    fun addListener(listener: LoadListener<T>):LoadRequest<P,T> {
        // Nothing checks for duplicates, so a listener added twice is called twice per event.
        listeners.add(listener)
        return this
    }

    fun getTimeout() = timeout

    fun getLifecycle() = lifecycle

    fun getLoadModel() = loadModel

    fun getParams() = params

    fun deliver(t: T) {
        if (cancelled) {
            return
        }
        for (listener in listeners) {
            if (cancelled) {
                return
            }
            listener.onNext()?.invoke(t)
        }
    }

    fun fail(e: Throwable) {
        // The error is logged before the cancelled check, so it is recorded even after
        // cancellation.
        ErrorLogger.log(e)
        if (cancelled) {
            return
        }

        for (listener in listeners) {
            if (cancelled) {
                return
            }
            listener.onError()?.invoke(e)
        }
    }

    fun finish() {
        if (cancelled) {
            return
        }
        for (listener in listeners) {
            if (cancelled) {
                return
            }
            listener.onComplete()?.invoke()
        }
    }

    fun progress(t: T) {
        if (cancelled) {
            return
        }
        for (listener in listeners) {
            if (cancelled) {
                return
            }
            listener.onProgress()?.invoke(t)
        }

    }

    fun cancel() {
        cancelled = true
    }

    fun setTimeout(time: Long) : LoadRequest<P,T>{
        timeout = time
        return this
    }

    fun setLifecycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
    }

    // The class's simple name written twice
    fun getLabelForTag():String{
        // For example, this returns LoadRequestLoadRequest.
        return javaClass.simpleName+javaClass.simpleName
    }

}
