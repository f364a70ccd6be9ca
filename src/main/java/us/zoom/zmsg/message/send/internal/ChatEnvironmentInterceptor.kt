/*
 * Checks the messenger and the outgoing content, then decides how the message is sent and writes
 * those decisions onto the request before passing it on. intercept fails with status 13 in three
 * cases: the messenger is missing, there is nothing to send, or mention groups are enabled for
 * message type 1 but no manager exists. Otherwise it removes font-style file paths from the
 * attachment lists. It then sets isMyNote, isSupportSendMultipleMessage, isNeedNotifyForE2EEnable
 * and sendStatus, and calls executeWithRequest. canSendMultipleMessages and isVideoSendable are
 * open, so subclasses can change those two decisions.
 */
package us.zoom.zmsg.message.send.internal

import android.net.Uri
import android.text.Editable
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.ZMsgProtos
import java.io.File
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.FileUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.zmsg.message.send.MessageSendUtils
import us.zoom.zmsg.message.send.listeners.ChainInterceptor
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageFileInfo
import us.zoom.zmsg.message.send.model.MessageResponse
import us.zoom.zmsg.msgapp.MessengerInstance

@StabilityInferred(parameters = 1)
open class ChatEnvironmentInterceptor : ChainInterceptor {

    companion object {
        private const val TAG = "ChatEnvironmentInterceptor"
    }

    override fun isRetryable(): Boolean {
        return true
    }

    override fun intercept(chain: ChainInterceptor.SendChain): MessageResponse {
        val message = chain.request
        val sessionId = message.sessionId
        val messengerInst = chain.call.messenger()

        // Only a request already flagged for multiple messages has isSending overwritten, from
        // whether CSE is enabled. The flag itself is recomputed further down.
        if (message.isSupportSendMultipleMessage) {
            message.isSending = messengerInst.zoomMessenger?.isCSEEnabled() == true
        }

        var supportSendMultipleMessage: Boolean
        val isE2E = message.isE2E
        val disabled = MessageSendUtils.isSessionUnavailable(sessionId, messengerInst, message.repository)
        val isP2PMeeting = MessageSendUtils.isPersistentMeetingSession(sessionId, messengerInst)
        // True only when the session is reported unavailable and the message is not E2E. It is the
        // fallback result of the non-E2E, non-persistent-meeting branch.
        val canSendMultiple = disabled && !isE2E

        val images = message.images
        val files = message.files
        val videos = message.videos
        val editable = message.editableText
        val fontStyles = message.draftFontStyle
        val zoomMessenger = messengerInst.zoomMessenger

        // Checked after the content values are read but before any list is changed, so a missing
        // messenger leaves the request untouched.
        if (zoomMessenger == null) {
            val error = RuntimeException("[ChatEnvironmentInterceptor_intercept] messenger is null.")
            chain.onFailure(13, error)
            return MessageResponse(sessionId = message.sessionId, status = 13, threadId = message.threadId)
        }

        // All data to send is empty.
        if (editable.isNullOrEmpty() && images.isEmpty() && files.isEmpty() && videos.isEmpty() && (fontStyles == null || fontStyles.isEmpty()) && message.previews.isNullOrEmpty()) {
            val error = RuntimeException("[ChatEnvironmentInterceptor_intercept] there is no any available message to send.")
            chain.onFailure(13, error)
            return MessageResponse(sessionId = message.sessionId, status = 13, threadId = message.threadId)
        }

        // A lone video with no images or files sets isMyNote from isVideoSendable. For example, a
        // 20 MB video gives true when the playable-video option is on.
        if (files.isEmpty() && images.isEmpty() && videos.size == 1) {
            message.isMyNote = isVideoSendable(videos.get(0).path, messengerInst.isPlayableVideoOptionEnabled)
        }

        // An attachment whose path equals a font-style item's filePath is removed from images,
        // files and videos, so that file travels only with the font style. Each item removes at
        // most one match per list.
        if ((fontStyles != null) && fontStyles.isNotEmpty()) {
            for (fontStyleItem in fontStyles) {
                val imageIdx = MessageSendUtils.indexOfPath(images, fontStyleItem.filePath)
                if (imageIdx > -1) {
                    images.removeAt(imageIdx)
                }

                val fileIdx = MessageSendUtils.indexOfPath(files, fontStyleItem.filePath)
                if (fileIdx > -1) {
                    files.removeAt(fileIdx)
                }

                val videoIdx = MessageSendUtils.indexOfPath(videos, fontStyleItem.filePath)
                if (videoIdx > -1) {
                    videos.removeAt(videoIdx)
                }
            }
        }

        val isDefaultSendMixedMessageEnabled = zoomMessenger.isDefaultSendMixedMessageEnabled()

        // E2E messages never use multiple-message sending, whatever the other flags say.
        if (isE2E) {
            supportSendMultipleMessage = false
        } else if (isP2PMeeting) {
            if (isDefaultSendMixedMessageEnabled) {
                // In a persistent meeting with mixed messages enabled, a lone video with no text,
                // previews or font styles uses multiple sending only when video clips are not
                // supported. Any other content follows the session-unavailable flag.
                if (editable.isNullOrEmpty() && videos.size == 1 && images.isEmpty() && files.isEmpty() && (message.previews.isNullOrEmpty() && (fontStyles == null || fontStyles.isEmpty()))) {
                    supportSendMultipleMessage = !message.isSupportVideoClip
                } else {
                    supportSendMultipleMessage = disabled
                }
            } else {
                supportSendMultipleMessage = canSendMultipleMessages(disabled, editable, images, files, videos, message, fontStyles, messengerInst)
            }
        } else {
            // Outside E2E and persistent meetings, content with text, or with canSendMultiple
            // false, just returns canSendMultiple. The finer cases below apply only when
            // canSendMultiple is true and there is no text.
            supportSendMultipleMessage = run superLabel@{
                if (canSendMultiple && editable.isNullOrEmpty()) {
                    if (images.isEmpty() && files.isEmpty() && (fontStyles == null || fontStyles.isEmpty()) && message.previews.isNullOrEmpty()) {
                        // This covers content with no images, files, font styles or previews. A
                        // single video needs mixed messages enabled and no video-clip support.
                        // Zero or several videos need only mixed messages enabled.
                        return@superLabel if (videos.size == 1) {
                            if (isDefaultSendMixedMessageEnabled && !message.isSupportVideoClip) {
                                true
                            } else {
                                false
                            }
                        } else {
                            if (canSendMultiple && isDefaultSendMixedMessageEnabled) {
                                true
                            } else {
                                false
                            }
                        }
                    }

                    // A single image alone, like a single file alone below, returns the
                    // mixed-message setting.
                    if (images.size == 1 && files.isEmpty() && videos.isEmpty() && message.previews.isNullOrEmpty() && (fontStyles == null || fontStyles.isEmpty())) {
                        return@superLabel isDefaultSendMixedMessageEnabled
                    }

                    if (files.size == 1 && images.isEmpty() && videos.isEmpty() && message.previews.isNullOrEmpty() && (fontStyles == null || fontStyles.isEmpty())) {
                        return@superLabel isDefaultSendMixedMessageEnabled
                    }

                    // With no attachments, exactly one font-style item and no previews gives the
                    // mixed-message setting. The other fallbacks return canSendMultiple, which is
                    // true inside this branch.
                    if (images.isEmpty() && files.isEmpty() && videos.isEmpty()) {
                        if (!message.previews.isNullOrEmpty() || fontStyles == null || fontStyles.size != 1) {
                            canSendMultiple
                        } else {
                            isDefaultSendMixedMessageEnabled
                        }
                    } else {
                        canSendMultiple
                    }
                } else {
                    canSendMultiple
                }
            }
        }

        message.isSupportSendMultipleMessage = supportSendMultipleMessage
        val supportVideoClipSend = disabled
        // Set only for E2E messages in an unavailable session that either combine text with an
        // attachment or hold more than one image. For example, text plus one file gives true, and
        // one image alone gives false.
        message.isNeedNotifyForE2EEnable = supportVideoClipSend && isE2E && (((images.isNotEmpty() || files.isNotEmpty() || videos.isNotEmpty()) && !editable.isNullOrEmpty()) || images.size > 1)

        val sendType: Int = MessageSendUtils.resolveSendType(message, messengerInst = messengerInst, editable = editable)
        // The type from resolveSendType is kept when it is not 1 or when there is text. For type 1
        // with no text, images alone map as follows: a single image by mimeTypeCode (3 gives 7, 2
        // gives 3, 4 gives 6, anything else gives 4), and several images give 4. Other mixes keep
        // the send type. Videos alone give 6 when video clips are supported, else 1.
        val sendStatus: Int = if (sendType != 1 || (editable != null && editable.isNotEmpty())) {
            sendType
        } else if (videos.isEmpty() || images.isNotEmpty() || files.isNotEmpty()) {
            if (images.isNotEmpty() && files.isEmpty() && videos.isEmpty()) {
                if (images.size == 1) {
                    when (images[0].mimeTypeCode) {
                        3 -> 7
                        2 -> 3
                        4 -> 6
                        else -> 4
                    }
                } else {
                    4
                }
            } else {
                sendType
            }
        } else {
            if (message.isSupportVideoClip) 6 else 1
        }

        message.sendStatus = sendStatus

        val mentionGroupMgr = zoomMessenger.mentionGroupMgr
        // This check runs after the request fields above are written, so a failure here still
        // leaves them changed.
        if (message.messageType == 1 && zoomMessenger.isEnableMentionGroups && mentionGroupMgr == null) {
            val error = RuntimeException("[ChatEnvironmentInterceptor_intercept] messenger is null.")
            chain.onFailure(13, error)
            return MessageResponse(sessionId = message.sessionId, status = 13, threadId = message.threadId)
        }

        return chain.executeWithRequest(message)
    }

    /**
     * Returns false for any single-kind message: text alone, or with no text exactly one image,
     * one file, one video or one font-style item with nothing else. Otherwise it needs both the
     * passed flag, which intercept fills with the session-unavailable result, and
     * MessageSendUtils.isFileAndTextMsgAllowed.
     */
    open fun canSendMultipleMessages(supportSendMultipleMessage: Boolean, editable: Editable?, images: MutableList<MessageFileInfo>, files: MutableList<MessageFileInfo>, videos: MutableList<MessageFileInfo>, request: MessageBean, draftFontStyle: List<ZMsgProtos.FontStyleItem>?, messengerInst: MessengerInstance): Boolean {
        if (!editable.isNullOrEmpty() && images.isEmpty() && files.isEmpty() && videos.isEmpty() && (request.previews.isNullOrEmpty() && (draftFontStyle == null || draftFontStyle.isEmpty()))) {
            return false
        }

        if ((editable == null || editable.isEmpty()) && images.size == 1 && files.isEmpty() && videos.isEmpty() && (request.previews.isNullOrEmpty() && (draftFontStyle == null || draftFontStyle.isEmpty()))) {
            return false
        }

        if ((editable == null || editable.isEmpty()) && files.size == 1 && images.isEmpty() && videos.isEmpty() && (request.previews.isNullOrEmpty() && (draftFontStyle == null || draftFontStyle.isEmpty()))) {
            return false
        }

        if ((editable == null || editable.isEmpty()) && videos.size == 1 && images.isEmpty() && files.isEmpty() && (request.previews.isNullOrEmpty() && (draftFontStyle == null || draftFontStyle.isEmpty()))) {
            return false
        }

        if ((editable == null || editable.isEmpty()) && draftFontStyle != null && draftFontStyle.size == 1 && images.isEmpty() && videos.isEmpty() && request.previews.isNullOrEmpty() && files.isEmpty()) {
            return false
        }

        return supportSendMultipleMessage && MessageSendUtils.isFileAndTextMsgAllowed(messengerInst)
    }

    open fun isVideoSendable(filePath: String?, isPlayableVideoOptionEnabled: Boolean): Boolean {
        if (StringUtils.isEmptyOrNull(filePath) || !isPlayableVideoOptionEnabled) {
            return false
        }

        val context = ZmBaseApplication.getContext() ?: return false

        if (filePath!!.startsWith("content://")) {
            val uri = Uri.parse(filePath)
            val resolver = context.contentResolver
            val mimeTypeCode = ZmMimeTypeUtils.getMediaType(if (resolver != null) resolver.getType(uri) else "")
            // Only media type 5 goes on to the size check; any other type returns false. A null
            // resolver passes an empty type string instead.
            if (mimeTypeCode == 5) {
                val mimeTypeInfo = ZmMimeTypeUtils.getMimeTypeInfo(context, Uri.parse(filePath))
                // At most 30 MB.
                return mimeTypeInfo != null && mimeTypeInfo.fileSize <= 31457280L
            }
            return false
        }

        val mimeType = ZmMimeTypeUtils.getPathMimeType(filePath)?.mimeType
        if (!StringUtils.isEmptyOrNull(mimeType) && ZmMimeTypeUtils.getMediaType(mimeType) == ZmMimeTypeUtils.FILE_TYPE_VIDEO) {
            return File(filePath).length() <= 31457280L
        }
        return false
    }
}
