package app.chat.messages

import app.message.ChatAction

/**
 * Runs [action] for any [ChatAction], ignoring the action itself.
 */
class ActionWrapper(val action: () -> Unit): (ChatAction) -> Unit {
    /**
     * The ChatAction argument is dropped, so every action type triggers the same callback.
     */
    override fun invoke(it: ChatAction) {
        action.invoke()
    }
}
