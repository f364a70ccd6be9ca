/*
 * Decides whether to send an advisory message to the activity's AdvisoryMessageCenterViewModel,
 * based on a flag read from the current conference status. dispatchMessage checks
 * isSimplifyConsentNoticeEnabled first and gets the view model only when that flag is true. It
 * then hands the message over and runs the caller's block on the view model only if dispatch
 * succeeded.
 */
package us.zoom.meeting.advisory.helper

import androidx.fragment.app.FragmentActivity
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.advisory.data.message.AdvisoryMessage
import us.zoom.meeting.advisory.viewmodel.AdvisoryMessageCenterViewModel

object AdvisoryMessageCenterHelper {

    private const val LOG_TAG = "AdvisoryMessageCenterHelper"

    private fun isSimplifyConsentNoticeEnabled(): Boolean {
        val isEnabled = MeetingSdkManager.instance.getMeetingContainer().confInst.getConfStatus()
            .isSimplifyConsentNoticeEnabled(1.toConfInstInfo())
        LogHelper.log(LOG_TAG, "[isEnabled] result:$isEnabled")
        // A null result from the conference status counts as disabled.
        return isEnabled ?: false
    }

    fun dispatchMessage(
        activity: FragmentActivity,
        msg: AdvisoryMessage,
        block: AdvisoryMessageCenterViewModel.() -> Unit
    ): Boolean {
        // takeIf yields null when the flag is off, so the elvis below returns false and no view
        // model is ever looked up.
        val options = activity.takeIf { isSimplifyConsentNoticeEnabled() }
        val viewModel = options?.run {
            AdvisoryMessageCenterViewModel.fromActivity(this)
        } ?: return false

        val isDispatched = viewModel.dispatchMessage(msg)
        if (isDispatched) {
            block.invoke(viewModel)
        }
        return isDispatched
    }
}
