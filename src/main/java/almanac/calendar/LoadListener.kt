/*
 * Set of optional load callbacks: each getter returns a handler function, and the default null
 * means there is no handler for that stage.
 */
package almanac.calendar

interface LoadListener<T> {
    fun onStart(): (() -> Unit)? = null

    fun onNext(): ((T) -> Unit)? = null

    fun onError(): ((Throwable) -> Unit)? = null

    fun onComplete(): (() -> Unit)? = null

    fun onProgress(): ((T) -> Unit)? = null
}
