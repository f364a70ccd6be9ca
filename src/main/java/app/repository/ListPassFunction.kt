/*
 * Passes its argument through as a List; non-lists throw ClassCastException.
 */
package app.repository

internal class ListPassFunction : Function1<Any, Any> {
  override fun invoke(it: Any): Any {
    @Suppress("UNCHECKED_CAST") return it as List<Any?>
  }
}
