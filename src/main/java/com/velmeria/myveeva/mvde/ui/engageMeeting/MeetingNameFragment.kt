/*
 * Collects a meeting ID on the join screen and starts joining once the shared meeting view model
 * accepts it. The fragment binds its layout to that activity-scoped view model and to a
 * fragment-scoped config model, and routes the model's one-shot events to dialogs on the host
 * activity. A tap on join hides the keyboard and validates the input, then joins by one of two
 * paths depending on the ID's mode: through the meeting view model with a post-meeting callback,
 * or through the PIN joiner. The host must be an EngageMeetingActivity, since the view setup casts
 * to it.
 */
package com.velmeria.myveeva.mvde.ui.engageMeeting

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import clientconfig.di.RepLinkViewModel
import app.clm.MeetingMode
import app.clm.RemoteClmJoiner
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import app.ui.ComposeViewHelper
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.MeetingNameBinding
import app.di3.MeetingJoiningDialog
import app.inject.EnvironmentManager
import registration.ui.LogoFooter
import javax.inject.Inject
import app.livedata.observeEvents
import app.livedata.observeTrigger
import app.auth.LoggingService
import app.meeting.EngageMeetingViewModel
import app.navigation.ActivityNavigator2
import app.di.factories.ActivityNavigator2 as ActivityService
import app.navigation2.HiltMeetingNameFragmentBase
import app.navigation2.NavigationCallbacks
import app.navigation2.createPostMeetingCallback
import com.velmeria.engage.view.ZoomInMeetingActivity

@AndroidEntryPoint
class MeetingNameFragment : HiltMeetingNameFragmentBase<ConfigurableFragment.NoConfig>(), NavigationCallbacks {
    lateinit var binding: MeetingNameBinding
    /**
     * Set in onCreateView before the observers are registered, so every event handler below can
     * reach the host activity; reading it earlier throws.
     */
    lateinit var engageActivity: EngageMeetingActivity
    var dialog: AlertDialog? = null

    @Inject
    lateinit var environmentManager: EnvironmentManager

    @Inject
    lateinit var activityService: ActivityService

    @Inject
    lateinit var clmMeetingJoiner: RemoteClmJoiner

    @Inject
    lateinit var activityNavigationActions: ActivityNavigator2

    /**
     * Dismisses the dialog held in dialog, if any, then clears the view model's connecting state.
     */
    private fun dismissAndFinish() {
        dialog?.dismiss()
        engageViewModel.resetConnecting()
    }

    /**
     * Shared with the host activity and its other fragments, so the meeting input and events
     * outlive this fragment's view.
     */
    private val engageViewModel: EngageMeetingViewModel by activityViewModels()

    /**
     * Scoped to this fragment alone; it supplies the config value the footer shows.
     */
    private val nameViewModel: RepLinkViewModel by viewModels({ this })

    @Composable
    private fun renderFooter() {
        LogoFooter(nameViewModel.configValue, this@MeetingNameFragment::onExploreMore)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun observeViewModel() {
        // Each observer is tied to the view lifecycle, so events stop reaching this fragment once
        // its view is destroyed; the handlers rely on engageActivity already being set.
        engageViewModel.dismissEvent.observeTrigger(viewLifecycleOwner) { dismissFragment() }
        engageViewModel.errorMessageEvent.observeEvents(viewLifecycleOwner) { submitName(it) }
        engageViewModel.alertEvent.observeEvents(viewLifecycleOwner) { submitCredentials(it) }
        engageViewModel.autoJoinEvent.observeTrigger(viewLifecycleOwner) { notifyActivityReady() }
    }

    private fun dismissFragment() {
        dismissAndFinish()
    }

    private fun submitName(name: String) {
        engageActivity.showMessageDialog(name)
    }

    private fun submitCredentials(credentials: Pair<String?, String?>) {
        engageActivity.showErrorDialog(credentials.first, credentials.second)
    }

    private fun notifyActivityReady() {
        engageActivity.showInvalidCredentialsError()
    }

    override fun onSignupDismissed() { }

    override fun onNavigateBack() {
        environmentManager.reset()
        // Drops the temporary environment the meeting ID may have chosen before the screen is
        // popped straight away.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun submitMeetingName() {
        // Returns without joining when no meeting ID has been entered.
        val clmId = engageViewModel.meetingIdInput.value?: return
        clmMeetingJoiner.joinWithPin(clmId)
    }

    fun navigateAfterValidation() {
        // Shows the joining dialog on the parent fragment manager before the join call is made.
        showNameDialog()
        // Read before joining and passed into the post-meeting callback along with the navigator.
        val hasMeetingSettings: Boolean = engageViewModel.hasMeetingSettings()
        // The meeting screen comes next (the SDK starts it), so the join screen the post-meeting
        // callback opens again is not a repeat of the last screen the navigator started.
        activityService.lastClassName = ZoomInMeetingActivity::class.java.name

        engageViewModel.joinMeeting(
            createPostMeetingCallback(
                activityNavigationActions,
                hasMeetingSettings
            )
        )
    }

    /**
     * Left empty, as are onSignupDismissed and onPromptCancelled: the screen takes no action on
     * these callbacks.
     */
    override fun onModalClosed() {

    }

    /**
     * Also reached from the footer, which receives this method as its callback.
     */
    override fun onExploreMore() {
        engageActivity.onEnterEmailHelpTapped()
    }

    override fun onEndMeeting() {
        engageActivity.openSupportWebsite()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        LoggingService.info("Sign Up to Join screen shown")
        // Binding variables are set before executePendingBindings so the first layout pass already
        // shows the view model values; the view lifecycle owner lets LiveData in the layout keep
        // the views updated.
        binding = MeetingNameBinding.inflate(inflater, container, false).apply {
            engageMeetingInterface = this@MeetingNameFragment
            viewModel = engageViewModel
            loggedOutViewModel = nameViewModel
            lifecycleOwner = viewLifecycleOwner
            // Hosts the composable footer inside the layout's logoFooter view.
            ComposeViewHelper.setComposeContent(logoFooter) {
                renderFooter()
            }
            executePendingBindings()
        }
        // Throws ClassCastException if the fragment is hosted by any other activity.
        engageActivity = activity as EngageMeetingActivity
        observeViewModel()
        return binding.root
    }

    fun showNameDialog() {
        val fm = parentFragmentManager
        MeetingJoiningDialog.show(fm)
    }

    override fun onSignupCompleted() {
        LoggingService.info("Clicked Join Meeting")
        // Runs before validation, so it happens on every join tap, even one that fails validation.
        engageViewModel.ensureAppGuid()
        val view: View? = requireActivity().currentFocus
        // Hides the soft keyboard from whichever view holds focus; if nothing is focused or the
        // service is missing, this step is skipped.
        val imm: InputMethodManager? = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // Only a true result moves on to joining; on false nothing more happens here.
        val attemptingJoin = engageViewModel.submitIfValid()
        if (attemptingJoin) {
            // An EngageMeeting ID joins through the view model, a ShortMeetingId goes to the PIN
            // joiner, and any other mode does nothing.
            when (engageViewModel.getMeetingIdType()) {
                is MeetingMode.EngageMeeting -> navigateAfterValidation()
                is MeetingMode.ShortMeetingId -> submitMeetingName()
                else -> {}
            }
        }
    }

    override fun onPromptCancelled() { }

}
