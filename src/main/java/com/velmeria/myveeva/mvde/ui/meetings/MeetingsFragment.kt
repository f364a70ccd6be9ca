/*
 * Hosts the meetings tab as a Compose screen that lists upcoming and monthly meetings from a view
 * model shared with the activity. Row clicks store the selected item and open the details screen,
 * while quick-join buttons and link-based auto-join all go through one flow. That flow shows the
 * joining dialog, verifies the id and password, then joins by meeting mode. Network changes update
 * the shared meeting state's readiness flag. Auto-join runs at most once per fragment instance,
 * tracked by a flag kept in saved state.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession
import dagger.hilt.android.AndroidEntryPoint
import app.meeting.item.AgendaItem
import app.navigation.ActivityNavigator2
import app.clm.MeetingMode
import app.clm.RemoteClmJoiner
import app.ui.ComposeViewHelper
import app.di3.MeetingJoiningDialog
import app.ui.components.MeetingsTabActionBar
import app.livedata.Trigger
import app.livedata.observeEvents
import app.auth.LoggingService
import app.meetings.injection.AlertDialogHelper
import app.meetings.injection.MeetingsFragmentBase
import app.meetings.injection.MeetingsTab
import app.config2.HomeConfig
import app.zoom.meeting.NetworkMonitorReceiver
import app.presentation.PresentationController
import app.chatui.ToolbarConfig
import app.meeting.EngageMeetingViewModel
import app.meeting.MeetingViewModel
import app.meeting.UpcomingMeetingsViewModel
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Acting as a Runnable, running the fragment opens the slide-up join modal.
 */
@AndroidEntryPoint
class MeetingsFragment :
    MeetingsFragmentBase<MeetingsFragment.Config>(),
    NetworkMonitorReceiver.FragmentCallbacks,
    Runnable {

    /**
     * meeting is a var so onViewCreated can clear it after navigating once. A non-blank meetingId
     * or showSlideUpModal makes the fragment auto-join.
     */
    @Parcelize
    class Config(
        val navToMeetingTab: Boolean? = false,
        val meetingId: String? = null,
        val password: String? = null,
        var meeting: Meeting? = null,
        val showSlideUpModal: Boolean = false,
    ) : Parcelable

    /**
     * Created in onCreate, so reading it earlier throws.
     */
    private lateinit var receiver: NetworkMonitorReceiver

    /**
     * Registers its network receiver in onCreate and unregisters it in onDestroy.
     */
    private var joinManager: PresentationController? = null

    /**
     * Holds only the latest error dialog. Notification dialogs shown through AlertDialogHelper are
     * not kept here.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Restored in onCreate and written in onSaveInstanceState, so recreating the fragment does not
     * repeat an auto-join.
     */
    private var autoJoinConsumed = false

    private val autoJoinConsumedKey = "meetings_auto_join_consumed"

    /**
     * A default Config has no meetingId and showSlideUpModal false, so it never auto-joins.
     */
    override var defaultConfigProvider: (() -> Config)? = { Config() }

    // MeetingsTabActionBar draws the tab's own bar, so the activity's toolbar is hidden.
    override fun createActionBarConfig(context: Context): ToolbarConfig = ToolbarConfig(
        hidden = true,
    )

    /**
     * The connection state is forwarded as the network-ready flag.
     */
    override fun onConnectionChanged(connected: Boolean) {
        meetingsViewModel.setNetworkReady(connected)
    }

    // All three view models are shared with the hosting activity
    private val meetingsViewModel: EngageMeetingViewModel by activityViewModels()

    val listViewModel: UpcomingMeetingsViewModel by activityViewModels()

    /**
     * Both row clicks and a meeting passed in Config write the selected item here before
     * navigating to details.
     */
    val meetingActionsViewModel: MeetingViewModel by activityViewModels()

    @Inject
    lateinit var activityNavigationActions: ActivityNavigator2

    @Inject
    lateinit var mvConfig: HomeConfig

    @Inject
    lateinit var remoteCLMMeetingJoiner: RemoteClmJoiner

    /**
     * Each row type sets a different field of the shared state, and the state is updated before
     * navigate so it is in place when details opens.
     */
    fun handleListItemClick(listItem: AgendaItem.AgendaRow) {
        when (listItem) {
            is AgendaItem.MeetingRow -> meetingActionsViewModel.updateState(meeting = listItem.meeting)
            is AgendaItem.NotificationRow -> meetingActionsViewModel.updateState(notification = listItem.notification)
            is AgendaItem.SessionRow -> meetingActionsViewModel.updateState(remoteCLMSession = listItem.session)
        }
        findNavController().navigate(
            R.id.action_meetingDetailsFragment,
        )
    }

    override fun run() {
        showSlideUpModal()
    }

    /**
     * Uses the id and password from Config, not what the user typed into the view model.
     */
    fun showSlideUpModal() {
        MeetingsSlideUpFragment.show(
            fragmentConfig.meetingId,
            fragmentConfig.password,
            requireActivity().supportFragmentManager,
        )
    }

    private fun showNotification(message: String?, title: String?) {
        // Skips the dialog while the activity is finishing.
        if (requireActivity().isFinishing) return
        AlertDialogHelper
            .showAlertDialog(requireContext(), message, title)
    }

    private fun showErrorDialog(message: String) {
        // Each call overwrites the reference, so an older dialog still on screen is no longer
        // tracked or dismissed by dismissAlert.
        alertDialog = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog)
            .setMessage(message)
            .setCancelable(true)
            .setNegativeButton(R.string.ok) { dialog, _ -> dialog.cancel() }
            .create()
            .apply { show() }
    }

    private fun showBottomSheet() {
        MeetingJoiningDialog.show(parentFragmentManager)
    }

    /**
     * The joining dialog appears first. joinMeeting is passed as a callback and runs only if
     * verification invokes it.
     */
    fun startMeetingFlow() {
        showBottomSheet()
        meetingsViewModel.verifyMeetingIdAndPassword(::joinMeeting)
    }

    private fun joinMeeting() {
        // An Engage meeting joins and then launches home from its callback. A short id joins by
        // PIN with the typed input, or "" when it is null. Any other mode does nothing.
        when (meetingsViewModel.getMeetingIdType()) {
            is MeetingMode.EngageMeeting -> meetingsViewModel.joinMeeting {
                activityNavigationActions.launchHome()
            }
            is MeetingMode.ShortMeetingId -> remoteCLMMeetingJoiner.joinWithPin(
                meetingsViewModel.meetingIdInput.value ?: ""
            )
            else -> {}
        }
    }

    private fun dismissAlert() {
        alertDialog?.dismiss()
        meetingsViewModel.resetConnecting()
    }

    /**
     * showSlideUpModal wins first. Otherwise meetingId must be non-blank, so "  " gives false.
     */
    fun shouldAutoJoin() = when {
        fragmentConfig.showSlideUpModal -> true
        fragmentConfig.meetingId.isNullOrBlank().not() -> true
        else -> false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved bundle, for example on first creation, the flag starts false.
        autoJoinConsumed = savedInstanceState?.getBoolean(autoJoinConsumedKey) ?: false
        getHomeViewModel().updateCurrentUser()
        // The receiver is given this fragment as callbacks, so connection changes reach
        // onConnectionChanged.
        receiver = NetworkMonitorReceiver(requireContext(), this)
        receiver.onReceive(requireContext(), null)
        joinManager = PresentationController(requireActivity())
        joinManager?.registerNetworkReceiver()
        // onCreateView syncs again, so the first creation requests a sync twice.
        listViewModel.syncMeetings()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        LoggingService.info("Meetings screen shown")
        return ComposeView(requireContext()).apply {
            ComposeViewHelper.setComposeContent(this) {
                // Until the LiveData emits, hasMonthlyMeetings reads false and showEmptyState
                // reads true. Because showEmptyState feeds isLoading, the tab starts in its
                // loading state.
                val upcomingMeetings by listViewModel.upcomingMeetings.observeAsState()
                val hasMonthlyMeetings by listViewModel.hasMonthlyMeetings.observeAsState(false)
                val monthlyMeetings by listViewModel.monthlyMeetings.observeAsState()
                val showEmptyState by listViewModel.showEmptyState.observeAsState(true)
                Scaffold(
                    topBar = {
                        MeetingsTabActionBar(
                            ::showSlideUpModal,
                        )
                    },
                ) { scaffoldPadding ->
                    MeetingsTab(
                        modifier = Modifier.padding(scaffoldPadding),
                        upcoming = upcomingMeetings,
                        previous = monthlyMeetings,
                        showHeader = hasMonthlyMeetings,
                        isLoading = showEmptyState,
                        ::handleListItemClick,
                        ::quickJoinMeeting,
                        ::quickJoinPresentation,
                    )
                }
            }
            // Observers are bound to viewLifecycleOwner, so each new view registers them again and
            // they stop when the view is destroyed.
            observeViewModel()
            listViewModel.syncMeetings()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(autoJoinConsumedKey, autoJoinConsumed)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerNetworkReceiver in onCreate.
        joinManager?.unregisterNetworkReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navToMeetingTab blocks only when it is exactly true, since null passes. Example:
        // Config(meetingId = "123") with no saved flag loads the id and password once and starts
        // the flow.
        if (!autoJoinConsumed && shouldAutoJoin() && fragmentConfig.navToMeetingTab != true) {
            autoJoinConsumed = true
            meetingsViewModel.initFromLink(fragmentConfig.meetingId, fragmentConfig.password)
            startMeetingFlow()
        }
        fragmentConfig.meeting?.let {
            meetingActionsViewModel.updateState(meeting = it)
            // Cleared so a later onViewCreated, for example returning from details, does not
            // navigate again.
            fragmentConfig.meeting = null
            findNavController().navigate(
                R.id.action_meetingDetailsFragment,
            )
        }
    }

    /**
     * Quick Join Meeting without Sliding panel
     */
    fun quickJoinMeeting(meeting: Meeting) {
        // The meeting's attendeeId, not its id, is loaded as the meeting id, and an app GUID is
        // ensured before the flow starts.
        LoggingService.info("Quick Joined Meeting Id: ${meeting.id}")
        listViewModel.openUpcomingMeetingsTab()
        val dataProvider = meetingsViewModel
        dataProvider.initFromLink(meeting.attendeeId, meeting.password)
        dataProvider.ensureAppGuid()
        startMeetingFlow()
    }

    /**
     * Quick Join Presentation without Sliding panel
     */
    fun quickJoinPresentation(presentation: RemoteCLMSession) {
        LoggingService.info("Quick Joined Presentation Id: ${presentation.id}")
        listViewModel.openUpcomingMeetingsTab()
        val dataProvider = meetingsViewModel
        // A presentation joins by its PIN with no password, and unlike quickJoinMeeting it does
        // not call ensureAppGuid.
        dataProvider.initFromLink(presentation.pin, null)
        startMeetingFlow()
    }

    private fun observeViewModel() {
        // Error messages and alerts arrive as one-shot events. dismissEvent is a plain observe
        // whose Trigger is consumed in dismissAlertIfVisible.
        meetingsViewModel.errorMessageEvent.observeEvents(viewLifecycleOwner) { showErrorDialog(it) }
        meetingsViewModel.alertEvent.observeEvents(viewLifecycleOwner) { showNotification(it.first, it.second) }
        meetingsViewModel.dismissEvent.observe(viewLifecycleOwner) { dismissAlertIfVisible(it) }
    }

    private fun dismissAlertIfVisible(w: Trigger) {
        // tryConsume runs only while a dialog is showing, so a dismiss trigger that arrives with no
        // dialog stays unconsumed and is not spent.
        if (alertDialog?.isShowing == true && w.tryConsume()) {
            // Also resets the connecting state in the view model, not just the dialog.
            dismissAlert()
        }
    }
}
