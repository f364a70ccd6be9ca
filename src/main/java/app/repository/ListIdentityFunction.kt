/*
 * Returns the same object cast to List, throwing for non-lists.
 */
package app.repository

internal class ListIdentityFunction : Function1<Any, Any> {
  override fun invoke(it: Any): Any {
    @Suppress("UNCHECKED_CAST") return it as List<Any?>
  }
}
