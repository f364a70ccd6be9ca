package app.chat.messages

/* Invokes the action with the captured contact. */
class ActionInvoker(
    val action: (AddressBookContact) -> Unit,
    val contact: AddressBookContact,
) : () -> Unit {
    /**
     * Runs the stored action with the contact captured at construction.
     */
    override fun invoke() {
        action.invoke(contact)
    }
}
