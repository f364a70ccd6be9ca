/*
 * Validates every attachment of an outgoing message before the send chain continues. The intercept
 * method walks files, then videos, then images, then draft font style files. On the first failed
 * check it reports the error code through chain.onFailure and returns a MessageResponse without
 * calling chain.execute. Per-path checks share isFileSendable, which asks the chat navigator about
 * sending, external-contact and file-type rules, and a lone video with mime code 3 also goes
 * through checkPrivateStickerValidation. If every check passes, or there are no files, videos or
 * images, the request goes on unchanged through chain.execute.
 */
package us.zoom.zmsg.message.send.internal

import androidx.fragment.app.FragmentActivity

import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.FileUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.message.send.exception.ExpectedError
import us.zoom.zmsg.message.send.listeners.ChainInterceptor
import us.zoom.zmsg.message.send.listeners.ChainInterceptor.SendChain
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

/**
 * Send message media resource check interceptor.
 */
class MediaResourceCheckInterceptor internal constructor() : ChainInterceptor {

    companion object {
        private const val TAG = "MediaResourceCheckInterceptor"
    }

    override fun isRetryable(): Boolean = false

    override fun intercept(chain: SendChain): MessageResponse {
        val request = chain.request
        val messengerInst: MessengerInstance = chain.call.messenger()
        val component = chain.call.navContext()
        val activity = request.activity
        val files = request.files
        val videos = request.videos
        val images = request.images
        val draftFontStyle = request.draftFontStyle
        val sessionId = request.sessionId
        val isGroup = request.isGroup
        // Checks run only when at least one of the three lists has content, so a request carrying
        // only draft font styles skips the font style check as well.
        if (!(files.isNullOrEmpty() && videos.isNullOrEmpty() && images.isNullOrEmpty())) {
            val zoomMessenger = messengerInst.getZoomMessenger()
            // Without a messenger, no attachment is checked and the request simply continues down
            // the chain.
            if (zoomMessenger == null) {
                return chain.execute(request)
            }
            val isE2E = request.isE2E
            val isExternalUser = request.isExternalUser
            // Files must carry mime code 5 or 7; any other code fails with status 13 before the
            // size or policy checks run.
            files.forEach { file ->
                if (file.mimeTypeCode != 5 && file.mimeTypeCode != 7) {
                    chain.onFailure(
                        13,
                        RuntimeException("incorrect file type")
                    )
                    return MessageResponse(
                        sessionId = request.sessionId,
                        status = 13,
                        threadId = request.threadId,
                    )
                }
                // Only code 5 files go through isFileSendable; code 7 files skip it but still face
                // the E2E size check below.
                if (file.mimeTypeCode == 5 &&
                    !isFileSendable(activity, sessionId, file.path, isGroup, zoomMessenger, component)
                ) {
                    chain.onFailure(
                        16,
                        ExpectedError("file oversizes or file is error format.")
                    )
                    return MessageResponse(
                        sessionId = request.sessionId,
                        status = 16,
                        threadId = request.threadId
                    ).apply {
                        // The timestamp field is reused to carry the messenger's maximum raw file
                        // size in bytes.
                        timestamp = zoomMessenger.getMaxRawFileSizeInByte()
                    }
                }
                // In E2E sessions every file, whatever its mime code, must pass isFileSizeAtLeast
                // with a threshold of 16; a file that does not fails with status 15 and xmppCode
                // 60.
                if (isE2E &&
                    !component.getChatNavigator().isFileSizeAtLeast(file.path, 16)
                ) {
                    chain.onFailure(
                        15,
                        ExpectedError("file undersizes.")
                    )
                    return MessageResponse(
                        sessionId = request.sessionId,
                        status = 15,
                        threadId = request.threadId,
                        xmppCode = 60
                    ).apply {
                        // The timestamp field echoes the same threshold of 16 used in the size
                        // check above.
                        timestamp = 16
                    }
                }
            }
            // Videos with mime code 5 are rejected outright with status 13; on each branch the
            // error text goes only to onFailure, not into the response.
            videos.forEach { video ->
                if (video.mimeTypeCode == 5) {
                    chain.onFailure(
                        13,
                        RuntimeException("incorrect imgae type")
                    )
                    return MessageResponse(
                        sessionId = request.sessionId,
                        status = 13,
                        threadId = request.threadId
                    )
                }
                // The private sticker check applies only when the request holds exactly one video
                // and its code is 3; with two or more videos, code 3 items fall through to
                // isFileSendable.
                if (videos.size == 1 && video.mimeTypeCode == 3) {
                    if (!checkPrivateStickerValidation(
                            request,
                            isGroup,
                            isExternalUser,
                            messengerInst,
                            component,
                            activity
                        )
                    ) {
                        chain.onFailure(
                            13,
                            ExpectedError("sticker failed in checkPrivateStickerValidation.")
                        )
                        return MessageResponse(
                            sessionId = request.sessionId,
                            status = 13,
                            threadId = request.threadId
                        )
                    }
                }
                // Code 2 videos skip isFileSendable; return@forEach moves on to the next video
                // rather than leaving intercept.
                if (video.mimeTypeCode == 2) {
                    return@forEach
                }
                if (!isFileSendable(activity, sessionId, video.path, isGroup, zoomMessenger, component)) {
                    chain.onFailure(
                        13,
                        ExpectedError("image oversizes or image is error format.")
                    )
                    return MessageResponse(
                        sessionId = request.sessionId,
                        status = 13,
                        threadId = request.threadId
                    )
                }
            }
            // Images follow the video rule without the sticker or skip cases: code 5 fails, and
            // every other code must pass isFileSendable.
            images.forEach { image ->
                if (image.mimeTypeCode == 5) {
                    chain.onFailure(
                        13,
                        RuntimeException("incorrect video type")
                    )
                    return MessageResponse(
                        sessionId = request.sessionId,
                        status = 13,
                        threadId = request.threadId
                    )
                }
                if (!isFileSendable(activity, sessionId, image.path, isGroup, zoomMessenger, component)) {
                    chain.onFailure(
                        13,
                        ExpectedError("video oversizes or video is error format.")
                    )
                    return MessageResponse(
                        sessionId = request.sessionId,
                        status = 13,
                        threadId = request.threadId
                    )
                }
            }
            // Font style entries are checked only when their file exists; a missing file is
            // skipped, not treated as a failure.
            draftFontStyle?.forEach { fontStyle ->
                if (!FileUtils.isFileExist(fontStyle.filePath)) {
                    return@forEach
                }
                if (!isFileSendable(
                        activity,
                        sessionId,
                        fontStyle.filePath,
                        isGroup,
                        zoomMessenger,
                        component
                    )
                ) {
                    chain.onFailure(
                        13,
                        ExpectedError("draftFontStyle item oversizes or item is error format.")
                    )
                    return MessageResponse(
                        sessionId = request.sessionId,
                        status = 13,
                        threadId = request.threadId
                    )
                }
            }
            return chain.execute(request)
        } else {
            return chain.execute(request)
        }
    }

    /**
     * Returns true only when all three navigator checks pass, in this order: canSendFile, the
     * external-contact rule for one-to-one chats, and the file-type rule. The last two show a
     * blocking message on the activity before returning false. A canSendFile refusal returns false
     * with no call here to show anything.
     */
    private fun isFileSendable(
        activity: FragmentActivity,
        sessionId: String,
        path: String?,
        isGroup: Boolean,
        messenger: ZoomMessenger,
        component: NavigationComponent,
    ): Boolean {
        if (!component.getChatNavigator().canSendFile(activity, sessionId, path, false)) {
            return false
        }
        // For one-to-one chats the session id is used as the buddy JID; an unknown buddy or a
        // non-external one skips the external rule.
        if (!isGroup) {
            val buddy = messenger.getBuddyWithJID(sessionId)
            if (buddy != null && buddy.isExternalContact && !component.getChatNavigator().isExternalSendAllowed(path)) {
                component.getChatNavigator().showExternalSendBlocked(activity)
                return false
            }
        }
        if (!component.getChatNavigator().isFileTypeAllowed(path)) {
            component.getChatNavigator().showFileTypeBlocked(activity)
            return false
        }
        return true
    }

    /**
     * Accepts a single video with code 3 and a non-empty id, then looks the id up as a web file
     * id. Each failing guard logs a warning and returns false. A missing file content manager also
     * fails, but an id with no matching file passes.
     */
    private fun checkPrivateStickerValidation(
        request: MessageBean,
        isGroup: Boolean,
        isExternalUser: Boolean,
        messengerInst: MessengerInstance,
        navigator: NavigationComponent,
        activity: FragmentActivity,
    ): Boolean {

        // private sticker file
        val sessionId = request.sessionId
        val files = request.videos
        if (files.size != 1) {
            LogHelper.warn(
                TAG, "[checkPrivateStickerValidation] " +
                        "attempt to send single private sticker " +
                        "image, but image list has more than 1."
            )
            return false
        }
        if (files[0].mimeTypeCode != 3) {
            LogHelper.warn(
                TAG, "[checkPrivateStickerValidation] " +
                        "attempt to send single private sticker image, " +
                        "but this image's mime type is wrong."
            )
            return false
        }

        val stickerId = files[0].id
        if (StringUtils.isEmptyOrNull(stickerId)) {
            LogHelper.warn(TAG, "[checkPrivateStickerValidation] sticker id is null")
            return false
        }

        val mgr = messengerInst.getFileContentMgr()
        if (mgr == null) {
            LogHelper.warn(TAG, "[checkPrivateStickerValidation] mgr is null.")
            return false
        }
        val file = mgr.getFileWithWebFileID(stickerId)
        if (file != null) {
            // A file name with no extension yields an empty file type rather than null.
            val fileType =
                if (FileUtils.getFileExtension(file.fileName) != null) FileUtils.getFileExtension(file.fileName) else ""
            // Group chats pass an empty session id, so only one-to-one chats hand their session id
            // to the sticker support check.
            if ((!navigator.getChatNavigator()
                    .isStickerFileSupported(activity, fileType, file.fileSize, if (isGroup) "" else sessionId))
            ) {
                LogHelper.warn(
                    TAG,
                    "[checkPrivateStickerValidation] unsupported private sticker file format."
                )
                return false
            }
        }
        return true
    }
}
