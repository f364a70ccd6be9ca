/*
 * A MutableLiveData that updates itself from RxJava Observables through its own
 * LiveDataSubscriber, which keeps every subscription until clearSubscriptions disposes them.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData
import app.datetime.KeepAnnotation
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

@KeepAnnotation
public class SubscribableLiveData<T : Any>(
  initialValue: T?
) : MutableLiveData<T>(initialValue) {

  private val subscriber: LiveDataSubscriber<T> = LiveDataSubscriber(this)

  public fun clearSubscriptions() { subscriber.clear() }

  /**
   * Defaults to POST, so emissions may come from any thread, and errors are ignored unless onError
   * is given.
   */
  public fun subscribe(
    observable: Observable<out T>,
    updater: UpdateMode = UpdateMode.POST,
    onError: (Throwable) -> Unit = {}
  ): Disposable = subscriber.subscribe(observable, updater, onError)
}
