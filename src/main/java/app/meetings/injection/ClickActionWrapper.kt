/*
 * Zero-argument function forwarding every call to the wrapped action.
 */
package app.meetings.injection

class ClickActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() { action() }
}
