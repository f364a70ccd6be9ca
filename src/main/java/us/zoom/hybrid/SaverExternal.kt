/*
 * Saves a byte array to shared external storage as a PDF or image file and reports the outcome
 * through a callback taking the URI-save flag, the MIME and success. setCallback first checks
 * write storage permission; if that check fails, the flow can only resume through
 * onRequestPermissionsResult. Images go to a default action in the activity's lifecycle scope,
 * while other types open a document-creation request through the fragment's registered launcher. A
 * picked URI goes to processCreateDocumentAction. The MediaStore (Q and later) and direct-file
 * (below Q) helpers do their writes on the IO dispatcher.
 */
package us.zoom.hybrid

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.MainThread
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.UiUtils
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R

class SaverExternal(
    internal val fragment: Fragment,
    internal val info: Info
) {
    /**
     * setCallback replaces this only when given a non-null function.
     */
    internal var callback: (Boolean, MIME, Boolean) -> Unit = SaverExternalMCallbackClosure(this)
    /**
     * Once set, later permission results are ignored, so one instance starts the save flow at most
     * once through onRequestPermissionsResult.
     */
    private var launched: Boolean =
        false // 标识保存流程是否已经发起

    /**
     * Resolved once, on first use, from the launchers SaverFactory keeps per fragment; may be
     * null, in which case the document request below launches nothing.
     */
    internal val launcher: ActivityResultLauncher? by lazy { SaverFactory.launchers[fragment] }

    /**
     * 图片直接保存，其他类型先弹出创建文档窗口
     */
    private fun launchCreateDocument() {
        // Images skip the document picker entirely.
        if (MIME.isImage(info.mimeType)) {
            launchDefaultAction()
        } else {
            try {
                // The resolved file name is offered as the suggested name, with the MIME string as
                // the document type.
                launcher?.launch(ActivityResultLauncher.Type.DOCUMENT, info.realFileName, info.mimeType.format)
            } catch (e: ActivityNotFoundException) {
                // When no activity can handle the request, this falls back to the same path images
                // take.
                launchDefaultAction()
            }
        }
    }

    @MainThread
    fun setCallback(callback: ((isUriSave: Boolean, mime: MIME, saveState: Boolean) -> Unit)? = null) {
        this.callback = callback ?: this.callback

        // When this check fails, nothing is launched here.
        if (ZmPermissionUIUtils.checkStoragePermission(
                fragment, storageRequestCode, ZmPermissionUIUtils.StorageType.WRITE
            )
        ) {
            launchCreateDocument()
            launched = true
        }
    }

    @MainThread
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        // Returning false tells the caller the result was not consumed by this saver.
        if (launched) {
            return false
        }
        if (requestCode == storageRequestCode) {
            val checked = ZmPermissionUIUtils.getStoragePermissions(ZmPermissionUIUtils.StorageType.WRITE)
            // Only the first permission in the WRITE list is matched; an empty list ends here with
            // false.
            val write = checked.getOrNull(0) ?: return false
            // Permission and grant arrays are paired by index, e.g. permissions [READ, WRITE] with
            // grants [DENIED, GRANTED] match at index 1 and launch; getOrNull tolerates a shorter
            // grant array.
            permissions.forEachIndexed { index, permission ->
                if (permission == write) {
                    grantResults.getOrNull(index)?.let {
                        if (it == PERMISSION_GRANTED) {
                            launchCreateDocument()
                            launched = true
                            // forEachIndexed is inline, so this returns from
                            // onRequestPermissionsResult itself.
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * 根据保存方式与结果弹出提示
     */
    @MainThread
    fun showSavedToast(isUriSave: Boolean, mimeType: MIME, success: Boolean) {
        (ZmBaseApplication.getInstance() ?: return)?.run {
            // URI saves always get the generic message; otherwise images get the album message and
            // other types the download message, e.g. isUriSave=false, PNG, failure gives the
            // album-failed text.
            val string = when {
                isUriSave -> getString(
                    if (success) R.string.zm_wb_saved_succ_771868
                    else R.string.zm_wb_saved_fail_771868
                )
                MIME.isImage(mimeType) -> {
                    getString(
                        if (success) R.string.zm_mm_msg_saved_to_album
                        else R.string.zm_mm_msg_saved_to_album_failed_102727
                    )
                }
                else -> {
                    getString(
                        if (success) R.string.zm_wb_saved_to_download_succ_771868
                        else R.string.zm_wb_saved_to_download_fail_771868
                    )
                }
            }
            ToastUtils.showToast(string)
        }
    }

    fun processCreateDocumentAction(uri: Uri) {
        // Does nothing when the fragment is no longer attached to an activity.
        val activity = fragment.activity ?: return

        // The coroutine belongs to the activity's lifecycle scope, so it is cancelled when that
        // activity is destroyed.
        activity.lifecycleScope.launch {
            try {
                // A write failure reports failure once and skips the success report.
                saveExternalWithUri(activity, uri)
            } catch (e: Exception) {
                LogHelper.error(logTag, e, "processCreateDocUri fail fileName=${info.realFileName} uri=$uri")
                callback(true, info.mimeType, false)
                return@launch
            }
            // If the success callback itself throws, the callback is called a second time with
            // success false.
            try {
                callback(true, info.mimeType, true)
            } catch (e: Exception) {
                LogHelper.error(logTag, e, "processCreateDocUri fail fileName=${info.realFileName} uri=$uri")
                callback(true, info.mimeType, false)
            }
        }
    }

    internal suspend fun saveExternalWithUri(activity: FragmentActivity, uri: Uri?) {
        // withContext suspends the caller until the IO work ends and rethrows its exceptions.
        withContext(Dispatchers.IO, SaverExternalSaveExternalWithUriClosure2(uri, activity, this))
    }

    private fun launchDefaultAction() {
        val activity = fragment.activity ?: return
        // The work runs in the activity's lifecycle scope; a detached fragment makes this a no-op.
        activity.lifecycleScope.launch(block = SaverExternalDefaultActionClosure(activity, this))
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    internal suspend fun saveToExternalAboveQ(activity: FragmentActivity, info: Info) {
        // On Q and later targetDir carries no storage root, so it works as a MediaStore relative
        // path.
        val relativeLocation = info.targetDir

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, info.realFileName)
            put(MediaStore.MediaColumns.MIME_TYPE, info.mimeType.format)
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
            // IS_PENDING=1 hides the entry from other apps until the write completes and the flag
            // is cleared below.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis())
        }

        // 保存到相册
        val resolver = activity.contentResolver
        // insert can return null; the null URI is still passed to the write and the pending-flag
        // update is skipped.
        val uri = if (MIME.isImage(info.mimeType)) {
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            // 保存到 Download 文件夹
            resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        }

        // If the write throws, the pending entry is removed and the exception reaches the caller.
        try {
            saveExternalWithUri(activity, uri)
        } catch (e: Exception) {
            uri?.let { resolver.delete(it, null, null) }
            throw e
        }

        // Cleared so the update touches only IS_PENDING.
        contentValues.clear()
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
        uri?.let {
            resolver.update(uri, contentValues, null, null)
        }
    }

    internal suspend fun saveToExternalBelowQ(info: Info) {
        // Below Q targetDir is an absolute path; mkdirs also creates missing parent directories.
        val dir = File(info.targetDir).apply { if (!exists()) mkdirs() }
        val file = File(dir, info.realFileName)

        // The file write runs on the IO dispatcher; scanning starts only after it returns.
        withContext(Dispatchers.IO, SaverExternalSaveToExternalBelowQClosure2(file, info))

        if (MIME.isImage(info.mimeType)) {
            UiUtils.scanMediaFile(ZmBaseApplication.getInstance(), file)
        } else {
            UiUtils.scanMediaFile(ZmBaseApplication.getInstance(), file)
        }
    }

    /**
     * 待保存的数据及文件信息
     */
    data class Info(
        val data: ByteArray,
        internal val fileName: String? = null,
        internal val originMimeType: String = "",
        val subPath: String = "", // 子目录，为空时使用默认的 zoom 文件夹
    ) {
        /**
         * 未指定类型时根据数据内容判断
         */
        val mimeType: MIME by lazy {
            // An explicit type takes precedence over content sniffing.
            if (originMimeType != "") {
                MIME.formatOf(originMimeType)
            } else {
                SaverExternal.detectMIMEFromData(data)
            }
        }

        /**
         * 未指定文件名时按当前时间生成
         */
        val realFileName: String by lazy {
            // Without a given name, JPG becomes "IMG_" plus a yyyyMMdd_HHmmss timestamp plus
            // ".jpg"; being lazy, the timestamp is fixed at first access. Locale.ENGLISH keeps the
            // digits ASCII.
            fileName ?: "${mimeType.preSuffix}${
                SimpleDateFormat(
                    "yyyyMMdd_HHmmss", Locale.ENGLISH
                ).format(Date())
            }${mimeType.lastSuffix}"
        }

        /**
         * Built once: optional storage root (below Q only), then DCIM or Downloads, then the SDK
         * pref value appended directly, then a separator and the subpath. With Q, PNG, empty pref
         * and subPath this gives "DCIM/zoom".
         */
        val targetDir: String by lazy {
            // SDK 场景下由 pref 传入的保存目录
            val sdkDir = PreferenceUtil.readStringValue("sdk_annotation_snapshot_path", "");

            "${
                if (!ZmOsUtils.isAtLeastQ()) {
                    "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}"
                } else {
                    ""
                }}${if (MIME.isImage(mimeType)) {
            Environment.DIRECTORY_DCIM
        } else {
            Environment.DIRECTORY_DOWNLOADS
        }}${sdkDir}${File.separator}${getSubPathOrDefault()}"
        }

        /**
         * An empty subPath falls back to the "zoom" folder.
         */
        fun getSubPathOrDefault(): String {
            return if (subPath == "") {
                "zoom"
            } else {
                "${subPath}"
            }
        }

        /**
         * Reports the data size rather than the bytes.
         */
        override fun toString(): String {
            return "fileName=${realFileName}, targetDir=${targetDir}, dateLength=${data.size}"
        }
    }

    /**
     * format feeds MediaStore and the document request; preSuffix and lastSuffix build generated
     * file names.
     */
    enum class MIME(val format: String, val preSuffix: String, val lastSuffix: String) {
        PDF("application/pdf", "PDF_", ".pdf"),
        JPG("image/jpg", "IMG_", ".jpg"),
        PNG("image/png", "IMG_", ".png"),
        JPEG("image/jpeg", "IMG_", ".jpeg");

        companion object {
            /**
             * Matching is exact, so any unlisted string, including "image/JPEG", maps to JPG.
             */
            fun formatOf(format: String): MIME {
                return when (format) {
                    PDF.format -> PDF
                    JPG.format -> JPG
                    PNG.format -> PNG
                    JPEG.format -> JPEG
                    else -> JPG
                }
            }

            fun isImage(mime: MIME): Boolean {
                return mime == JPG || mime == PNG || mime == JPEG
            }
        }
    }

    companion object {
        const val logTag = "SaverFactory"

        const val storageRequestCode: Int = 0x1011

        /**
         * E.g. data starting with "%PDF-1.4" gives PDF; a three-byte array gives JPG.
         */
        fun detectMIMEFromData(data: ByteArray): MIME {
            val pdfMagicBytes = byteArrayOf(0x25, 0x50, 0x44, 0x46) // %PDF in ASCII
            // The size check keeps the slice within bounds for arrays shorter than four bytes.
            val isPdf = if (data.size >= 4) {
                data.sliceArray(0 until 4).contentEquals(pdfMagicBytes)
            } else {
                false
            }

            return if (isPdf) {
                MIME.PDF
            } else {
                // 非 PDF 数据一律按 JPG 处理
                MIME.JPG
            }
        }
    }
}
