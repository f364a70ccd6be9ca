package com.belrozo.videobox.view.sip.sms

/**
 * A conversation row as phone-message lists see it: its own id and the chat id (JID) of the
 * contact it belongs to.
 */
interface ChatTransactions {
    fun getId(): String?

    fun getJid(): String?
}
