/*
 * Extensions that bring LiveData and lifecycles into RxJava 3. They cover converting LiveData to
 * an Observable that skips nulls and tying a CompositeDisposable to a LifecycleOwner's
 * destruction. They also signal Unit subjects, map while dropping null results, and build a Maybe
 * from a callable that may return null.
 */
package app.datetime

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.Callable

@KeepName
fun <T : Any> LiveData<out T?>.toObservable(): Observable<T> {
  // observeForever must be called on the main thread, which is why the subscription is moved
  // there; null values are skipped rather than emitted.
  return Observable.create { emitter: ObservableEmitter<T> ->
    this.observeForever {
      it?.let { emitter.onNext(it) }
    }
  }
      .subscribeOn(AndroidSchedulers.mainThread())
}

@KeepName fun LifecycleOwner.compositeDisposableFor(): CompositeDisposable {
  val compositeDisposable = CompositeDisposable()
  lifecycle.addObserver(object: DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
      // clear disposes the current subscriptions but leaves the container usable, so additions
      // after onDestroy are kept.
      compositeDisposable.clear()
    }
  })
  return compositeDisposable
}

fun Subject<Unit>.signal() {
  onNext(Unit)
}

// No-op: lets callers discard a Disposable explicitly
fun Disposable.ignore() {
}

/**
 * Each result becomes a one-item or empty Observable, so a mapper returning null for 2 in 1, 2, 3
 * emits only the results for 1 and 3.
 */
@KeepName fun <T : Any, U: Any> Observable<T>.mapNonNull(mapper: (T) -> U?): Observable<U> {
  val newMapper = { t:T ->
    mapper(t)?.let { Observable.just(it) } ?: Observable.empty()
  }
  return flatMap(newMapper)
}

@KeepName
fun <T : Any> fromNullableCallable(callable: Callable<T?>): Maybe<T> {
  return Maybe.create { emitter ->
    val item = callable.call()

    // A null result completes the Maybe empty, and nothing is emitted once the subscriber has
    // disposed.
    if (!emitter.isDisposed && item != null) {
      emitter.onSuccess(item)
    } else if (!emitter.isDisposed) {
      emitter.onComplete()
    }
  }
}
