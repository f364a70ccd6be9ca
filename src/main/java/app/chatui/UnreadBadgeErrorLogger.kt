package app.chatui

import app.auth.AppLogs
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs the failure; the badge is left uninitialized.
 */
object UnreadBadgeErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppLogs.error("Unable to initialize the unread chats badge", t)
    }
}
