package app.livedata

import app.datetime.KeepAnnotation

/**
 * Trigger methods that have no arguments to use as a subject for notifying observers.
 *
 * Trigger should only be consumed once and then set to consumed to disable multiple
 * consumption.
 */
@KeepAnnotation
public open class Trigger {

  private var consumed = false

  public fun getConsumed(): Boolean = consumed

  /**
   * This returns true exactly once per instance, and every later call returns false.
   */
  public fun tryConsume(): Boolean =
    if (this.consumed) false
    else true.also { this.consumed = true }
}
