package app.livedata

import androidx.lifecycle.MutableLiveData
import app.datetime.KeepAnnotation

/**
 * Set the behavior of a subscription.
 */
@KeepAnnotation
public enum class UpdateMode {

  /** Used to signal updates will happen on the main thread. */
  SET,

  /** Used to signal updates will happen on a background thread. */
  POST;

  public fun <T : Any> update(liveData: MutableLiveData<in T>, nextValue: T) {
    when(this) {
      // Setting the value directly must happen on the main thread, and observers are notified
      // synchronously.
      SET -> liveData.value = nextValue
      // postValue may be called from any thread. Several posts before the main thread runs keep
      // only the last value.
      POST -> liveData.postValue(nextValue)
    }
  }
}
