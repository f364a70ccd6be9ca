/*
 * Forwards the stored index to one of the two stored callbacks, chosen by the stored flag, so a
 * click handler can be built once per state and remembered.
 */
package app.chat.messages

class SelectItemClick(
    private val isSelected: Boolean,
    private val onItemSelected: (Int) -> Unit,
    private val index: Int,
    private val onItemUnselected: (Int) -> Unit ): kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        if (isSelected) {
            onItemSelected(index)
        } else {
            onItemUnselected(index)
        }
    }
}
