/*
 * Returns its argument cast to List; non-lists throw ClassCastException.
 */
package app.repository

internal class ListCopyFunction : Function1<Any, Any> {
  override fun invoke(it: Any): Any {
    @Suppress("UNCHECKED_CAST") return it as List<Any?>
  }
}
