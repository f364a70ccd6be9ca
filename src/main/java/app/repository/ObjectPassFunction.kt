/*
 * Passes its argument through unchanged, with no cast or copy.
 */
package app.repository

internal class ObjectPassFunction : Function1<Any, Any> {
  override fun invoke(it: Any): Any {
    return it
  }
}
