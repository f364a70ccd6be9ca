package app.livedata

import androidx.lifecycle.MutableLiveData
import app.datetime.KeepAnnotation
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A {@link MutableLiveData} that subscribes to an {@link Observable} and posts its values to itself.
 *
 * @param <T> the type of the value that this LiveData holds.
*/
@KeepAnnotation
class RxLiveData<T : Any> : MutableLiveData<T> {
    /**
     * All subscriptions go through one subscriber so reset can cancel them together.
     */
    private val subscriber = LiveDataSubscriber(this)

    constructor() : super()

    /**
     * Creates a LiveData initialized with the given value.
     *
     * @param initialValue initial value
     */
    constructor(initialValue: T) : super(initialValue)

    /**
     * Unsubscribe from any previously subscribed Observable.
     */
    fun reset() {
        subscriber.clear()
    }

    /**
     * Subscribes to the given Observable and posts its values to this LiveData.
     *
     * @param observable the Observable that provides values.
     * @param updater the method of posting values to the LiveData.
     * @param onError action to run when an error is encountered.
     * @return the disposable for the subscription.
     */
    fun subscribe(
        observable: Observable<out T>,
        updater: UpdateMode = UpdateMode.POST,
        onError: (Throwable) -> Unit = ::consumeError
    ): Disposable {
        // Defaults post values, so emissions from background threads are safe to deliver; errors
        // are silently dropped unless onError is given.
        return subscriber.subscribe(observable, updater, onError)
    }

    /**
     * Default handler discards errors so a failing Observable does not crash through RxJava's
     * global handler.
     */
    private fun consumeError(throwable: Throwable) {
    }
}
