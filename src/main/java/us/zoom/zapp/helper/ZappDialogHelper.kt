package us.zoom.zapp.helper

import androidx.fragment.app.Fragment
import us.zoom.videomeetings.R
import us.zoom.zapp.customview.dialog.data.ZappDialogListeners
import us.zoom.zapp.customview.dialog.data.ZappDialogParams
import us.zoom.zapp.customview.dialog.view.ZappDialogFragment

/**
 * The confirmation dialogs of the apps pages; each runs its action only when the user confirms.
 */
object ZappDialogHelper {

    /** Asks before installing an app whose page is at [url]; [onInstall] runs on confirmation. */
    fun showInstallDialog(fragment: Fragment, url: String, onInstall: () -> Unit) {
        val message = fragment.context?.getString(R.string.zm_zapp_install_app_message, url)
        showConfirmDialog(fragment, R.string.zm_zapp_install_app_title, message, R.string.zm_btn_ok, onInstall)
    }

    /** Asks before sending the app [appName] to the meeting attendees named [nameValue]. */
    fun showSendAppInConfDialog(fragment: Fragment, appName: String, nameValue: String, onSend: () -> Unit) {
        val message = fragment.context?.getString(R.string.zm_zapp_send_app_in_conf_message, appName, nameValue)
        showConfirmDialog(fragment, null, message, R.string.zm_btn_send, onSend)
    }

    private fun showConfirmDialog(
        fragment: Fragment,
        titleRes: Int?,
        message: String?,
        positiveRes: Int,
        onConfirm: () -> Unit,
    ) {
        ZappDialogFragment.show(fragment) {
            params = ZappDialogParams(
                mFirstLevelContentTextRes = titleRes,
                mSecondLevelContentText = message,
                negativeButtonTextRes = R.string.zm_btn_cancel,
                positiveButtonLabelRes = positiveRes,
                isDismissOnNegativeButton = true,
                isAutoDismissOnPositiveButtonClickValue = true,
            )
            listeners = ZappDialogListeners(positiveButtonListener = { _, _ -> onConfirm() })
        }
    }
}
