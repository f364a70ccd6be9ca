/*
 * Opens the video effects screen only when the share-out use case reports that sharing out is not
 * possible; otherwise a blocking alert is shown instead.
 */
package com.belrozo.videobox.confapp.videoeffects

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.dialog.AlertDialogHelper
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.di.SharePresenterDiContainer
import us.zoom.feature.videoeffects.VideoEffectsManager
import us.zoom.videomeetings.R

object VideoEffectsHelper {

        fun launchVEPage(activity: FragmentActivity?) {
            if ((ShareOutManager.diContainer as SharePresenterDiContainer).commandUseCase.canShareOut()) {
                // With a null activity no alert is shown, but the method still returns without
                // opening video effects.
                if (activity != null) {
                    AlertDialogHelper.showAlert(
                        activity,
                        activity.supportFragmentManager,
                        R.string.zm_alert_camera_share_block_ve_846755,
                        true
                    )
                }
                return
            }
            VideoEffectsManager.startVideoEffectsActivity(activity)
        }
}
