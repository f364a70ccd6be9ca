package com.belrozo.videobox.fragment.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import us.zoom.libtools.utils.FileUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import java.io.File

/**
 * Hands a prepared log archive to an app the user picks (mail, files, chat) through the system
 * share sheet.
 */
object UpdateTracker {

    @JvmStatic
    fun handleLogFile(activity: Activity, filePath: String) {
        val file = File(filePath)
        if (!file.isFile) {
            ToastUtils.showToastText(activity.getString(R.string.zm_mm_send_log_file_empty_65868), Toast.LENGTH_LONG)
            return
        }
        val uri = try {
            FileProvider.getUriForFile(activity, FileUtils.getFileProviderAuthority(activity), file)
        } catch (e: IllegalArgumentException) {
            return
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/zip"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.zm_title_send_log_65868))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.zm_title_send_log_65868)))
        } catch (e: ActivityNotFoundException) {
            // No app on the device takes the archive; the archive stays for a later try.
        }
    }
}
