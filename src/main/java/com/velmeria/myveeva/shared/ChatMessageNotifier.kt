/*
 * When a channel is accepted, asks the home activity to prompt for chat-message push permission,
 * judged against the socket event captured at construction.
 */
package com.velmeria.myveeva.shared

import app.modal.PushPromptPreferences
import com.velmeria.engage.framework.core.config.model.SocketEvent
import com.velmeria.engage.framework.core.data.model.Channel2
import io.reactivex.rxjava3.functions.Consumer

internal class ChatMessageNotifier(
    private val message: SocketEvent.SocketEventMessage,
    private val activity: HomeActivity
) : Consumer<Channel2> {

        override fun accept(t: Channel2) {
            // Both conditions must hold, so either a partial channel or a non-MSG event skips the
            // prompt entirely.
            if (message.type == SocketEvent.SocketEventType.MSG && !t.partial) {
                activity.pushNotificationPermissions.promptForRequest(
                    PushPromptPreferences.PushPromptRequestType.CHAT_MESSAGE,
                    activity.supportFragmentManager
                )
            }
        }
    }
