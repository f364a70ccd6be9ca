/*
 * Sends one local file as a single message and serves as the base for the image and video
 * emitters. createResponse runs a fixed order: the messenger check, then prepareTextMessage to set
 * type, thread, E2E and session fields on a shared MessageItem. Next, getSingleFile finds the
 * file, and prepareFileMessage adds the path or turns the item into a file-integration share.
 * Finally sendMessage and buildResponse run. Each prepare step returns null to go on, or a
 * MessageResponse that stops the send, and every early stop in this class uses status 8.
 * Subclasses change which bean list supplies the file and what is added before the base
 * prepareFileMessage.
 */
package us.zoom.zmsg.message.send.emitter

import com.belrozo.videobox.ptapp.ZMsgProtos
import java.io.File
import us.zoom.business.buddy.BuddyNameHelper
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.message.send.MessageSendUtils
import us.zoom.zmsg.message.send.SendCall
import us.zoom.zmsg.message.send.listeners.MessageResponseBuilder
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.ptapp.trigger.MessageResponseResult
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

open class SingleFileEmitter(
    private var bean: MessageBean
) : MessageResponseBuilder() {

    /**
     * Log tag; subclasses change the tag they log under by overriding getEmitterName, not this
     * field.
     */
    private val emitterName: String = TAG

    override fun getMessageBean(): MessageBean = bean

    override fun setMessageBean(messageBean: MessageBean) {
        bean = messageBean
    }

    override fun createResponse(call: SendCall): MessageResponse {
        val item = MessageItem()
        val inst = call.messenger()
        val messenger = inst.zoomMessenger
        if (messenger == null) {
            LogHelper.info(getEmitterName(), "[send] messenger is null")
            return MessageResponse(
                getMessageBean().sessionId,
                status = 8,
                threadId = getMessageBean().threadId
            )
        }

        // ---- prepare send message --------

        // text
        val textResponse = prepareTextMessage(
            call,
            item,
            inst,
            messenger
        )

        // A non-null result from the text step stops the send, and that result is returned as it
        // is; the item is never sent.
        if (textResponse != null) {
            return textResponse
        }

        // file
        val file = getSingleFile()
        // By now the type, thread and session fields are already set, but nothing is sent when no
        // usable file is found.
        if (file == null) {
            LogHelper.info(getEmitterName(), "[send] getFile() is null")
            return MessageResponse(
                getMessageBean().sessionId,
                status = 8,
                threadId = getMessageBean().threadId
            )
        }

        // The same item from the text step is passed on, so this step only adds fields or
        // overrides them, such as the type.
        val fileResponse = prepareFileMessage(
            call,
            item,
            file,
            inst,
            messenger
        )
        if (fileResponse != null) {
            return fileResponse
        }

        // sendMessage fills result before buildResponse reads it, so the order of these two calls
        // matters.
        return MessageResponseResult().let { result ->
            messenger.sendMessage(item, true, result)
            buildResponse(call, result, messenger, getMessageBean())
        }
    }

    /**
     * Sets the fields every message from this emitter shares and starts the item as type 10. It
     * returns status 8 only when the messenger has no current user; otherwise it returns null.
     */
    open fun prepareTextMessage(
        call: SendCall,
        sendMessageParamBean: MessageItem,
        messengerInst: MessengerInstance,
        messenger: ZoomMessenger
    ): MessageResponse? {
        val sessionId = getMessageBean().sessionId
        val myself = messenger.myself
        if (myself == null) {
            LogHelper.info(getEmitterName(), "[send] myself is null")
            return MessageResponse(
                sessionId,
                status = 8,
                threadId = getMessageBean().threadId
            )
        }

        val activityCtx = getMessageBean().activity
        val threadId = getMessageBean().threadId
        val threadSvr = getMessageBean().threadSvr
        val threadOwnerId = getMessageBean().threadOwnerId
        val fontStyleStr = getMessageBean().draftFontStyle

        // A thread counts as present when the thread id has non-blank text or the server time is
        // non-zero. For example, a null threadId with threadSvr 1700 still gives thread type 2 and
        // comment info.
        val hasThread = !threadId.isNullOrBlank() || threadSvr != 0L
        val isE2E = getMessageBean().isE2E
        val isEnableForwardMsg = getMessageBean().isEnableForwardMsg
        val draftId = getMessageBean().draftId
        val supportMultipleMessage = getMessageBean().isSupportSendMultipleMessage

        // 10: text message
        sendMessageParamBean.setMsgType(10)

        // 1: plain message, 2: reply in a thread
        sendMessageParamBean.setThreadType(if (hasThread) 2 else 1)
        sendMessageParamBean.setE2E(isE2E)
        sendMessageParamBean.setForwardEnabled(isEnableForwardMsg)
        sendMessageParamBean.setSessionId(sessionId)
        sendMessageParamBean.setE2EFakeMessage(activityCtx.getString(R.string.zm_msg_e2e_fake_message))

        // The draft id is attached only when the draft has a font style string; a null or empty
        // style leaves it unset.
        if (!fontStyleStr.isNullOrEmpty()) {
            sendMessageParamBean.setDraftId(draftId)
        }

        // 有 MT 的情况
        if (hasThread) {
            // The comment info ties the message to the bean's thread through its id, server time
            // and owner id.
            val commentInfo = ZMsgProtos.CommentInfo.newBuilder().apply {
                thrId = getMessageBean().threadId
                thrTime = getMessageBean().threadSvr
                thrOwnerJid = threadOwnerId
            }.build()
            sendMessageParamBean.setCommentInfo(commentInfo)
        }

        sendMessageParamBean.setSupportMultipleMessage(supportMultipleMessage)

        return null
    }

    /**
     * Always sets the file path. When the session uses file integration and the bean does not
     * support video clips, the item becomes type 15 with share text and share info. It returns
     * status 8 when the current user, the embedded file manager, the session id or the cached root
     * node is missing, and null otherwise.
     */
    open fun prepareFileMessage(
        call: SendCall,
        sendMessageParamBean: MessageItem,
        file: File,
        messengerInst: MessengerInstance,
        messenger: ZoomMessenger
    ): MessageResponse? {
        val sessionId = getMessageBean().sessionId
        val myself = messenger.myself
        if (myself == null) {
            LogHelper.info(getEmitterName(), "[send] myself is null")
            return MessageResponse(
                sessionId,
                status = 8,
                threadId = getMessageBean().threadId
            )
        }
        val activityCtx = getMessageBean().activity

        sendMessageParamBean.setFilePath(file.path)

        // share through the embedded file integration storage
        if (getMessageBean().repository.isFileIntegrationEnabled(sessionId, messengerInst) && !getMessageBean().isSupportVideoClip) {
            val videoPreviewInfo = messengerInst.embeddedFileMgr
            // An empty session id fails here because both root node lookups below are keyed by it.
            if (videoPreviewInfo == null || StringUtils.isEmptyOrNull(sessionId)) {
                LogHelper.info(getEmitterName(), "[send] videoPreviewInfo is null")
                return MessageResponse(
                    sessionId,
                    status = 8,
                    threadId = getMessageBean().threadId
                )
            }

            // When the root node is not cached, getRootNodeInfo(sessionId) is called and this send
            // still fails with status 8. The send goes on only once the cache lookup returns a
            // value.
            if (videoPreviewInfo.getRootNodeInfoFromCache(sessionId) == null) {
                videoPreviewInfo.getRootNodeInfo(sessionId)
                LogHelper.info(getEmitterName(), "[send] videoPreviewInfo is null")
                return MessageResponse(
                    sessionId,
                    status = 8,
                    threadId = getMessageBean().threadId
                )
            }

            // 设置新版消息文本
            val text =
                activityCtx.getString(
                    R.string.zm_msg_share_file_unsupported_68764,
                    BuddyNameHelper.getBuddyDisplayName(myself, null, false),
                    MessageSendUtils.getShareLabel(
                        5,
                        activityCtx
                    ),

                    activityCtx.getString(R.string.zm_app_name_in_app_675433)
                )
            // The text is built from the sender's display name, the share label for 5 and the app
            // name.
            sendMessageParamBean.setText(text)

            // A storage type of 2 maps to share type 5; any other value, for example 0, maps to 4.
            val shareStorage = if (messenger.groupFileStorageType(sessionId) != 2) 4 else 5
            val shareFile = ZMsgProtos.FileIntegrationShareInfo.newBuilder().apply {
                thirdFileStorage = true
                type = shareStorage
                fileSize = file.length().toInt()
                fileName = file.name
            }.build()
            // 15: file integration share message
            sendMessageParamBean.setMsgType(15)
            sendMessageParamBean.setFileIntegrationShareInfo(shareFile)
        }

        return null
    }

    /**
     * Returns a File only when the bean's files list has exactly one entry whose path is non-empty
     * and exists on disk. No entries, two or more entries, an empty path or a missing file all
     * give null, which createResponse turns into status 8.
     */
    open fun getSingleFile(): File? = if (getMessageBean().files.size == 1
        && !getMessageBean().files[0].path.isNullOrEmpty()
    ) {
        File(getMessageBean().files[0].path!!).takeIf { it.exists() }
    } else {
        null
    }

    /**
     * The base returns emitterName; subclasses override this to log under their own tag.
     */
    open fun getEmitterName(): String = emitterName

    companion object {
        const val TAG = "SingleFileEmitter"
    }
}
