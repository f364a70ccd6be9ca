package app.chat.messages

import app.auth.ContactSource

/**
 * Runs [action] for any [ContactSource], ignoring the action itself.
 */
class ActionWrapper(val action: () -> Unit): (ContactSource) -> Unit {
    /**
     * The ContactSource argument is dropped, so every action type triggers the same callback.
     */
    override fun invoke(it: ContactSource) {
        action.invoke()
    }
}
