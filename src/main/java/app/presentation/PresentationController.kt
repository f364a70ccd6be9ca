/*
 * Drives the rating dialog and the end-of-meeting sheets for one FragmentActivity, backed by an
 * activity-scoped ExperienceRatingViewModel. The shown flag is set when the rating dialog opens
 * and cleared by close and submit events, or by clearShown. A submit also shows a thank-you sheet.
 * The host calls the two receiver methods to start and stop connectivity monitoring.
 */
package app.presentation

import android.content.IntentFilter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.velmeria.engage.R
import app.datetime.ResourceProvider
import app.ui.components.AutoDismissBottomSheet
import app.zoom.meeting.NetworkMonitorReceiver
import app.contacts4.launchWhenResumedAfterDelay
import app.livedata.observeTrigger
import app.meetings.injection.AlertDialogHelper
import app.meetings.injection.PostMeetingBehavior
import app.ui.wrappers.ExperienceRatingFragment
import app.viewmodel.binding.ExperienceRatingViewModel

/**
 * When delay is true, showSharedDialogWhenReady waits until the activity is resumed, plus 250 ms,
 * before opening the dialog.
 */
internal class PresentationController internal constructor(private val activity: FragmentActivity, private val delay: Boolean = false) : PresentationView {
    /**
     * The view model is created lazily but first read in init, so the activity must already be
     * able to supply view models when this controller is built.
     */
    private val viewModel: ExperienceRatingViewModel by activity.viewModels()
    var shown: Boolean = false
    var networkReceiver = NetworkMonitorReceiver(activity)

    init {
        viewModel.closeEvents.observeTrigger(activity) { shown = false }
        viewModel.submitEvents.observeTrigger(activity) { finishSession() }
    }

    override fun canProceed(): Boolean = viewModel.canSubmitRating()
    override fun showPresentationEnded() = AutoDismissBottomSheet.show(activity.supportFragmentManager, R.string.presentation_ended, 5, R.drawable.presentation_ended_icon, dismissButtonLabel = ResourceProvider.getString(R.string.ok))
    override fun onPresentationChanged() = viewModel.resetFeedbackForm()

    override fun showMeetingEnded() {
        // The 250 ms wait starts only once the activity is resumed, so the sheet does not appear
        // on a paused screen.
        activity.launchWhenResumedAfterDelay(250) {
            AutoDismissBottomSheet.show(activity.supportFragmentManager,
                R.string.meeting_ended, 5,
                R.drawable.ic_meeting_button_enabled, dismissButtonLabel = ResourceProvider.getString(R.string.ok))
        }
    }

    override fun showSharedDialogWhenReady() {
        if (delay) {
            activity.launchWhenResumedAfterDelay(250) { showSharedDialog() }
        } else {
            showSharedDialog()
        }
    }

    /**
     * Reports whether the view model's meeting is active, not the shown flag.
     */
    override fun hasPendingDialog(): Boolean = viewModel.isCurrentMeetingActive()
    override fun showErrorMessage(message: String?, title: String?) = AlertDialogHelper.showAlertDialog(activity, message, title)

    fun clearShown() {
        shown = false
    }

    fun registerNetworkReceiver() {
        // Runs the receiver once with a null intent so the current connectivity state is handled
        // before any broadcast arrives.
        networkReceiver.onReceive(activity, null)
        // Not exported, so only broadcasts with this action from inside the app reach the
        // receiver.
        ContextCompat.registerReceiver(activity, networkReceiver, IntentFilter("CONNECTIVITY_CHANGE"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun unregisterNetworkReceiver() {
        // Unregistering goes through the receiver's own method rather than through the activity.
        networkReceiver.unregister()
    }

    private fun showThankYou() {
        activity.launchWhenResumedAfterDelay(250) {
            // The thank-you sheet uses 3 where the other sheets use 5, and it has no icon and no
            // button label.
            AutoDismissBottomSheet.show(activity.supportFragmentManager, R.string.thank_you, 3, null, false, null)
        }
    }

    private fun showSharedDialog() {
        // The flag is set before the fragment is shown, so it reads true even if the show fails.
        shown = true
        ExperienceRatingFragment.show(activity.supportFragmentManager)
    }

    private fun finishSession() {
        shown = false
        showThankYou()
    }

    /**
     * Hands this controller to PostMeetingBehavior, which calls back into the PresentationView
     * methods.
     */
    fun refreshScreen() = PostMeetingBehavior.showAndReset(this)
}
