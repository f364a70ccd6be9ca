/*
 * Shows a blocked-alert dialog whose content comes from an activity-scoped view model rather than
 * fragment arguments. showPermissionDialog stores the alert state in that view model first, and
 * onCreateDialog reads it back to build a title, an optional message, a positive button and, when
 * requested, a negative button. With no state or activity, an empty dialog is created instead.
 * Dismissal is either unconditional or limited to the alert whose name matches a given tag.
 */
package com.belrozo.videobox.conference.ui.share.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import us.zoom.feature.shareout.state.ShareOutBlockedAlertState
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.fragment.BaseDialogFragment

class ShareOutPermissionDialog : BaseDialogFragment() {

    /**
     * Falls back to createEmptyDialog when there is no activity, no stored state, or createDialog
     * returns null.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        getViewModel()
            ?.alertState
            ?.let { createDialog(it) }
            ?: createEmptyDialog()

    private fun createDialog(state: ShareOutBlockedAlertState): Dialog? =
        activity?.let { ctx ->
            ZMAlertDialog.Builder(ctx).apply {
                setTitleResource(state.titleRes)
                state.messageRes?.let { setMessageResource(it) }
                setPositiveButton(state.positiveButtonRes, PrimaryClickListener(state))

                if (state.shouldShowNegativeButton) {
                    setNegativeButton(state.negativeButtonRes, SecondaryClickListener(state))
                }
            }.create()
        }

    private fun getViewModel() =
        activity
            ?.let { ViewModelProvider(it).get(ShareOutPermissionDialogViewModel::class.java) }

    companion object {
        private const val TAG = "ShareOutPermissionDialog"

        fun showPermissionDialog(
            activity: FragmentActivity,
            alertState: ShareOutBlockedAlertState
        ) {
            // The state must be stored before showNow, because onCreateDialog reads it from this
            // same activity-scoped view model.
            ViewModelProvider(activity)
                .get(ShareOutPermissionDialogViewModel::class.java)
                .updateState(alertState)
            val fm = activity.supportFragmentManager
            // When shouldShow declines, any dialog under TAG is dismissed instead of a new one
            // being shown.
            if (shouldShow(fm, TAG, null)) {
                val dialog = ShareOutPermissionDialog()
                dialog.showNow(fm, TAG)
            } else {
                dismiss(fm, TAG)
            }
        }

        fun dismissPermissionDialog(activity: FragmentActivity) {
            dismiss(activity.supportFragmentManager, TAG)
        }

        fun dismissIfTagMatches(activity: FragmentActivity, shareOutBlockedAlertStateTag: String) {
            ViewModelProvider(activity)
                .get(ShareOutPermissionDialogViewModel::class.java)
                .alertState
                ?.let {
                    // Only the alert currently held in the view model is compared, so a stale tag
                    // leaves a newer alert's dialog open.
                    if (it.alertName == shareOutBlockedAlertStateTag) {
                        dismiss(activity.supportFragmentManager, TAG)
                    }
                }
        }
    }
}
