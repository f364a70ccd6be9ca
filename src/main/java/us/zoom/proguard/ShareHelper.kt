/*
 * Asks the user to confirm sharing a chat file and, on confirmation, shares it with each chosen
 * chat through the file content manager. It then reports requestCode with RESULT_OK by calling the
 * target fragment's onActivityResult directly.
 */
package us.zoom.proguard

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.videomeetings.R

/**
 * Shares a chat file to the chosen chats after the user confirms; the target fragment then hears
 * requestCode with RESULT_OK.
 */
object ShareHelper {

    @JvmStatic
    fun showShareDialog(
        fm: FragmentManager?,
        sharees: ArrayList<String>,
        fileId: String,
        message: String,
        sessionId: String,
        messageId: String?,
        target: Fragment,
        requestCode: Int,
    ) {
        // No dialog is shown when there is no fragment manager or no chat to share with.
        if (fm == null || sharees.isEmpty()) return
        // A fragment that is not attached has no context, so nothing is shown then either.
        val context = target.context ?: return
        ZMAlertDialog.Builder(context)
            .setTitle(R.string.zm_btn_share)
            .setNegativeButton(R.string.zm_btn_cancel, null)
            .setPositiveButton(R.string.zm_btn_share) { _, _ ->
                val fileContentMgr = MessengerProvider.getFileContentMgr() ?: return@setPositiveButton
                for (sharee in sharees) {
                    fileContentMgr.shareFile(fileId, sharee, true)
                }
                // Runs once, after the loop has requested every share.
                target.onActivityResult(requestCode, Activity.RESULT_OK, null)
            }
            .create()
            .show()
    }
}
