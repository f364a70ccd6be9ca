/*
 * Forwards every invocation unchanged to the wrapped zero-argument action.
 */
package app.meetings.injection

class DismissActionWrapper(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() { action() }
}
