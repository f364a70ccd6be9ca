package app.livedata

import androidx.lifecycle.MutableLiveData
import app.datetime.KeepAnnotation
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Subscribes to an Observable and emit into the given MutableLiveData.
 *
 * This requires a MutableLiveData reference, and will modify its value for each onNext emission.
 *
 * State is maintained by internal CompositeDisposable, so make sure to call
 * this.clear() when you are done subscribing.
 */
@KeepAnnotation
public class LiveDataSubscriber<T : Any>(
  private val liveData: MutableLiveData<in T>
) {

  /**
   * Every subscription made here is held until clear is called.
   */
  private val disposables: CompositeDisposable = CompositeDisposable()

  /**
   * This disposes the current subscriptions but leaves the container reusable for later subscribe
   * calls.
   */
  public fun clear() { disposables.clear() }

  public fun getDisposables(): CompositeDisposable = disposables

  public fun subscribe(
    observable: Observable<out T>,
    updater: UpdateMode,
    onError: (Throwable) -> Unit
  ): Disposable {
    // When onError runs, the subscription terminates and the LiveData keeps its last value.
    val disposable = observable.subscribe(
      { updater.update(liveData, it) },
      onError,
    )
    // The disposable is tracked so that clear can cancel it, even if the caller drops the returned
    // reference.
    disposables.add(disposable)
    return disposable
  }
}
