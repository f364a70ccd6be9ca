/*
 * Shows one Compose screen, picked by the kind of agenda item in MeetingViewModel.meetingState,
 * and redraws when that item changes. The buttons on those screens are click-action objects given
 * this fragment. The on…Clicked methods read the selected item back from the same view model, and
 * most of them do nothing when the item lacks what they need. Joining goes through the meetings
 * tab's ID sheet or, for remote CLM, through RemoteClmJoiner. Chat, profiles and offices are
 * reached by deep-link navigation.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.LoggingService
import app.chatui.ToolbarConfig
import app.clm.RemoteClmJoiner
import app.meeting.MeetingViewModel
import app.meetings.injection.MeetingDetailFragmentBase
import app.meetings.injection.meetingDetail
import app.meetings.injection.meetingNotificationDetail
import app.meetings.injection.remoteClmDetail
import app.navigation.ActivityNavigator2
import app.notifications.NotificationViewModel
import app.ui.setComposeContent
import com.velmeria.engage.framework.core.data.model.AgendaItem
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Details of the meeting, meeting request or remote CLM session picked on the meetings tab; the
 * item is the one the meetings tab put into the activity-scoped MeetingViewModel.
 */
@AndroidEntryPoint
class MeetingDetailFragment : MeetingDetailFragmentBase<ConfigurableFragment.NoConfig>() {

    @Inject
    lateinit var navigationActions: ActivityNavigator2

    /**
     * Used only by onJoinRemoteCLMButtonClicked.
     */
    @Inject
    lateinit var remoteCLMMeetingJoiner: RemoteClmJoiner

    // Shared with the meetings tab, which selected the item and runs the join flow
    private val meetingActionsViewModel: MeetingViewModel by activityViewModels()

    /**
     * Scoped to this fragment, unlike meetingActionsViewModel. It supplies the current person and
     * accepts or declines requests.
     */
    private val notificationViewModel: NotificationViewModel by viewModels()

    /**
     * The toolbar is hidden. The meeting and remote CLM screens get onBack instead; the request
     * screen gets none.
     */
    override fun createActionBarConfig(context: Context): ToolbarConfig = ToolbarConfig(hidden = true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.log("Meeting detail screen shown")
        // A ComposeView is returned instead of an inflated layout, so the whole screen is drawn in
        // Compose.
        return ComposeView(requireContext()).apply {
            setComposeContent {
                // Null until an item is selected, and a null item draws nothing in the when below.
                val item by meetingActionsViewModel.meetingState.observeAsState()
                val currentUserId = notificationViewModel.currentPerson.id
                // Remembered per fragment so recompositions reuse a single lambda; the trailing
                // Unit discards navigateUp's Boolean.
                val onBack = remember(this@MeetingDetailFragment) { { findNavController().navigateUp(); Unit } }
                // Each item kind gets its own screen. For a request, the office is looked up by
                // scheduleAdvDetails.officeName. With no details or no name an empty Observable is
                // passed and no office appears. Any other item, or null, draws nothing.
                when (val current = item) {
                    is AgendaItem.MeetingItem -> meetingDetail(
                        currentUserId = currentUserId,
                        meeting = current.meeting,
                        office = null,
                        onJoinClick = BigCameraClickAction(this@MeetingDetailFragment),
                        onChatClick = ChatClickAction(this@MeetingDetailFragment),
                        onPersonClick = RepCardClickAction(this@MeetingDetailFragment),
                        onBack = onBack,
                    )
                    is AgendaItem.NotificationItem -> meetingNotificationDetail(
                        currentUserId = currentUserId,
                        notification = current.notification,
                        officeObservable = current.notification.scheduleAdvDetails?.officeName
                            ?.let { meetingActionsViewModel.findOffice(it) } ?: Observable.empty(),
                        onOfficeClick = { office -> office?.let { goToOffice(it) } },
                        onChatClick = ChatClickAction(this@MeetingDetailFragment),
                        onPersonClick = RepCardClickAction(this@MeetingDetailFragment),
                        onAcceptRequestClicked = AcceptRequestClickAction(this@MeetingDetailFragment),
                        onDeclineRequestClicked = DeclineRequestClickAction(this@MeetingDetailFragment),
                    )
                    is AgendaItem.RemoteCLMSessionItem -> remoteClmDetail(
                        currentUserId = currentUserId,
                        session = current.remoteCLMSession,
                        onJoinClick = JoinRemoteClmClickAction(this@MeetingDetailFragment),
                        onChatClick = ChatClickAction(this@MeetingDetailFragment),
                        onPersonClick = RepCardClickAction(this@MeetingDetailFragment),
                        onBack = onBack,
                    )
                    else -> {}
                }
            }
        }
    }

    /**
     * Joins the selected meeting as a join by its ID does: the meetings tab's ID sheet, given the
     * meeting's number and password, verifies them (the meeting token, then the join details) and
     * joins.
     */
    fun onBigCameraButtonClicked() {
        // With no meeting selected the tap is ignored.
        val meeting = meetingActionsViewModel.getMeeting() ?: return
        LoggingService.log("Meeting detail join tapped")
        // attendeeId is passed as the ID the sheet joins with, together with the meeting's
        // password. The sheet is shown on the activity's fragment manager.
        MeetingsSlideUpFragment.show(meeting.attendeeId, meeting.password, requireActivity().supportFragmentManager)
    }

    /**
     * Joins the selected presentation by its pin, with no password, through the same ID sheet.
     */
    fun onBigPresentationButtonClicked() {
        val session = meetingActionsViewModel.getSession() ?: return
        // A null password makes the sheet join by pin alone.
        MeetingsSlideUpFragment.show(session.pin, null, requireActivity().supportFragmentManager)
    }

    fun onJoinRemoteCLMButtonClicked() {
        val session = meetingActionsViewModel.getSession() ?: return
        // Unlike a presentation, a remote CLM session skips the ID sheet and joins by pin
        // directly.
        remoteCLMMeetingJoiner.joinWithPin(session.pin)
    }

    fun onChatClicked() {
        // The chat channel belongs to the person on the selected item. With no item, no person or
        // no channel, nothing happens.
        val channelId = meetingActionsViewModel.meetingState.value?.person?.channelId ?: return
        findNavController().navigate(Uri.parse("veevaengage://chat/messages/$channelId"))
    }

    fun onRepCardClicked() {
        val person = meetingActionsViewModel.meetingState.value?.person ?: return
        // An HCP opens the HCP profile and anyone else the rep profile. Example: an HCP with id 42
        // opens home/profileHCP/42?from=MEETING_DETAILS&ref=, with an empty ref.
        val profile = if (person is Person.HCP) "profileHCP" else "profileRep"
        findNavController().navigate(Uri.parse("veevaengage://home/$profile/${person.id}?from=MEETING_DETAILS&ref="))
    }

    fun goToOffice(office: Office) {
        // Reached from the request screen's office tap, which drops null offices before calling
        // here.
        findNavController().navigate(Uri.parse("veevaengage://home/offices/${office.id}"))
    }

    fun onAcceptRequestClicked() {
        // Nothing happens when getNotification returns null; decline below works the same way.
        meetingActionsViewModel.getNotification()?.let { notificationViewModel.acceptNotification(it) }
    }

    fun onDeclineRequestClicked() {
        meetingActionsViewModel.getNotification()?.let { notificationViewModel.declineNotification(it) }
    }
}
