package com.velmeria.engage.framework.core.utilities

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.Callable

/**
 * Publishes a [Unit] signal
 */
internal fun Subject<Unit>.emit() = onNext(Unit)

/**
 * Creates a [CompositeDisposable] bound to the lifecycle of the subscriber.
 */
fun LifecycleOwner.bindToLifecycle(): CompositeDisposable {
    // The container is cleared, not disposed, so it stays usable, though by then the owner is
    // destroyed.
    val disposables = CompositeDisposable()

    this.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Ending the subscriptions here keeps them from outliving the owner and holding it.
            disposables.clear()
        }
    })

    return disposables
}

/**
 * Maps the observable for non null types. For types not nullable, you can instead use
 * Observable.map()
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any, R : Any> Observable<T>.mapNonNull(mapper: (t: T) -> R?) = flatMap {
    // A null mapping becomes an empty inner observable, so that element is dropped and the stream
    // goes on.
    mapper(it)?.let { Observable.just(it) } ?: Observable.empty<R>()
} as Observable<R>

/**
 * Creates a [Maybe] that will call the provided [Callable] and emits the result, or completes
 * when the result is null.
 */
fun <T : Any> maybeFromCallable(callable: Callable<T>) =
        Maybe.create<T> { emitter ->
            callable.call()?.let {
                // The callable has already run, so the result is only delivered if the subscriber
                // is still listening.
                if (!emitter.isDisposed) {
                    emitter.onSuccess(it)
                }
            } ?: run {
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            }
        }

/**
 * Emits every non null value of the [LiveData], observed on the main thread.
 */
fun <T : Any> LiveData<out T>.toObservable(): Observable<T> {
    // Null values are skipped because Rx streams cannot carry null.
    return Observable.create<T> { emitter ->
        val observer: (T?) -> Unit = {
            if (it != null) {
                emitter.onNext(it)
            }
        }
        // The observer is never removed, so it stays registered after the subscriber disposes.
        observeForever(observer)
    }.subscribeOn(AndroidSchedulers.mainThread())
}

/**
 * Does nothing with the [Disposable]; lets a call site drop it on purpose.
 */
fun Disposable.ignore() {
}
