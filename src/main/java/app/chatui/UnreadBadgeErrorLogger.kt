/*
 * Logs a failure to set up the unread chats badge as an error, with the throwable.
 */
package app.chatui

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object UnreadBadgeErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoggingService.error("Unable to initialize the unread chats badge", t)
    }
}
