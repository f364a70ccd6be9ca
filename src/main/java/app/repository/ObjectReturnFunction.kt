/*
 * Returns the very object it receives, typed as Any.
 */
package app.repository

internal class ObjectReturnFunction : Function1<Any, Any> {
  override fun invoke(it: Any): Any {
    return it
  }
}
