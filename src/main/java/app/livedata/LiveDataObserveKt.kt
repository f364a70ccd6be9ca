package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.datetime.KeepAnnotation

/**
 * Observe an [Event] wrapping an object of type T.
 *
 * This blocks a previously handled [Event] from invoking [observer].
 */
@KeepAnnotation
public fun <T> LiveData<Event<T>>.observeEvents(
  lifecycleOwner: LifecycleOwner, observer: (T) -> Unit
): Unit = observe(lifecycleOwner) { if (!it.isHandled()) { it.getContentIfNotHandled(); observer(it.getContent()) } }

/**
 * Observe a [Trigger].
 *
 * This blocks a previously triggered [Trigger] from invoking [observer].
 */
@KeepAnnotation
public fun LiveData<Trigger>.observeTrigger(
  lifecycleOwner: LifecycleOwner,
  observer: () -> Unit
): Unit = observe(lifecycleOwner) {
  // tryConsume flips the flag, so a re-delivery after a configuration change or a second observer
  // does not fire again.
  if (it.tryConsume()) observer()
}

/**
 * Helper function to call postValue(Event(data)) on a MutableLiveData
 */
@KeepAnnotation
public fun <T> MutableLiveData<Event<T>>.postEvent(data: T) {
  // postValue allows calls off the main thread, but rapid posts can coalesce and drop earlier
  // events.
  postValue(Event(data))
}

/**
 * Helper function to call postValue(Trigger()) on a MutableLiveData
 */
@KeepAnnotation
public fun MutableLiveData<Trigger>.postTrigger() {
  // A fresh Trigger is created each time, so every post can be consumed once even though Trigger
  // carries no data.
  postValue(Trigger())
}
