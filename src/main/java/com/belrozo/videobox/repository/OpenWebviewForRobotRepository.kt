/*
 * Serves a webview for chat-app robots by forwarding its calls to the messenger and
 * message-template services from MessengerProvider. Both services are fetched once on first use
 * and cached; each method quietly does nothing or returns null when its service is missing.
 * dispatchEvent picks a sender by event type, and the private senders unpack a command into the
 * matching template or session call.
 */
package com.belrozo.videobox.repository

import us.zoom.zmsg.ptapp.jnibean.ZoomMessageTemplate
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.proguard.AddonCommand
import us.zoom.proguard.AddonCommandEventData
import us.zoom.proguard.ButtonCommand
import us.zoom.proguard.ButtonEventData
import us.zoom.proguard.ChatAppContextInfo
import us.zoom.proguard.IOpenWebviewForRobotRepository
import us.zoom.proguard.MessengerProvider
import us.zoom.proguard.ShortcutCommand
import us.zoom.proguard.ShortcutEventData
import us.zoom.proguard.WebviewEvent

class OpenWebviewForRobotRepository: IOpenWebviewForRobotRepository {

    /**
     * lazy caches the first result even when it is null, so a service that was not ready at first
     * access stays null for this instance.
     */
    private val mMessengerService by lazy {
        MessengerProvider.getZoomMessenger()
    }

    private val mTemplateService by lazy {
        MessengerProvider.getZoomMessageTemplate()
    }

    private val messenger: ZoomMessenger?
        get() = mMessengerService

    private val template: ZoomMessageTemplate?
        get() = mTemplateService

    override fun getShortcutAction(
        robotJid: String,
        actionId: String,
        actionType: Int
    ): String? {
        // Null when the messenger is unavailable.
        return messenger?.getChatAppShrotcutAction(
            robotJid, actionId, actionType
        )
    }

    override fun getChatAppContext(): ChatAppContextInfo? {
        // The messenger's context is copied into a new ChatAppContextInfo with its session, thread
        // and message ids; null if there is no messenger or context.
        val context = messenger?.chatAppContext
        return if (context != null) {
            ChatAppContextInfo(
                context.sessionId,
                context.threadId,
                context.messageId
            )
        } else {
            null
        }
    }

    override fun dispatchEvent(bo: WebviewEvent) {
        // the event type decides which payload is expected
        when(bo.type) {
            0,
            1 -> {
                // A payload of any other class, or any type outside 0 to 3, is dropped without a
                // message.
                if (bo.payload is AddonCommandEventData) {
                    sendAddonCommand((bo.payload as AddonCommandEventData).getAddonCommand())
                }
            }

            2 -> {
                if (bo.payload is ButtonEventData) {
                    sendButton((bo.payload as ButtonEventData).getButtonCommand())
                }
            }

            3 -> {
                if (bo.payload is ShortcutEventData) {
                    sendShortcut((bo.payload as ShortcutEventData).getShortcutCommand())
                }
            }
        }
    }

    override fun setChatAppContext(bo: ChatAppContextInfo) {
        messenger?.setChatAppContext(bo.getSessionId(), bo.getThreadId(), bo.getMessageId())
    }

    override fun clearWebhookCallbackId() {
        template?.clearWebhookCallbackID()
    }

    /**
     * The action is read out of its holder at send time; a missing template makes this a no-op.
     */
    private fun sendShortcut(sc: ShortcutCommand) {
        template?.sendShortcutCommand(
            sc.getRobotJid(),
            sc.getSessionId(),
            sc.getShortcutId(),
            sc.getThreadId(),
            sc.getActionHolder().get(),
            sc.getActionId(),
            sc.getMessageId(),
            sc.getItemId(),
            sc.getExtraData()
        )
    }

    private fun sendButton(button: ButtonCommand) {
        template?.sendButtonCommand(
            button.getSessionId(),
            button.getMessageId(),
            button.getRobotJid(),
            button.getButtonId(),
            button.getButtonValue(),
            button.getExtraData()
        )
    }

    private fun sendAddonCommand(cmd: AddonCommand) {
        // Addon commands go through the session with the command's id, not the template, and are
        // dropped if the messenger or session is missing.
        val session = messenger?.getSessionById(cmd.getSessionId())
        if (session != null) {
            session.sendAddonCommand(
                cmd.getCommandId(),
                cmd.getCommandPayload()
            )
        }
    }
}
