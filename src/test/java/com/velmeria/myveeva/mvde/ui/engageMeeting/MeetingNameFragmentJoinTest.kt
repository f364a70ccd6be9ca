package com.velmeria.myveeva.mvde.ui.engageMeeting

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.InMeeting
import app.InMeeting.awaitFrames
import app.InMeeting.button
import app.InMeeting.click
import app.InMeeting.composedWindows
import app.InMeeting.described
import app.InMeeting.descriptions
import app.InMeeting.joinViewModel
import app.InMeeting.node
import app.InMeeting.root
import app.InMeeting.tap
import app.InMeeting.texts
import app.Screen
import app.StandInServer
import app.di2.MeetingPreferences
import app.meetings.injection.PostMeetingBehavior
import app.ui.wrappers.ExperienceRatingFragment
import app.viewmodel.binding.ExperienceRatingViewModel
import androidx.lifecycle.ViewModelProvider
import com.velmeria.engage.R
import com.velmeria.engage.http.meetingInstance.MeetingInstancePostMan
import com.velmeria.engage.view.ZoomInMeetingActivity
import us.zoom.component.businessline.meeting.ZmMeetingCtrl
import us.zoom.component.businessline.meeting.ZmMeetingService
import us.zoom.component.clientbase.uicore.activity.ZmBLLeavingActivity
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.ZoomSDK
import com.belrozo.videobox.fragment.ConfChatFragment
import stubs.zoom.ShadowZoomMeetingSDKChatHelper
import com.velmeria.myveeva.mvde.MVDEApplication
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.zoom.ShadowZmSdkApp
import com.belrozo.videobox.JoinByURLActivity
import us.zoom.videomeetings.R as VideoR
import us.zoom.videomeetings.databinding.WebinarChatBinding

/**
 * Join a meeting by its link (ID and password) as the name screen joins it: the join details from the
 * stand-in server carry the video SDK's token and meeting number; the name screen's join initialises the SDK with
 * that token and the SDK's join opens its join activity for that meeting number, which leads to the in-meeting UI:
 * the app's in-meeting screen comes up and, while the engine connects, shows its connecting panel. Once the engine
 * reports the conference ready the screen shows the meeting, whose control bar (shown by a tap) mutes and unmutes the
 * user's audio and leaves: the meeting screen closes, the engine reports the disconnecting, then the leave complete
 * (the user's own leave), so the app's pending post-meeting behaviour is the conditional one, and the meeting service
 * is told to terminate the meeting. The app hears the meeting status: in the meeting once it is ready; disconnecting,
 * upon which its presenter forgets the meeting and its join screen is reset; the SDK is idle once the meeting is
 * terminated. The meeting's activity reaches the meeting server: the join opens the meeting's instance and session
 * there, and the leave is the session's activity.
 * The join details ask for a rating, so in the meeting the app fetched the rating questionnaire; it then opens its
 * join screen afresh, which asks the user to rate the meeting (the rating sheet, with the server's question).
 */
@RunWith(RobolectricTestRunner::class)
class MeetingNameFragmentJoinTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() {
        standIn.stop()
        // the meeting preferences are a process-wide singleton (its first context's store): the joined meeting
        // it saved would be restored by the next test's meeting screens
        MeetingPreferences.getInstance(ApplicationProvider.getApplicationContext()).clearAll()
        // the paused choreographer is process-wide too (Robolectric does not reset it): paused, the next tests'
        // compose screens and dialogs would draw only as their clock moves on
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun joinInitialisesTheSdkWithTheServersTokenAndOpensTheMeeting() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        InMeeting.prepareDevice(app)
        val meeting = InMeeting.meetingOfAda(standIn)
        val number = meeting["meetingId"].asString

        val intent = Intent(app, EngageMeetingActivity::class.java)
            .putExtra("meetingID", number).putExtra("pwd", meeting["password"].asString)
        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java, intent).setup().get()
        val viewModel = activity.joinViewModel()
        assertTrue("join details loaded", StandInServer.awaitMain { viewModel.meetingInfo.zoomSdkJwt != null })
        val fragment = (activity.supportFragmentManager.findFragmentById(R.id.engage_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MeetingNameFragment

        // the meeting statuses the app's meeting presenter passes on to the join screen
        val statuses = mutableListOf<MeetingStatus>()
        viewModel.meetingJoiner.statusSubject.subscribe { statuses.add(it.meetingStatus) }

        viewModel.firstNameInput.value = "Ada"
        viewModel.lastNameInput.value = "Lind"
        fragment.onSignupCompleted()
        val join = InMeeting.awaitStartedActivity(app)

        assertEquals(viewModel.meetingInfo.zoomSdkJwt, ShadowZmSdkApp.authToken())
        assertEquals(JoinByURLActivity::class.java.name, join.component?.className)
        assertEquals(number, join.data?.getQueryParameter("confno"))

        // the SDK's join activity hands the URL to the engine and opens the in-meeting screen the app set
        val joining = Robolectric.buildActivity(JoinByURLActivity::class.java, join).create().get()
        val inMeeting = shadowOf(joining).nextStartedActivity
        assertEquals(ZoomInMeetingActivity::class.java.name, inMeeting?.component?.className)

        // the in-meeting screen comes up with its meeting UI: until the engine reports the meeting ready it shows
        // its connecting panel (frames run as the clock is moved on)
        val meetingController = Robolectric.buildActivity(ZoomInMeetingActivity::class.java, inMeeting).setup()
        val meetingScreen = meetingController.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val content = meetingScreen.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(0) is ComposeView)
        val root = root(meetingScreen)
        val connecting = meetingScreen.getString(VideoR.string.zm_msg_connecting_786528)
        assertTrue("connecting panel shown", descriptions(root).contains(connecting))

        // the engine reports the conference ready a moment later: the screen leaves its connecting panel for the
        // meeting (in frames, as the clock moves on), and a tap on the meeting shows its control bar
        assertTrue("connecting panel gone", awaitFrames(meetingScreen) { !descriptions(root).contains(connecting) })
        // the app hears it is in the meeting: its presenter records the joined meeting
        assertEquals(listOf(MeetingStatus.MEETING_STATUS_INMEETING), statuses)
        assertEquals(viewModel.meetingInfo.displayedMeetingId, viewModel.meetingJoiner.joinedMeetingId)
        val leave = meetingScreen.button(VideoR.string.zm_btn_leave_meeting)
        assertFalse(descriptions(root).contains(leave))
        tap(content.getChildAt(0))
        val bar = descriptions(root)
        val unmute = meetingScreen.button(VideoR.string.zm_btn_unmute)
        val mute = meetingScreen.button(VideoR.string.zm_btn_mute)
        assertTrue("control bar shown: $bar", bar.containsAll(listOf(meetingScreen.button(VideoR.string.zm_btn_participants), leave)))

        // the user's audio joined muted: the bar offers to unmute; unmuting offers to mute, and muting offers to
        // unmute again
        assertTrue(bar.contains(unmute))
        click(described(root, unmute))
        assertTrue("unmuted: ${descriptions(root)}", descriptions(root).contains(mute))
        click(described(root, mute))
        assertTrue("muted again: ${descriptions(root)}", descriptions(root).contains(unmute))

        // in the meeting the app fetched the meeting's rating questionnaire, as its join details ask
        val rating = ViewModelProvider(activity)[ExperienceRatingViewModel::class.java]
        assertTrue("questionnaire fetched", StandInServer.awaitMain { rating.experienceRatingRepository.ratingInfo != null })
        // and the join opened the meeting's instance and session on the meeting server
        assertTrue("session opened", StandInServer.awaitMain { MeetingInstancePostMan.getInstance()?.model?.hasMeetingInstanceId() == true })

        // leaving: the bar's leave button opens its menu, whose leave button closes the meeting screen and, as it
        // goes, tells the meeting service to terminate the meeting
        // the bar is wider than a phone's screen (the tablet layout): scrolled along, it shows Leave
        val scrolling = node(root) { SemanticsActions.ScrollBy in it.config && descriptions(it).contains(leave) }!!
        scrolling.config[SemanticsActions.ScrollBy].action!!.invoke(1000f, 0f)
        assertTrue("leave shown", awaitFrames(meetingScreen) { described(root, leave).boundsInRoot.width > 0f })
        click(described(root, leave))
        val leaveInMenu = meetingScreen.getString(VideoR.string.zm_sip_meet_inmeeting_dialog_leave_108086)
        val menuButton = composedWindows().firstNotNullOfOrNull { window ->
            node(window) { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == leaveInMenu } }
        }
        assertNotNull("leave menu shown", menuButton)
        click(menuButton!!)
        assertTrue("meeting screen closed", meetingScreen.isFinishing)
        // the engine reports the leave complete before the screen is gone: the app picks its behaviour for the
        // user's own leave (result 0)
        assertEquals(PostMeetingBehavior.ConditionalBehavior, PostMeetingBehavior.behavior)
        // the disconnecting came first: the leave reached the meeting server as the session's activity
        val activities = """{"hcpAttendeeId":"$number","password":"${meeting["password"].asString}"}"""
        assertTrue("leave logged", StandInServer.awaitMain {
            InMeeting.call(standIn, "POST", "/v2/oapi/meetings", activities).inputStream.reader().readText().contains("participant_leave") })
        meetingController.pause().stop().destroy()
        val terminate = shadowOf(app).nextStartedService
        assertEquals(ZmMeetingService::class.java.name, terminate?.component?.className)
        assertEquals(ZmMeetingCtrl.COMMAND_TERMINATE,
            terminate.getBundleExtra(ZmMeetingCtrl.EXTRA_ARGS)!!.getInt(ZmMeetingCtrl.KEY_COMMAND_TYPE))

        // the meeting service runs the command as Android delivers it: the engine ends the conference; the app hears
        // the meeting disconnecting, forgets the joined meeting and stops listening, and its join screen is reset
        // (no meeting number or password); the SDK is idle again
        Robolectric.buildService(ZmMeetingService::class.java, terminate).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf(MeetingStatus.MEETING_STATUS_INMEETING, MeetingStatus.MEETING_STATUS_DISCONNECTING), statuses)
        assertEquals(null, viewModel.meetingJoiner.joinedMeetingId)
        assertFalse(viewModel.meetingJoiner.isMeetingActive())
        assertEquals("", viewModel.meetingIdInput.value)
        assertEquals("", viewModel.passwordInput.value)
        assertEquals(MeetingStatus.MEETING_STATUS_IDLE, ZoomSDK.getInstance().meetingService.meetingStatus)

        // the meeting over, the app opens its join screen afresh, which on resuming applies the pending behaviour: a
        // moment later it asks the user to rate the meeting, with the server's question (frames run as the clock moves on)
        // (past the SDK's leaving bar, which the disconnecting shows)
        val back = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className != ZmBLLeavingActivity::class.java.name }
        assertEquals(EngageMeetingActivity::class.java.name, back?.component?.className)
        val joinScreen = Robolectric.buildActivity(EngageMeetingActivity::class.java, back).setup().get()
        assertEquals(PostMeetingBehavior.NoOpBehavior, PostMeetingBehavior.behavior)
        val sheet = { joinScreen.supportFragmentManager.findFragmentByTag(ExperienceRatingFragment.TAG) }
        assertTrue("rating sheet shown", Screen.await { sheet() != null })
        val question = ViewModelProvider(joinScreen)[ExperienceRatingViewModel::class.java]
        assertEquals("How was this meeting?", question.questionState.value)
    }

    /**
     * Rating a meeting after a join by ID: the landing's Join meeting opens the join screen, the meeting's ID and
     * password then the user's name join it; leaving it opens the join screen afresh at its ID step, which offers the
     * rating sheet.
     */
    @Test
    fun leavingAMeetingJoinedByIdBringsBackTheJoinScreenAndTheRating() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        InMeeting.prepareDevice(app)
        val meeting = InMeeting.meetingOfAda(standIn)
        val (joinScreen, inMeeting) = InMeeting.joinById(app, meeting["meetingId"].asString, meeting["password"].asString, "Ada", "Lind")
        // in the meeting the app fetches its rating questionnaire, which the rating after it asks; she leaves once it is
        // in (a person is in a meeting longer than that takes)
        val rating = ViewModelProvider(joinScreen)[ExperienceRatingViewModel::class.java]
        assertTrue("questionnaire fetched", StandInServer.awaitMain { rating.experienceRatingRepository.ratingInfo != null })
        InMeeting.leave(app, inMeeting)

        val back = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == EngageMeetingActivity::class.java.name }
        assertNotNull("join screen back", back)
        val again = Screen.open(EngageMeetingActivity::class.java, back)
        assertTrue((again.supportFragmentManager.findFragmentById(R.id.engage_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment is MeetingIdFragment)
        assertTrue("rating offered", Screen.await { again.supportFragmentManager.findFragmentByTag(ExperienceRatingFragment.TAG) != null })
    }

    /** An ID of a meeting's length that no meeting has is refused, in the app's own words, at the ID step. */
    @Test
    fun anUnknownMeetingIdIsRefusedAsWrong() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        InMeeting.prepareDevice(app)
        val joinScreen = Screen.open(EngageMeetingActivity::class.java)
        val ids = ((joinScreen.supportFragmentManager.findFragmentById(R.id.engage_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MeetingIdFragment).binding
        ids.meetingIdEditText.setText("8123456789")
        ids.passwordEditText.setText("cardio01")
        ids.buttonJoinMeeting.performClick()
        val told = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        assertTrue("told: ${told()}", Screen.await { told() == joinScreen.getString(R.string.invalidAttendeeOrPassword) })
    }

    /**
     * Chat and participants in the meeting: the control bar holds Chat beside Participants.
     * Participants opens the side panel listing the people in the meeting, the user among them under the name she
     * joined with. Chat opens the side panel holding the SDK's meeting chat: a message typed there goes to everyone
     * through the SDK's chat controller to the engine, the input is cleared, and the message is listed as the user's;
     * an empty message is not sent. Closing the meeting screen ends the meeting; the next meeting joined starts with an
     * empty chat.
     */
    @Test
    fun inMeetingChatAndParticipantsOpenFromTheControlBar() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        InMeeting.prepareDevice(app)
        val (_, meetingController) = InMeeting.joinByLink(app, InMeeting.meetingOfAda(standIn))
        val meetingScreen = meetingController.get()
        val root = root(meetingScreen)
        tap(meetingScreen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        val chatButton = meetingScreen.button(VideoR.string.zm_btn_chat_109011)
        assertTrue("chat in the control bar: ${descriptions(root)}", descriptions(root).containsAll(
            listOf(meetingScreen.button(VideoR.string.zm_btn_participants), chatButton)))

        // the participants panel lists the user
        click(described(root, meetingScreen.button(VideoR.string.zm_btn_participants)))
        assertTrue("participants listed: ${texts(root)}", awaitFrames(meetingScreen) { texts(root).contains("Ada Lind") })

        // the chat panel holds the meeting chat
        click(described(root, chatButton))
        val chat = { meetingScreen.supportFragmentManager.fragments.filterIsInstance<ConfChatFragment>().firstOrNull()?.view }
        assertTrue("chat panel shown", awaitFrames(meetingScreen) { chat() != null })
        val views = WebinarChatBinding.bind(chat()!!)
        val input = views.edtMessage
        val send = views.btnSend

        // a typed message goes to everyone (type 0, receiver 0) through the SDK's send path to the engine, and the
        // chat lists it as the user's
        input.setText("Hello everyone")
        send.performClick()
        assertEquals(listOf("Hello everyone"), ShadowZoomMeetingSDKChatHelper.sent().map { it.content })
        assertEquals(0, ShadowZoomMeetingSDKChatHelper.sent().single().chatMessageType)
        assertEquals(0L, ShadowZoomMeetingSDKChatHelper.sent().single().receiver)
        assertEquals("", input.text.toString())
        val listed = { (0 until views.chatListView.adapter.count).map { views.chatListView.adapter.getItem(it).toString() } }
        assertTrue("message listed: ${listed()}", awaitFrames(meetingScreen) { listed() == listOf("Ada Lind: Hello everyone") })
        // an empty message is not sent
        send.performClick()
        input.setText("   ")
        send.performClick()
        assertEquals(1, ShadowZoomMeetingSDKChatHelper.sent().size)

        InMeeting.end(app, meetingController)
        // the next meeting joined on this device, by another person, has a chat of its own: empty (the screens the end
        // started, the SDK's leaving bar, are past)
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        val (_, next) = InMeeting.joinById(app, "8100000001", "cardio01", "Ines", "Calder")
        tap(next.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        click(described(root(next.get()), chatButton))
        val nextChat = { next.get().supportFragmentManager.fragments.filterIsInstance<ConfChatFragment>().firstOrNull()?.view }
        assertTrue("chat panel shown", awaitFrames(next.get()) { nextChat() != null })
        assertEquals(0, WebinarChatBinding.bind(nextChat()!!).chatListView.adapter.count)
        InMeeting.end(app, next)
    }
}
