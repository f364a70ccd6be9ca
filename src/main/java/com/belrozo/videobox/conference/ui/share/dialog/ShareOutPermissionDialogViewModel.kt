/*
 * Holds the permission dialog's alert state, scoped to an activity so the static show helpers and
 * the fragment share it across configuration changes; only updateState and clearState can change
 * it.
 */
package com.belrozo.videobox.conference.ui.share.dialog

import androidx.lifecycle.ViewModel
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.state.ShareOutBlockedAlertState

class ShareOutPermissionDialogViewModel : ViewModel() {

    var alertState: ShareOutBlockedAlertState? = null
        private set

    fun updateState(state: ShareOutBlockedAlertState) {
        LogHelper.e(TAG, "[updateState]")
        this.alertState = state
    }

    fun clearState() {
        LogHelper.e(TAG, "[clearState]")
        this.alertState = null
    }


    companion object {
        private const val TAG = "ShareOutPermissionDialogViewModel"
    }
}
