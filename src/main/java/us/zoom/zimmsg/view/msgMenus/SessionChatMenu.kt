/*
 * Menu arguments for one message that also carry the chat UI context and a session id. The id
 * starts as the constructor value, may be null, and can be replaced later through setSessionId,
 * while the context is fixed.
 */
package us.zoom.zimmsg.view.msgMenus

import us.zoom.zmsg.MessageContext
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.menus.MenuArguments

class SessionChatMenu(sessionId: String?, mChatUIContext: MessageContext, message: MessageItem) : MenuArguments(message) {
    private var sessionId: String? = null

    private val chatUIContext: MessageContext

    init {
        this.sessionId = sessionId
        this.chatUIContext = mChatUIContext
    }

    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    override fun getChatUIContext(): MessageContext {
        return chatUIContext
    }

    override fun getSessionId(): String? {
        return sessionId
    }
}
