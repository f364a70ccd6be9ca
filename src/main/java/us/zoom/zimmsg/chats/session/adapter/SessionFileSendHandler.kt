/*
 * Decides whether a file chosen for sending may go to the picked chat session, and either returns
 * the choice to the caller or shows a blocking dialog. onSessionFileSelected reads the file type
 * and size from the "resultData" bundle in the fragment arguments. It checks the type, then the
 * size against the limit for external or internal contacts. Only when both pass does
 * sendResultAndDismiss set the activity result and close the dialog.
 */
package us.zoom.zimmsg.chats.session.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.zimmsg.chats.session.SessionFileBaseHandler
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.navigation.NavigationImpl

class SessionFileSendHandler(fragment: BaseDialogFragment) : SessionFileBaseHandler(fragment) {

    override fun onSessionFileSelected(selectedItem: Any?, sessionId: String, isGroup: Boolean) {
        // Without the stored resultData bundle or a messenger instance the method returns
        // silently, leaving the dialog open with nothing shown.
        val resultData = fragment.arguments?.getBundle("resultData") ?: return
        val fileType = resultData.getString("params_file_type")
        // getInt yields 0 when the key is absent, so a missing size always passes the size check
        // below.
        val fileSize = resultData.getInt("params_file_size")
        val messenger = ZmMessengerModule.getInstance().getZoomMessenger() ?: return
        val buddy = messenger.getBuddyWithJID(sessionId)
        // A JID with no buddy record counts as internal, so the internal limit and the internal
        // dialogs apply.
        val isExternal = buddy != null && buddy.isExternalContact()

        // Any check result other than 7 means this file type cannot be sent to the session
        if (ZmMessengerModule.getInstance().getActionCodeForFile(fileType, sessionId) == 7) {
            val maxRawFileSize = 
                if (isExternal)
                    messenger.getMaxRawFileSizeInByte4Ext()
                else 
                    messenger.getMaxRawFileSizeInByte()

            // The test is strictly greater: with a limit of 100 bytes, a 100-byte file is sent and
            // a 101-byte file gets the size dialog.
            if (fileSize > maxRawFileSize) {
                if (isExternal) {
                    NavigationImpl.getInstance().getChatNavigator().showExternalUploadFileSizeDialog(fragment.activity)
                } else {
                    NavigationImpl.getInstance().getChatNavigator().showUploadFileSizeDialog(fragment.activity)
                }
            } else {
                sendResultAndDismiss(sessionId, isGroup)
            }
        } else if (isExternal) {
            NavigationImpl.getInstance().getChatNavigator().showExternalFilesWarning(fragment.activity)
        } else {
            NavigationImpl.getInstance().getChatNavigator().showUploadFileTypeDialog(fragment.activity, fileType)
        }
    }

    private fun sendResultAndDismiss(sessionId: String, isGroup: Boolean) {
        val resultIntent = Intent().apply {
            putExtra("selectedItem", sessionId)
            putExtra("isgroup", isGroup)
        }

        // putExtras runs after the two extras, so if resultData holds "selectedItem" or "isgroup"
        // its values replace the ones just set.
        fragment.arguments?.getBundle("resultData")?.let { resultData ->
            resultIntent.putExtras(resultData)
        }

        val activity = fragment.activity
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, resultIntent)
            if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getApp())) {
                // Copies the fragment arguments, adds the chosen session id and hands the copy to
                // setTabletFragmentResult, leaving the original arguments unchanged.
                Bundle(fragment.arguments).apply {
                    putString("selectedItem", sessionId)
                    fragment.setTabletFragmentResult(this)
                }
            }
        }
        // Dismissal happens even when no activity is attached and no result was set.
        fragment.dismiss()
    }
}
