package app.livedata

import app.datetime.KeepAnnotation

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
@KeepAnnotation
public open class Event<out T>(private val content: T) {

  /**
   * The flag is per instance and unsynchronized, so one handler wins only when access stays on one
   * thread.
   */
  private var handled = false

  /**
   * Returns the content and toggles the event as handled, if the content has not been
   * handled already.
   *
   * @return the content, or `null` if the content has already been handled.
   */
  public fun getContentIfNotHandled(): T? =
    if (handled) null else content.also { handled = true }

  public fun isHandled(): Boolean = handled

  /**
   * This returns the content regardless of handled and does not mark it.
   */
  public fun getContent(): T = content
}
