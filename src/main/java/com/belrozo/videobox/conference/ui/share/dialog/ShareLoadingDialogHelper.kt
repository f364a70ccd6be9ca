/*
 * Holds at most one indeterminate, cancelable loading dialog reference at a time. Showing a new
 * dialog cancels the previous one if it is still on screen. The cancel and dismiss listeners clear
 * the held reference only when it still points to the dialog that fired them, so a late callback
 * cannot drop a newer dialog. Cancelling also restores the share presenter's command state.
 */
package com.belrozo.videobox.conference.ui.share.dialog

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.di.SharePresenterDiContainer
import us.zoom.videomeetings.R

class ShareLoadingDialogHelper {

    private var progressDialog: ProgressDialog? = null

    /**
     * Does nothing when no dialog is held; the reference is cleared right after dismissing.
     */
    fun dismissLoadingDialog() {
        progressDialog?.let {
            LogHelper.e(TAG, "[dismissShareLoadingDialog]")
            it.dismiss()
            this.progressDialog = null
        }
    }

    fun showLoadingDialog(context: Context) {
        LogHelper.e(TAG, "[createNewOneToShow]")
        // A previous dialog still showing is cancelled, which also fires its cancel listener; one
        // that is no longer showing is simply replaced.
        this.progressDialog?.let {
            dialog -> if (dialog.isShowing) dialog else null
        }?.cancel()

        val dialog = ProgressDialog(context).apply {
            isIndeterminate = true
            setMessage(context.getString(R.string.zm_msg_loading))
            setCancelable(true)
            setOnCancelListener { onCancelled(it) }
            setOnDismissListener { onDismissed(it) }
        }
        this.progressDialog = dialog
        dialog.show()
    }

    // Cancelling the loading dialog also tells the share presenter to cancel.
    private fun onCancelled(di: DialogInterface) {
        LogHelper.e(TAG, "[OnCanceled]")
        (ShareOutManager.diContainer as SharePresenterDiContainer)
            .commandUseCase
            .restoreState()
        // Identity check: a callback from a replaced dialog must not clear the newer one.
        if (progressDialog === di) progressDialog = null
    }

    private fun onDismissed(di: DialogInterface) {
        LogHelper.e(TAG, "[OnDismissed]")
        if (progressDialog === di) progressDialog = null
    }

    companion object {
        private const val TAG = "ShareLoadingDialogHelper"
    }
}
