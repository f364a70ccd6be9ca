/*
 * Renders the file part of a chat message card: the icon, name, size or progress text, a status
 * badge, a progress bar, the card background and the accessibility description. bindItem decides
 * whether the file area shows at all. bindFileView then looks up the child views, resolves the
 * file record and size, and hands off to updateFileInfo, which normalizes the transfer state and
 * routes it to showNonProgressStatus or showProgressStatus. The child view fields are shared state
 * that bindFileView fills and every later step reads. So getContentView or setFileView must supply
 * fileView before bindItem, and getDescription must run after the texts are set.
 */
package us.zoom.zmsg.view.mm.message.messageHeader.filecard

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.belrozo.annotate.AnnotateFileUtils

import java.text.NumberFormat

import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.FileUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.uicommon.utils.DateTimeFormatter2
import us.zoom.uicommon.utils.FileIconUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.view.ImageAndFileImprovementsUtil
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.AbsMessageView
import us.zoom.zmsg.view.mm.message.filecard.FileCardMessageFormatter
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent

@StabilityInferred(parameters = 0)
abstract class FileCardMetaInfoView(
    private val context: Context,
    private val messengerInst: MessengerInstance,
    private val navContext: NavigationComponent,
    private val messageView: AbsMessageView
) : FileCardView {

    companion object {
        private const val TAG = "FileCardMetaInfoView"

        /**
         * Binary units: KB_SIZE is 1024 and MB_SIZE is 1,048,576 bytes, and they pick the unit in
         * every size text.
         */
        private const val KB_SIZE = 1024
        private const val MB_SIZE = KB_SIZE * 1024
    }

    /**
     * Inflated lazily from the stub in getContentView or injected with setFileView. While it is
     * null, bindItem binds nothing.
     */
    private var fileView: View? = null
    /**
     * These child views are looked up again on every bindFileView call and stay null if the layout
     * lacks the id, so every write to them is null-safe.
     */
    private var fileIconView: ImageView? = null
    private var fileNameView: TextView? = null
    private var fileSizeView: TextView? = null
    private var fileStatusView: ImageView? = null
    private var progressBar: ProgressBar? = null

    /**
     * Read once at construction, so a later change in the messenger's setting is not seen unless a
     * subclass overrides isE2EEnabled().
     */
    private val isE2EEnabled: Boolean = messengerInst.isE2EEnabled()

    /**
     * True only for states 1 through 4. When E2E is off, showProgressStatus uses it to decide
     * whether the badge and progress bar are updated.
     */
    private fun isTransferInProgress(fileTransferState: Int): Boolean {
       return fileTransferState == 1 ||
               fileTransferState == 2 ||
               fileTransferState == 3 ||
               fileTransferState == 4
    }

    /**
     * A message whose messageState is 1 disables the whole message view. Any other state
     * re-enables it, so a reused view does not keep the old flag.
     */
    private fun updateRootEnabled(item: MessageItem) {
        if (item.messageState == 1) {
            getRoot()?.isEnabled = false
        } else {
            getRoot()?.isEnabled = true
        }
    }

    /**
     * Open so subclasses can replace the cached value. Every E2E decision in this class goes
     * through this method rather than the field.
     */
    open fun isE2EEnabled(): Boolean {
        return isE2EEnabled
    }

    fun getFileView(): View? {
        return fileView
    }

    private fun updateFileInfo(
        name: String?,
        filePath: String?,
        transInfo: ZoomMessage.FileTransferInfo?,
        fileSize: Long,
        item: MessageItem,
        mmZoomFile: MMZoomFile?
    ) {
        // exists is false when filePath is null, so a missing path is treated like a missing file.
        val exists = filePath?.let { FileUtils.isFileExist(it) } ?: false
        var transferredSize: Long = 0
        var error = 0
        // With no transfer info the defaults leave state 0, which routes to showNonProgressStatus
        // with exists false.
        var state = 0
        transInfo?.let {
            transferredSize = it.transferredSize
            error = it.prevError
            state = it.state

            // The file is absent, but state of transfer is "finished"
            if (!exists && (state == 13 || state == 4)) {
                // Resetting to 0 sends the card down the same branch as a file with no transfer,
                // so no success badge is shown for a file that is gone.
                state = 0
            }
        }

        name?.let {
            fileNameView?.text = it
        }

        // The icon is chosen from the displayed title, not the raw path. For voice and log message
        // types the title is ignored.
        val fileIconRes = getFileIconRes(name, item)
        fileIconView?.setImageResource(fileIconRes)

        // check file extension
        var ext: String? = mmZoomFile?.getFileExt()
        // The extension falls back from the file record to the title's suffix, then to an empty
        // string with an error log.
        if (StringUtils.isEmptyOrNull(ext)) {
            ext = if (!StringUtils.isEmptyOrNull(name)) {
                FileUtils.getFileExtension(name)
            } else {
                LogHelper.error(getTag(), "[setFileInfo] ext is null")
                ""
            }
        }

        // States are routed in pairs. 1 and 10 show unpaused progress, 3 and 12 paused progress,
        // and 2 and 11 paused progress with the previous error code. 4 and 13 use the existence
        // check. 0, 18 and anything else show a static size with exists false.
        when (state) {
            18,
            0 -> {
                showNonProgressStatus(ext, fileSize, false, state, item, mmZoomFile)
            }

            1,
            10 -> {
                showProgressStatus(
                    ext,
                    transferredSize,
                    fileSize,
                    false,
                    0,
                    state,
                    item,
                    mmZoomFile
                )
            }

            3,
            12 -> {
                showProgressStatus(
                    ext,
                    transferredSize,
                    fileSize,
                    true,
                    0,
                    state,
                    item,
                    mmZoomFile
                )
            }

            2,
            11 -> {
                showProgressStatus(
                    ext,
                    transferredSize,
                    fileSize,
                    true,
                    error,
                    state,
                    item,
                    mmZoomFile
                )
            }
            4,
            13 -> {
                showNonProgressStatus(ext, fileSize, exists, state, item, mmZoomFile)
            }

            else -> {
                showNonProgressStatus(ext, fileSize, false, state, item, mmZoomFile)
            }
        }
        // Set last because getDescription reads the name and size text written above. It is built
        // from transInfo.state, not the reset state.
        messageView.contentDescription = getDescription(transInfo, item)
    }

    /**
     * Returns a 10 dp rounded, stroked white shape only when an item is given and image and file
     * sharing improvements are enabled. Otherwise it returns the zm_message_file drawable.
     */
    private fun getFileBackground(item: MessageItem?): Drawable {
        item?.let {
            if (ImageAndFileImprovementsUtil.isImageFileSharingImprovementsEnabled(messengerInst)) {
                val bgRadius = UiUtils.dpToPxAppContext(10f).toFloat()
                return ImageAndFileImprovementsUtil.createStrokedShape(
                    bgRadius,
                    bgRadius,
                    bgRadius,
                    bgRadius,
                    context.resources.getColor(R.color.zm_white),
                    context.resources.getColor(R.color.zm_v2_light_bg_normal)
                )
            }
        }
        return context.resources.getDrawable(R.drawable.zm_message_file)
    }

    private fun applyBackground(item: MessageItem) {
        // The background goes on the file view's parent, not on the file view itself. Nothing
        // happens when the parent is not a View.
        if (fileView?.parent is View) {
            (fileView?.parent as? View)?.background = getFileBackground(item)
        }
    }

    private val resources: Resources
        get() = context.resources

    fun setFileView(fileView: View?) {
        this.fileView = fileView
    }

    /**
     * Inflates the stub at most once and returns the cached view after that. If the root has no
     * stub, the result stays null.
     */
    override fun getContentView(): View? {
        if (fileView == null) {
            val stub = getRoot()?.findViewById<View>(R.id.stub_file_display) as ViewStub?
            stub?.let { fileView = it.inflate() }
        }
        return fileView
    }

    override fun bindItem(item: MessageItem) {
        // Types 10 and 11 count as coming from a VoIP E2E call. With E2E on, every other message
        // hides the file area and skips binding, which leaves previously bound texts untouched.
        val fromVoIPE2ECall = item.messageType == 11 ||
                item.messageType == 10

        if (isE2EEnabled() && !fromVoIPE2ECall) {
            fileView?.visibility = View.GONE
        } else {
            fileView?.visibility = View.VISIBLE
            fileView?.let { bindFileView(it, item) }
        }
    }

    fun bindFileView(fileView: View, item: MessageItem) {
        fileIconView = fileView.findViewById(R.id.imgFileIcon)
        fileSizeView = fileView.findViewById(R.id.txtFileSize)
        fileStatusView = fileView.findViewById(R.id.imgFileStatus)
        progressBar = fileView.findViewById(R.id.pbFileStatus)

        fileNameView = getRoot()?.let {
            navContext.getChatFacade().findEmojiTextView(it, R.id.subFileName, R.id.inflatedFileName)
        }

        // When the name view is missing, the styling step is skipped and a null pointer is
        // reported, but binding continues.
        fileNameView?.let {
            val res = getContext().resources
            fileNameView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                res.getDimensionPixelSize(R.dimen.zm_font_normal_size).toFloat()
            )
            fileNameView?.setTextColor(res.getColor(R.color.zm_v2_txt_primary, null))
            fileNameView?.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT

            // Width 0 with RIGHT_OF the icon and ALIGN_PARENT_RIGHT lets RelativeLayout stretch
            // the name between the icon and the right edge. Together with single-line middle
            // ellipsizing, a long name keeps both its start and its extension visible.
            val params = fileNameView?.layoutParams
            params?.width = 0
            if (params is RelativeLayout.LayoutParams) {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.addRule(RelativeLayout.RIGHT_OF, R.id.imgFileIcon)
            }
            fileNameView?.layoutParams = params

            fileNameView?.ellipsize = TextUtils.TruncateAt.MIDDLE
            fileNameView?.setSingleLine()
        } ?: ErrorReporter.logNullPointer("mTxtFileName is null")

        var mmZoomFile: MMZoomFile? = null
        val transInfo = item.getFileTransferInfo(0L)
        // Without a file content manager, binding stops here, so size, status, background and
        // enabled state keep whatever they showed before.
        val fileInfo = messengerInst.getFileContentMgr() ?: return
        val zoomFile = fileInfo.getFileWithWebFileID(item.fileWebId)
        // The size is read from zoomFile before zoomFile is passed to
        // initWithZoomFileAndDestroyZoomFile below. A missing record gives 0.
        var fileSize = zoomFile?.getFileSize() ?: 0L
        zoomFile?.let {
            mmZoomFile =
                MMZoomFile.initWithZoomFileAndDestroyZoomFile(it, fileInfo, messengerInst)
        }
        val name = getFileTitle(mmZoomFile, item)
        val filePath = item.localFilePath
        // Voice messages report size 0. messageState 1 takes the size from the local file instead;
        // for example, a 3,000-byte file shows as 2.9 in KB in the E2E path.
        if (item.isVoiceMessage()) {
            fileSize = 0
        } else if (item.messageState == 1) {
            fileSize = FileUtils.getFileSize(filePath)
        }
        updateFileInfo(name, filePath, transInfo, fileSize, item, mmZoomFile)
        applyBackground(item)
        updateRootEnabled(item)
    }

    /**
     * Returns an empty description without transfer info and the voice-length string for voice
     * messages. Otherwise it joins the current name and size texts, adding a state string when E2E
     * is on.
     */
    private fun getDescription(transInfo: ZoomMessage.FileTransferInfo?, item: MessageItem): String {
        if (transInfo == null) {
            return ""
        }

        if (item.isVoiceMessage()) {
            return context.getString(R.string.zm_description_mm_lbl_voice_length, item.audioLength)
        }
        val fileName = fileNameView?.text?.toString() ?: ""
        val fileSize = fileSizeView?.text?.toString() ?: ""

        // Without E2E the description is just name and size, for example "report.pdf 1.5 MB",
        // whatever the state.
        if (!isE2EEnabled()) {
            return "$fileName $fileSize"
        }
        // With E2E, a state with no mapped string, or state 0 on a message type other than 10 or
        // 11, yields an empty description rather than name and size alone.
        val stringId =
            when (transInfo.state) {
                13 -> {
                    R.string.zm_msg_file_state_downloaded_69051
                }

                3, 12 -> R.string.zm_msg_file_state_paused_97194
                2 -> R.string.zm_msg_file_state_failed_upload_97194
                0 -> {
                    if (item.messageType == 11) {
                        R.string.zm_msg_file_state_uploaded_69051
                    } else if (item.messageType == 10) {
                        R.string.zm_msg_file_state_ready_for_download_69051
                    } else {
                        0
                    }
                }

                4 -> R.string.zm_msg_file_state_uploaded_69051
                11 -> R.string.zm_msg_file_state_failed_download_97194
                else -> 0
            }
        if (stringId != 0) {
            return "$fileName $fileSize " + context.resources.getString(stringId)
        }
        return ""
    }

    /**
     * The title falls back in order: the voice title with the formatted duration, then the
     * record's file name, local path, picture preview path and attachment preview path. When no
     * record exists, the item's local path is used. If all of these fail, the title is an empty
     * string.
     */
    private fun getFileTitle(mmZoomFile: MMZoomFile?, item: MessageItem): String {
        if (item.isVoiceMessage()) {
            return context.getString(
                R.string.zm_mm_lbl_message_voice_with_time_859454,
                DateTimeFormatter2.formatDuration(item.audioLength)
            )
        }
        if (mmZoomFile != null) {
            if (!StringUtils.isEmptyOrNull(mmZoomFile.getFileName())) {
                return mmZoomFile.getFileName() ?: ""
            }
            if (!StringUtils.isEmptyOrNull(mmZoomFile.getLocalPath())) {
                return FileUtils.getFileName(mmZoomFile.getLocalPath()) ?: ""
            }
            if (!StringUtils.isEmptyOrNull(mmZoomFile.getPicturePreviewPath())) {
                return FileUtils.getFileName(mmZoomFile.getPicturePreviewPath()) ?: ""
            }
            if (!StringUtils.isEmptyOrNull(mmZoomFile.getAttachmentPreviewPath())) {
                return FileUtils.getFileName(mmZoomFile.getAttachmentPreviewPath()) ?: ""
            }
            // Reached only when the record exists but every name source is empty. Control then
            // falls through and returns an empty title.
            LogHelper.error(getTag(), "[setFileInfo] name is null")
        } else if (!StringUtils.isEmptyOrNull(item.localFilePath)) {
            return FileUtils.getFileName(item.localFilePath) ?: ""
        }
        return ""
    }

    /**
     * Message types 37 and 38 get the log icon and voice messages the audio icon before the
     * extension-based lookup.
     */
    private fun getFileIconRes(fileName: String?, item: MessageItem): Int {
        return if (item.messageType in 37..38) {
            R.drawable.zm_ic_filetype_log
        } else if (item.isVoiceMessage()) {
            R.drawable.zm_ic_filetype_audio
        } else {
            FileIconUtils.getIconRes(fileName)
        }
    }

    /**
     * Show info when the file is not under transfer.
     */
    private fun showNonProgressStatus(
        fileType: String?,
        fileSize: Long,
        exists: Boolean,
        transState: Int,
        item: MessageItem,
        mmZoomFile: MMZoomFile?
    ) {
        // Without E2E, the size text comes from FileCardMessageFormatter, the badge shows only for
        // state 4, the progress bar is hidden and the code below is skipped.
        if (!isE2EEnabled()) {
            setSizeText(mmZoomFile, fileSize.toInt(), item.isE2E)

            if (transState == 4) {
                fileStatusView?.setImageResource(R.drawable.zm_filebadge_success3)
                setViewVisibility(fileStatusView, View.VISIBLE)
            } else {
                setViewVisibility(fileStatusView, View.GONE)
            }

            setViewVisibility(progressBar, View.GONE)

            LogHelper.info(getTag(), "[showNonProgressStatus] isFileAllowedDownloadToLocalDevice returns false.")
            return
        }

        // Negative sizes leave the size text unchanged. The unit follows the byte count: 1,572,864
        // bytes is at least MB_SIZE and gives 1.5 with the MB string, while 512 bytes stays in
        // bytes.
        if (fileSize >= 0) {
            val szPass: String
            szPass = if (fileSize >= MB_SIZE) {
                formatSize(
                    fileSize / MB_SIZE.toDouble(),
                    R.string.zm_file_size_mb
                )
            } else if (fileSize >= KB_SIZE) {
                formatSize(
                    fileSize / KB_SIZE.toDouble(),
                    R.string.zm_file_size_kb
                )
            } else {
                formatSize(fileSize.toDouble(), R.string.zm_file_size_bytes)
            }

            // messageState 6 wraps the size in the canceled string resource.
            if (item.messageState == 6) {
                val szFileSize = resources.getString(R.string.zm_ft_state_canceled_101390, szPass)
                fileSizeView?.text = szFileSize
            } else {
                fileSizeView?.text = szPass
            }
        }

        // In this E2E path the badge image is set or cleared but its visibility is left as it was.
        // The progress bar is hidden either way.
        if (exists) {
            fileStatusView?.setImageResource(R.drawable.zm_filebadge_success3)
            setViewVisibility(progressBar, View.GONE)
        } else {
            fileStatusView?.setImageDrawable(null)
            setViewVisibility(progressBar, View.GONE)
        }
    }

    /**
     * Show transferred size, total file size with transfer status and error.
     * @param transferedSize The size of file that is under transferring
     * @param totalSize Total size of the file
     */
    private fun showProgressStatus(
        fileType: String?,
        transferedSize: Long,
        totalSize: Long,
        paused: Boolean,
        error: Int,
        fileTransferState: Int,
        item: MessageItem,
        mmZoomFile: MMZoomFile?
    ) {
        // A paused transfer with no error, in a session where resume is enabled, is shown as a
        // static card with the total size and no success badge.
        if (paused && error == 0 && messengerInst.isFileTransferResumeEnabled(
                item.sessionId
            )
        ) {
            showNonProgressStatus(
                fileType,
                totalSize,
                false,
                fileTransferState,
                item,
                mmZoomFile
            )
            return
        }

        // Voice messages show an unpreviewable tip instead of sizes. A non-zero error leaves the
        // size text for the status step below to replace.
        if (item.isVoiceMessage()) {
            fileSizeView?.text = resources.getString(R.string.zm_mm_file_card_unpreviewable_tip_in_zoom_859454)
        } else if (error == 0 && totalSize >= 0) {
            val szPass: String
            // The unit follows totalSize, and the transferred size is scaled by the same unit. For
            // example, a total of 2,048 bytes with 512 transferred gives 2 and 0.5 for the KB
            // string.
            szPass = if (totalSize >= MB_SIZE) {
                formatTransferredSize(
                    totalSize / MB_SIZE.toDouble(),
                    transferedSize / MB_SIZE.toDouble(),
                    R.string.zm_ft_transfered_size_mb
                )
            } else if (totalSize >= KB_SIZE) {
                formatTransferredSize(
                    totalSize / KB_SIZE.toDouble(),
                    transferedSize / KB_SIZE.toDouble(),
                    R.string.zm_ft_transfered_size_kb
                )
            } else {
                formatTransferredSize(
                    totalSize.toDouble(),
                    transferedSize.toDouble(),
                    R.string.zm_ft_transfered_size_bytes
                )
            }
            // A paused transfer wraps the progress text in the paused string resource.
            if (paused) {
                fileSizeView?.text = resources.getString(R.string.zm_ft_state_paused_70707, szPass)
            } else {
                fileSizeView?.text = szPass
            }
        }

        // With E2E off, only states 1 to 4 reach the badge step. States 10, 11 and 12 return here,
        // keeping the size text but leaving the badge and progress bar as they were.
        if (!isE2EEnabled() && !isTransferInProgress(fileTransferState)) {
            LogHelper.info(
                getTag(),
                "[showProgressStatus] isFileAllowedDownloadToLocalDevice returns false."
            )
            return
        }

        setViewVisibility(fileStatusView, View.VISIBLE)
        // Any error shows the error badge, hides the bar and replaces the size text with the
        // status text from ImageAndFileImprovementsUtil.
        if (error != 0) {
            fileStatusView?.setImageResource(R.drawable.zm_filebadge_error2)
            setViewVisibility(progressBar, View.GONE)
            fileSizeView?.text = ImageAndFileImprovementsUtil.getFileTransferStatusText(fileTransferState, getContext(), item)
        } else {
            // States 2, 11 and 3 show the error badge even with error 0. State 3 gets here when
            // resume is disabled for the session.
            when (fileTransferState) {
                2,
                11,
                3 -> {
                    fileStatusView?.setImageResource(R.drawable.zm_filebadge_error2)
                    setViewVisibility(progressBar, View.GONE)
                    fileSizeView?.text = ImageAndFileImprovementsUtil.getFileTransferStatusText(fileTransferState, getContext(), item)
                }

                else -> {
                    // Otherwise a paused transfer shows the paused badge without a bar. An active
                    // one clears the badge and shows the progress bar, whose progress value is not
                    // set here.
                    if (paused) {
                        fileStatusView?.setImageResource(R.drawable.zm_filebadge_paused2)
                        setViewVisibility(progressBar, View.GONE)
                    } else {
                        fileStatusView?.setImageDrawable(null)
                        setViewVisibility(progressBar, View.VISIBLE)
                    }
                }
            }
        }
    }

    private fun setViewVisibility(view: View?, visibility: Int) {
        if (view != null) {
            view.visibility = visibility
        }
    }

    /**
     * Uses the default-locale number format with at most one fraction digit. The resource receives
     * the transferred value first and the total second.
     */
    private fun formatTransferredSize(
        totalSize: Double,
        transferedSize: Double,
        resId: Int
    ): String {
        val format = NumberFormat.getNumberInstance()
        format.maximumFractionDigits = 1
        val szTotal = format.format(totalSize)
        val szTransfered = format.format(transferedSize)
        return context.resources.getString(resId, szTransfered, szTotal)
    }

    private fun formatSize(totalSize: Double, resId: Int): String {
        val format = NumberFormat.getNumberInstance()
        format.maximumFractionDigits = 1
        val szTotal = format.format(totalSize)
        return context.resources.getString(resId, szTotal)
    }

    /**
     * Does nothing when there is no size view, so the formatter is not called.
     */
    private fun setSizeText(mmZoomFile: MMZoomFile?, size: Int, isE2E: Boolean) {
        fileSizeView?:return
        val tipText = FileCardMessageFormatter.buildFileTipText(context, isE2E, mmZoomFile, size, messengerInst)
        fileSizeView?.text = tipText
    }

    /**
     * Open so subclasses can log under their own tag.
     */
    open fun getTag(): String {
        return TAG
    }

    override fun getContext(): Context {
        return context
    }

    /**
     * The message view itself is the root, used for the stub lookup, the name view lookup and the
     * enabled flag.
     */
    override fun getRoot(): View? {
        return messageView
    }
}
