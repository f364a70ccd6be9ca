/*
 * Returns its argument unchanged, as a Function1 from Any to Any.
 */
package app.repository

internal class ObjectIdentityFunction : Function1<Any, Any> {
  override fun invoke(it: Any): Any {
    return it
  }
}
