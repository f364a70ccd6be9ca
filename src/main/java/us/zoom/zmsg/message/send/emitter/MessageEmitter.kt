/*
 * Turns the bean's editable text and attachments into a MessageItem, sends it through the call's
 * messenger, and returns what buildResponse makes of the result. createResponse first gathers
 * mention spans of types 2 and 3 from commandEditText and converts the ones that still match the
 * text into AtInfoItems. It then chooses msgType and fills the session, thread, E2E and forwarding
 * fields. Next it assembles one FontStyle from FontStyleHelper's whiteboard, file and highlight
 * items. These are appended in that order, and lastPosition is carried from one step to the next.
 * Status 8 is returned early when the text or messenger is null, or when the text is empty without
 * multi-message support.
 */
package us.zoom.zmsg.message.send.emitter

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.CollectionUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.message.send.SendCall
import us.zoom.zmsg.message.send.listeners.MessageResponseBuilder
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.msgapp.ErrorMessages
import us.zoom.zmsg.msgapp.model.AtSpanInfo
import us.zoom.zmsg.ptapp.trigger.MessageResponseResult
import us.zoom.zmsg.util.FontStyleHelper

@StabilityInferred(parameters = 0)
class MessageEmitter(bean: MessageBean) : MessageResponseBuilder() {

    companion object {

        private const val LOG_TAG = "MessageEmitter"
    }

    private var model: MessageBean = bean

    override fun getMessageBean(): MessageBean = model

    override fun setMessageBean(bean: MessageBean) {
        this.model = bean
    }

    override fun createResponse(call: SendCall): MessageResponse {
        // atSpans holds the raw spans; atInfoItems receives one entry per accepted span, plus one
        // per member for mention groups without the enhancement.
        val atInfoItems: MutableList<ZMsgProtos.AtInfoItem> = mutableListOf()
        val atSpans: MutableList<AtSpanInfo> = mutableListOf()
        val text = model.commandEditText
        val sessionId = model.sessionId
        val content = model.editableText

        // A null editable text fails before any mention parsing or messenger access.
        if (content == null) {
            LogHelper.error(LOG_TAG, "[send] text is null")
            return MessageResponse(
                sessionId = sessionId,
                status = 8,
                threadId = model.threadId
            )
        }

        // A null commandEditText means no mentions are collected.
        text?.let { ct ->
            atSpans.addAll(ct.getTextCommand(content, 2))
            atSpans.addAll(ct.getTextCommand(content, 3))
        }

        val messenger = call.messenger()
        val maxLength = model.maxMessageLength
        val zoomMessenger = messenger.zoomMessenger

        if (zoomMessenger == null) {
            LogHelper.error(LOG_TAG, "[send] messenger is null")
            return MessageResponse(
                sessionId = sessionId,
                status = 8,
                threadId = model.threadId
            )
        }
        var hasAtEveryOne = false

        if (atSpans.isNotEmpty()) {
            for (span in atSpans) {
                // A type 3 span whose jid equals the session id is skipped.
                if (span.type == 3 && TextUtils.equals(span.buddyJid, sessionId)) {
                    continue
                }
                val fullName = content.subSequence(span.start, span.end)?.toString()
                // A span is dropped when the text in its range no longer equals span.atText, or
                // when it ends beyond maxMessageLength.
                if (!StringUtils.isSameString(fullName, span.atText) || span.end > maxLength) {
                    continue
                }

                val atInfo = ZMsgProtos.AtInfoItem.newBuilder()
                atInfo.jid = span.buddyJid
                atInfo.positionStart = span.start
                // positionEnd points at the last name character: "@Anna " with start 0 and end 6
                // gives 6 - 2 = 4, and "@Anna" with end 5 gives 5 - 1 = 4.
                atInfo.positionEnd = span.end - if (fullName?.endsWith(" ") == true) 2 else 1

                // Span type 2 maps to 4 for an enabled mention group and to 1 otherwise, type 3
                // maps to 3, and any other type maps to 0.
                if (span.type == 2) {
                    val mentionGroupMgr = zoomMessenger.mentionGroupMgr
                    if (zoomMessenger.isEnableMentionGroups && mentionGroupMgr != null
                        && mentionGroupMgr.isMentionGroup(span.buddyJid)
                    ) {
                        atInfo.type = 4
                        // Without the enhancement, each group member is also added as a type 1
                        // item with positions 0 and 0.
                        if (!zoomMessenger.isEnableMentionGroupEnhancement) {
                            val members: MutableList<String?> =
                                mentionGroupMgr.getMentionGroupMembers(span.buddyJid)
                            for (jid in members) {
                                atInfoItems.add(
                                    ZMsgProtos.AtInfoItem.newBuilder()
                                        .setJid(jid)
                                        .setType(1)
                                        .setPositionStart(0)
                                        .setPositionEnd(0)
                                        .build()
                                )
                            }
                        }
                    } else {
                        atInfo.type = 1
                    }
                } else if (span.type == 3) {
                    atInfo.type = 3
                } else {
                    atInfo.type = 0
                }

                // An everyone mention is matched by either jid form, but only for span type 2. It
                // becomes type 2 with the normalized everyoneJid when the group is unknown or
                // at-all is enabled; otherwise it keeps the type set above.
                val isEveryOne = StringUtils.isSameString(span.buddyJid, "jid_select_everyone")
                        || TextUtils.equals(span.buddyJid, ErrorMessages.everyoneJid(sessionId))
                if (isEveryOne && span.type == 2) {
                    val session = zoomMessenger.getGroupById(sessionId)
                    if (session == null || session.isAtAllEnabledInSession) {
                        hasAtEveryOne = true
                        atInfo.type = 2
                        atInfo.jid = ErrorMessages.everyoneJid(sessionId)
                    }
                }
                atInfoItems.add(atInfo.build())
            }
        }
        val threadId = model.threadId
        val isE2E = model.isE2E
        val enableForwardMsg = model.isEnableForwardMsg
        val context = model.activity
        val supportMultipleMsg = model.isSupportSendMultipleMessage
        val draftId = model.draftId
        val draftFontStyles = model.draftFontStyle
        // Attachment lists are passed on only with multi-message support and are otherwise null;
        // fileList is files followed by images.
        val videoList = if (model.isSupportSendMultipleMessage) model.videos else null
        val fileList = if (model.isSupportSendMultipleMessage) model.files + model.images else null
        val previewList = if (model.isSupportSendMultipleMessage) model.previews else null

        val msgItem = MessageItem()
        // Empty content is allowed only with multi-message support and then uses type 17;
        // non-empty content uses 17 only when mixed sending is on by default, else 0. Later steps
        // may still raise it to 17.
        if (content.isEmpty()) {
            if (!model.isSupportSendMultipleMessage) {
                LogHelper.error(LOG_TAG, "incorrect state here.")
                return MessageResponse(
                    sessionId = sessionId,
                    status = 8
                )
            }
            msgItem.msgType = 17
        } else if (model.isSupportSendMultipleMessage && zoomMessenger.isDefaultSendMixedMessageEnabled) {
            msgItem.msgType = 17
        } else {
            msgItem.msgType = 0
        }
        // Type 1 for a plain session message, type 2 when a thread id makes it a reply.
        msgItem.sessionType = if (threadId.isNullOrEmpty()) 1 else 2
        msgItem.e2e = isE2E
        msgItem.sessionId = sessionId
        msgItem.content = content.toString()
        msgItem.fallbackText = context.getString(R.string.zm_msg_e2e_fake_message)
        // True only when a type 2 everyone mention was accepted above.
        msgItem.hasAt = hasAtEveryOne
        msgItem.supportMultiple = supportMultipleMsg
        msgItem.enableForward = enableForwardMsg
        msgItem.dismissedLinks = model.dismissedLinks

        // draftId is attached only when draft font styles exist.
        if (draftFontStyles != null && draftFontStyles.isNotEmpty()) {
            msgItem.draftId = draftId
        }
        var fontStylePack: ZMsgProtos.FontStyle?
        fontStylePack = FontStyleHelper.buildFontStyle(content, null, messenger.zoomMessenger)
        var fontStyleList: ArrayList<ZMsgProtos.FontStyleItem> = ArrayList()

        // Starting position handed to the append helpers, advanced by the whiteboard item count;
        // for example "hi" with 2 draft styles starts at 4, and 3 whiteboard items make it 7
        // before appendFileItems.
        var lastPosition: Int =
            StringUtils.safeString(content.toString()).length + (draftFontStyles?.size ?: 0)

        // Whiteboard items are appended only for non-E2E messages.
        if (!isE2E) {
            FontStyleHelper.appendWhiteboardItems(
                content, fontStyleList,
                lastPosition, messenger
            )
        }

        // Merges whiteboard items into the pack, then clears the list so the file and highlight
        // steps reuse it without adding them twice.
        if (!CollectionUtils.isEmpty(fontStyleList)) {
            if (content.isNotEmpty()) {
                msgItem.msgType = 17
            }
            if (fontStylePack == null) {
                fontStylePack = ZMsgProtos.FontStyle.newBuilder().addAllItem(fontStyleList).build()
            } else {
                fontStylePack = fontStylePack.toBuilder().addAllItem(fontStyleList).build()
            }
            lastPosition += fontStyleList.size
            fontStyleList.clear()
        }

        // File and highlight items accumulate in the same list; the highlight call also receives
        // the current pack and the mentions, and its return value becomes highlightStyle.
        FontStyleHelper.appendFileItems(
            context,
            fontStyleList,
            draftFontStyles,
            videoList,
            fileList,
            lastPosition,
            messenger
        )

        msgItem.highlightStyle = FontStyleHelper.appendHighlightItems(
            content.toString(),
            fontStyleList,
            fontStylePack,
            atInfoItems,
            messenger.zoomMessenger
        )
        // Second merge; unlike the whiteboard merge, msgType is raised to 17 here only for
        // non-empty, non-E2E content.
        if (!CollectionUtils.isEmpty(fontStyleList)) {
            if (content.isNotEmpty() && !isE2E) {
                msgItem.msgType = 17
            }
            if (fontStylePack == null) {
                fontStylePack = ZMsgProtos.FontStyle.newBuilder().addAllItem(fontStyleList).build()
            } else {
                fontStylePack = fontStylePack.toBuilder().addAllItem(fontStyleList).build()
            }
        }

        if (fontStylePack != null) {
            msgItem.fontStyle = fontStylePack
        }

        // The mention list is attached only when at least one AtInfoItem was produced.
        if (!CollectionUtils.isEmpty(atInfoItems)) {
            val atInfoList: ZMsgProtos.AtInfoList =
                ZMsgProtos.AtInfoList.newBuilder()
                    .addAllAtInfoItem(atInfoItems)
                    .build()
            msgItem.atInfoList = atInfoList
        }
        // Any chat app preview forces type 17.
        if (previewList != null && previewList.isNotEmpty()) {
            msgItem.msgType = 17
            msgItem.chatAppPreviews = previewList
        }

        if (!threadId.isNullOrEmpty()) {
            val builder = ZMsgProtos.CommentInfo.newBuilder()
            builder.thrId = threadId
            builder.thrTime = model.threadSvr
            builder.thrOwnerJid = model.threadOwnerId
            msgItem.commentInfo = builder.build()
        }

        // sendMessage fills this result object; buildResponse from the base class then turns it
        // into the returned MessageResponse.
        val response = MessageResponseResult()
        zoomMessenger.sendMessage(msgItem, true, response)

        return buildResponse(call, response, zoomMessenger, model)
    }
}
