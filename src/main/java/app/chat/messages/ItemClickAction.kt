/*
 * Click handler that passes its index to onClick, and does nothing while disabled is true.
 */
package app.chat.messages

class ItemClickAction(
    val disabled: Boolean,
    val onClick: (Int) -> Unit,
    val index: Int,
) : () -> Unit {
    fun runIfEnabled() {
        if (!disabled) {
            onClick(index)
        }
    }

    override fun invoke() {
        runIfEnabled()
    }
}
