/*
 * Handles a slash command typed to a bot. createResponse first posts a webhook command request
 * with the session, text and robot jid. If a messenger exists, it then takes one of two paths. In
 * group chats, and in sessions whose buddy is not a robot, it records the command as the last used
 * robot command. In a one-to-one robot session, it drops the leading command word and sends the
 * rest as a normal message through MessageEmitter. Every path returns status 9 except a missing
 * session, which gives 8. The response from MessageEmitter is not passed back.
 */
package us.zoom.zmsg.message.send.emitter

import android.text.SpannableStringBuilder
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.message.send.SendCall
import us.zoom.zmsg.message.send.listeners.MessageResponseBuilder
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse
import us.zoom.zmsg.repository.WebhookRepositoryImpl
import us.zoom.zmsg.repository.bos.webhook.WebhookCommandArgs
import us.zoom.zmsg.repository.bos.webhook.WebhookCommandField
import us.zoom.zmsg.repository.bos.webhook.WebhookRequest
import us.zoom.zmsg.repository.repoFactory.WebhookRepositoryFactory

class SlashCommandEmitter(
    private var bean: MessageBean
) : MessageResponseBuilder() {

    override fun getMessageBean(): MessageBean = bean

    override fun setMessageBean(messageBean: MessageBean) {
        bean = messageBean
    }

    override fun createResponse(call: SendCall): MessageResponse {
        val sessionId = getMessageBean().sessionId
        val text = getMessageBean().text.toString()
        val robotJid = getMessageBean().robotJid

        // The webhook request goes out before any messenger check, so it is sent even when the
        // messenger is null or the session is missing.
        val inst = call.messenger()
        (WebhookRepositoryFactory.createWebhookRepository(inst) as WebhookRepositoryImpl).sendRequest(WebhookRequest(
            3,
            WebhookCommandField("command", WebhookCommandArgs(sessionId, text, robotJid))
        ))

        val messenger = inst.zoomMessenger
        if (messenger != null) {
            // In groups the command is only stored as last used, with an empty short description;
            // no chat message is sent.
            if (getMessageBean().isGroup) {
                val cmdBuilder = IMProtos.RobotCommand.newBuilder()
                cmdBuilder.command = text.toString()
                cmdBuilder.jid = StringUtils.safeString(robotJid)
                cmdBuilder.shortDescription = ""
                messenger.setLastUsedRobotCommand(cmdBuilder.build())
                return MessageResponse(sessionId, status = 9, threadId = getMessageBean().threadId)
            }

            // Outside groups the session must exist so its buddy can be checked for being a robot.
            val session = messenger.getSessionById(sessionId)
            if (session == null) {
                LogHelper.info(TAG, "[send] session is null.")
                return MessageResponse(sessionId, status = 8, threadId = getMessageBean().threadId)
            }

            // A null buddy counts as not a robot and takes the same store-only path as a group.
            if (session.sessionBuddy?.isRobot != true) {
                val cmdBuilder = IMProtos.RobotCommand.newBuilder()
                cmdBuilder.command = text.toString()
                cmdBuilder.jid = StringUtils.safeString(robotJid)
                cmdBuilder.shortDescription = ""
                messenger.setLastUsedRobotCommand(cmdBuilder.build())
                return MessageResponse(sessionId, status = 9, threadId = getMessageBean().threadId)
            }

            // split on spaces, dropping trailing empty parts
            val cmds = text.toString().split(Regex(" ")).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Only the first part is dropped; when the text has just one part, the full text is
            // sent as it is.
            val cmdText = if (cmds.size > 1) {
                //  /robot  statistics  tag list  -> statistics  tag list
                val builder = SpannableStringBuilder()
                val len = cmds.size
                for (j in 1 until len) {
                    builder.append(cmds[j])
                    if (j != cmds.size - 1) {
                        builder.append(" ")
                    }
                }
                LogHelper.debug(TAG, "[send] cmd text: $builder")
                builder
            } else {
                // /robot
                SpannableStringBuilder(text)
            }

            // A copy of the bean carries the new editable text, so the stored bean keeps the
            // original text. The response that MessageEmitter returns is discarded, and status 9
            // follows.
            MessageEmitter(getMessageBean().copy(editableText = cmdText))
                .createResponse(call)
        }

        LogHelper.info(TAG, "[send] sent slash command.")
        return MessageResponse(sessionId, status = 9, threadId = getMessageBean().threadId)
    }

    companion object {
        private const val TAG = "SlashCommandEmitter"
    }
}
