package us.zoom.zmsg.chat.filehandle

import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.FileUtils
import us.zoom.libtools.utils.ImageUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zmsg.chat.ChatFileActionHandler
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.msgapp.ErrorMessages
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.util.LinkPreviewCache
import us.zoom.zmsg.util.MessengerChatHelper
import us.zoom.zmsg.view.mm.MessageItem

/**
 * Stateless helper; every entry point is static so Java callers can use it without an instance.
 */
object FilePreviewHandler {

    private const val TAG = "FilePreviewHandler"

    /**
     * Opens a file preview or runs the download checks based on the file's current state.
     *
     * The flow follows these steps:
     * - Check if file is directly previewable (message type 32 or 33, GIPHY files, or file type 7
     *   kept in third-party storage)
     * - For directly previewable files: show file info view or image list
     * - Otherwise, when downloading is not disabled and the file is not transferring: check the
     *   preview permission and hand the file to [fileAssist]
     * - In all other cases: run the optional callbacks, then show file info view or image list
     *
     * @param activity The ZMActivity context used to start preview activities
     * @param message The MessageItem containing file metadata and type information
     * @param mmZoomFile The MMZoomFile object containing file properties
     * @param sessionId The session identifier used when no message is given
     * @param isImage Whether the file being opened is an image (affects preview behavior)
     * @param items List of MessageItem objects for image list preview
     * @param inst The MessengerInstance providing access to messenger and download settings
     * @param fileAssist The ChatFileActionHandler for permission checks and file handling
     * @param navContext The NavigationComponent for launching preview screens
     * @param downloadFunctionCheckBlock Optional callback; when it returns false, nothing is handled
     * @param onDownloadSuccessBlock Optional callback invoked with the download-disabled flag; a non-null result is returned
     * @return OnClickFileResult indicating the result of the file action operation
     */
    @JvmStatic
    @JvmOverloads
    fun openFileInternal(
        activity: ZMActivity,
        message: MessageItem?,
        mmZoomFile: MMZoomFile,
        sessionId: String?,
        isImage: Boolean,
        items: List<MessageItem>? = null,
        inst: MessengerInstance,
        fileAssist: ChatFileActionHandler,
        navContext: NavigationComponent,
        downloadFunctionCheckBlock: (() -> Boolean)? = null,
        onDownloadSuccessBlock: ((Boolean) -> OnClickFileResult?)? = null
    ): OnClickFileResult {
        // A directly previewable file skips the error-code lookup and the permission check
        // entirely.
        val canViewFile = isDirectlyPreviewable(message, mmZoomFile)

        if (canViewFile) {
            if (isImage && items != null) {
                navContext.navigationHelper.showImageListAt(
                    activity,
                    message?.sessionId ?: sessionId,
                    message?.threadId,
                    mmZoomFile.fileIndex,
                    LinkPreviewCache.flattenMessages(items)
                )
            } else {
                navContext.navigationHelper.showFileInfo(
                    activity,
                    message?.sessionId ?: sessionId,
                    message?.messageId ?: mmZoomFile.messageID,
                    message?.threadId ?: "",
                    mmZoomFile.fileIndex,
                    mmZoomFile.webID,
                    130,
                )
            }
            return OnClickFileResult.TO_PREVIEW
        } else {
            // Computed before the download branch but only passed on in the not-disabled,
            // not-transferring path.
            val fileErrorCode = ErrorMessages.getFileErrorCode(
                inst,
                inst.zoomMessenger,
                mmZoomFile.sessionID,
                mmZoomFile.messageID,
                mmZoomFile.fileIndex,
                mmZoomFile.webID
            )
            val isDownloadingDisabled = inst.isDownloadingDisabled
            // A file mid-transfer takes the callback path below even when downloading is allowed.
            if (!isDownloadingDisabled && !isFileTransferring(mmZoomFile)) {
                val downloadAction = fileAssist.showFilePreviewWarning(
                    activity,
                    mmZoomFile,
                    inst,
                    fileErrorCode
                )
                // Any result other than TO_PREVIEW stops here; a null result from the handler
                // fails the non-null assertion and throws.
                if (downloadAction != OnClickFileResult.TO_PREVIEW) {
                    LogHelper.e(
                        TAG,
                        "[handleFilePreviewLogicWhenDisabledDownloading] not allow to preview file, so exit."
                    )
                    return downloadAction!!;
                }

                // Without a message, only a file with no message ID can still be handled by its
                // web ID; otherwise nothing is done.
                if (message != null) {
                    fileAssist.handleFileActionWithCode(activity, message, mmZoomFile.fileIndex.toInt())
                } else if (StringUtils.isEmpty(mmZoomFile.messageID)) {
                    fileAssist.showOnlineDocumentViewer(
                        activity,
                        sessionId,
                        "",
                        "",
                        "",
                        mmZoomFile.webID,
                        MessengerChatHelper.isConferenceChatJid(sessionId),
                        mmZoomFile.fileIndex
                    )
                } else {
                    // A file that has a message ID but no message object cannot be acted on.
                    return OnClickFileResult.NO_HANDLE
                }
            } else {
                LogHelper.e(
                    TAG,
                    "[handleFilePreviewLogicWhenDisabledDownloading] allow to download file, so exit."
                )
                // A callback returning false vetoes the fallback preview.
                if (downloadFunctionCheckBlock != null && !downloadFunctionCheckBlock()) {
                    return OnClickFileResult.NO_HANDLE
                }
                if (onDownloadSuccessBlock != null) {
                    // The flag passed is the download-disabled state, which is true or the file is
                    // transferring; a non-null result overrides the preview below.
                    val action = onDownloadSuccessBlock(isDownloadingDisabled)
                    if (action != null){
                        return action
                    }
                }
                // Same preview dispatch as the directly previewable case, including the fixed file
                // type 130.
                if (isImage && items != null) {
                    navContext.navigationHelper.showImageListAt(
                        activity,
                        message?.sessionId ?: sessionId,
                        message?.threadId,
                        mmZoomFile.fileIndex,
                        LinkPreviewCache.flattenMessages(items)
                    )
                } else {
                    navContext.navigationHelper.showFileInfo(
                        activity,
                        message?.sessionId ?: sessionId,
                        message?.messageId ?: mmZoomFile.messageID,
                        message?.threadId ?: "",
                        mmZoomFile.fileIndex,
                        mmZoomFile.webID,
                        130
                    )
                }
                return OnClickFileResult.TO_PREVIEW
            }
        }
        // Every branch above returns, so this line is never reached.
        return OnClickFileResult.TO_PREVIEW
    }

    /**
     * Determines whether a file can be previewed without going through the download checks.
     *
     * Files are considered directly previewable if they meet any of these criteria:
     * - Message type is 32 or 33
     * - File is a GIPHY file
     * - File type is 7 and the file is kept in third-party file storage
     *
     * @param message The MessageItem to check for special message types
     * @param zoomFile The MMZoomFile containing file metadata
     * @return true if the file can be previewed immediately
     */
    private fun isDirectlyPreviewable(message: MessageItem?, zoomFile: MMZoomFile): Boolean {
        // A null message never matches either message type, so only the file checks apply then.
        if (message?.messageType == 32) {
            return true
        }
        if (message?.messageType == 33) {
            return true
        }

        // is a giphy file
        if (zoomFile.isGiphy) {
            return true
        }

        // file type 7 stored in third-party storage
        if (zoomFile.fileType == 7 &&
            zoomFile.fileIntegrationThirdFileStorage) {
            return true
        }
        return false
    }

    /**
     * Tag of a file's preview notice dialog, one per file: its web id, else its message id and index.
     */
    @JvmStatic
    fun getDialogTag(mmZoomFile: MMZoomFile): String {
        val webId = mmZoomFile.webID
        return if (!StringUtils.isEmpty(webId)) "$TAG:$webId" else "$TAG:${mmZoomFile.messageID}#${mmZoomFile.fileIndex}"
    }

    /**
     * Get file display name
     */
    @JvmStatic
    fun getDisplayFileName(mmZoomFile: MMZoomFile): String?{
        // Order of preference: the stored name, then the name from the local path, then the name
        // from the preview path.
        if (!StringUtils.isEmpty(mmZoomFile.fileName)) {
            return mmZoomFile.fileName
        }

        if (!StringUtils.isEmpty(mmZoomFile.localPath)) {
            val realFileName = FileUtils.getFileName(mmZoomFile.localPath!!)
            // A local path can end without a usable name, so the preview path is tried next.
            if (StringUtils.isEmpty(realFileName)) {
                return FileUtils.getFileName(mmZoomFile.picturePreviewPath)
            }
            return realFileName
        }

        return FileUtils.getFileName(mmZoomFile.picturePreviewPath)
    }

    /**
     * States 1, 2 and 3 count as in progress; any other value is treated as idle.
     */
    private fun isFileTransferring(mmZoomFile: MMZoomFile): Boolean {
        return mmZoomFile.fileTransferState == 1 ||
                mmZoomFile.fileTransferState == 2 ||
                mmZoomFile.fileTransferState == 3
    }

    /**
     * Check if file can be previewed
     * Supports: images, screenshots, and file type 100 with a valid local image file
     */
    @JvmStatic
    fun isPreviewable(mmZoomFile: MMZoomFile?): Boolean {
        // A null file is never previewable, so callers need no null check first.
        if (mmZoomFile == null) {
            return false
        }
        if (
            mmZoomFile.isImage ||
            mmZoomFile.isScreenShot
        ) {
            return true
        }
        // Type 100 alone is not enough; the local file must also exist as a valid image.
        return mmZoomFile.fileType == 100 &&
                ImageUtils.isValidImageFile(mmZoomFile.localPath)
    }
}
