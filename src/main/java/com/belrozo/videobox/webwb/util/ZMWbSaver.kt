/*
 * Keeps one shared SaverExternal built by the latest save call. showResult, exportWhiteboardFile
 * and onRequestPermissionsResult act on that saver, so they do nothing until save has run, and
 * clearSaver drops it. save picks the MIME type from the data's leading bytes and a subfolder from
 * the meeting flag. getSavePath builds a folder path string on its own, and
 * registerSupportLauncher connects a PDF document picker on the fragment to SaverFactory.
 */
package com.belrozo.videobox.webwb.util

import android.os.Environment
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.belrozo.videobox.channelmeeting.ChannelMeetingUtils
import com.belrozo.videobox.utils.MeetingCommonUtils
import java.io.File
import us.zoom.business.common.BusinessAppManager
import us.zoom.hybrid.ActivityResultLauncher
import us.zoom.hybrid.SaverExternal
import us.zoom.hybrid.SaverFactory
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.meeting.IZmMeetingService

@StabilityInferred(parameters = 0)
object ZMWbSaver {

    const val TAG = "ZMWbSaver"

    const val MIME_PDF = "application/pdf"

    const val MIME_PNG = "image/png"

    private var saver : SaverExternal? = null

    fun save (
        fragment: Fragment,
        data: ByteArray,
        fileName: String?,
        inMeetingWb : Boolean
    ) : ZMWbSaver {
        // PDF files start with the "%PDF" signature
        val isPdf by lazy {
            val sized = byteArrayOf(0x25, 0x50, 0x44, 0x46)
            // Data shorter than four bytes is never taken as PDF and is saved as PNG.
            data.size >= sized.size && data.sliceArray(0 until sized.size).contentEquals(sized)
        }

        val mime = if (isPdf) MIME_PDF else MIME_PNG
        // Gives "zoom" outside a meeting whiteboard, and "zoom" plus a separator and the record
        // path inside one.
        val dir = "zoom" + if (inMeetingWb) File.separator + MeetingCommonUtils.getRecordPath() else ""

        saver = SaverFactory.create(
            fragment = fragment,
            data = data,
            fileName = fileName,
            originMimeType = mime,
            subPath = dir
        )

        // Returns the object itself so the caller can chain a further call that works on the saver
        // just stored.
        return this
    }


    fun exportWhiteboardFile(fragment: Fragment) {
        val imp = ChannelMeetingUtils.getService(fragment, "fragment", IZmMeetingService::class.java) as? IZmMeetingService
        imp?.let {
            // The saver's callback is cleared only when the SDK export reports success; without a
            // meeting service nothing happens.
            val ret = it.exportWhiteboardFileBySDK(fragment)
            if (ret) {
                saver?.setCallback(null)
            }
        }
    }


    /** Starts saving the file of the last save call; the saver shows a toast with the outcome. */
    fun showResult(fragment: Fragment) {
        // Identity check: a saver built for a different fragment is left untouched.
        if (saver?.fragment === fragment) {
            saver?.setCallback(null)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        // Gives false when no saver exists, either before any save call or after clearSaver.
        return saver?.onRequestPermissionsResult(requestCode, permissions, grantResults) ?: false
    }

    fun clearSaver() {
        saver = null

    }

    fun getSavePath(isExportPDF: Boolean): String {
        // Before Android Q the path is absolute under external storage; from Q on it is relative,
        // for example just DCIM for an image.
        var path = if (!ZmOsUtils.isAtLeastQ()) {
            Environment.getExternalStorageDirectory().absolutePath + File.separator
        } else {
            ""
        }

        path += if (isExportPDF)
            Environment.DIRECTORY_DOWNLOADS
        else
            Environment.DIRECTORY_DCIM

        // The stored value is appended with no separator, so any separator must be part of the
        // stored value itself.
        path += PreferenceUtil.readStringValue("sdk_annotation_snapshot_path", "")

        if (BusinessAppManager.getInstance().isSdkApp()) {
            // For an SDK app before Q exporting a PDF with no stored value, this gives external
            // storage, then Download, then the record path.
            path += File.separator + MeetingCommonUtils.getRecordPath()
        }

        return path
    }

    fun registerSupportLauncher(fragment: Fragment) {
        SaverFactory.support(
            fragment = fragment,
            config = ActivityResultLauncher.ContractsConfig(
                ActivityResultLauncher.DocumentConfig(
                    arrayListOf(SaverExternal.MIME.PDF.format),
                    { uri ->
                        SaverFactory.run { onUriPicked(fragment, uri) }
                    }
                )
            )
        )
    }
}
