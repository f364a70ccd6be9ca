/*
 * Returns its argument unchanged after checking it is a List.
 */
package app.repository

internal class ListReturnFunction : Function1<Any, Any> {
  override fun invoke(it: Any): Any {
    @Suppress("UNCHECKED_CAST") return it as List<Any?>
  }
}
