package com.velmeria.myveeva.mvde.ui.engageMeeting

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ConfigurationInfo
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.StandInServer
import app.di2.MeetingPreferences
import app.meetings.injection.PostMeetingBehavior
import app.ui.components.AutoDismissBottomSheet
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velmeria.engage.R
import com.velmeria.engage.view.ZoomInMeetingActivity
import us.zoom.component.businessline.meeting.ZmMeetingCtrl
import us.zoom.component.businessline.meeting.ZmMeetingService
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.ZoomSDK
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.fragment.ConfChatFragment
import stubs.zoom.ShadowZoomMeetingSDKChatHelper
import com.velmeria.myveeva.mvde.MVDEApplication
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URL
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.zoom.ShadowZmSdkApp
import com.belrozo.videobox.JoinByURLActivity
import us.zoom.videomeetings.R as VideoR
import us.zoom.videomeetings.databinding.SimpleActivityBinding
import us.zoom.videomeetings.databinding.WebinarChatBinding

/**
 * J31, join a meeting by its link (ID and password) as the name screen joins it: the join details from the
 * stand-in server carry the video SDK's token and meeting number; the name screen's join initialises the SDK with
 * that token and the SDK's join opens its join activity for that meeting number, which leads to the in-meeting UI:
 * the app's in-meeting screen comes up and, while the engine connects, shows its connecting panel. Once the engine
 * reports the conference ready the screen shows the meeting, whose control bar (shown by a tap) mutes and unmutes the
 * user's audio and leaves: the meeting screen closes, the engine reports the leave complete (the user's own leave), so
 * the app's pending post-meeting behaviour is the conditional one, and the meeting service is told to terminate the
 * meeting. The app hears the meeting status: in the meeting once it is ready; once the meeting is terminated,
 * disconnecting, upon which its presenter forgets the meeting and its join screen is reset, and the SDK is idle again.
 * The app then opens its join screen afresh, which shows its post-meeting state once: the meeting was joined but has
 * no rating questionnaire (its join details ask for no experience rating), so the "meeting ended" sheet.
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
        onWifi(app)
        // the app may record audio (the meeting's microphone)
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        // a device with OpenGL ES 3.0, which the SDK requires
        shadowOf(app.getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(
            ConfigurationInfo().apply { reqGlEsVersion = 0x30000 })
        val meeting = meetingOfAda()
        val number = meeting["meetingId"].asString

        val intent = Intent(app, EngageMeetingActivity::class.java)
            .putExtra("meetingID", number).putExtra("pwd", meeting["password"].asString)
        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java, intent).setup().get()
        val viewModel = activity.viewModels()
        assertTrue("join details loaded", StandInServer.awaitMain { viewModel.meetingInfo.zoomSdkJwt != null })
        val fragment = (activity.supportFragmentManager.findFragmentById(R.id.engage_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MeetingNameFragment

        // the meeting statuses the app's meeting presenter passes on to the join screen
        val statuses = mutableListOf<MeetingStatus>()
        viewModel.meetingJoiner.statusSubject.subscribe { statuses.add(it.meetingStatus) }

        viewModel.firstNameInput.value = "Ada"
        viewModel.lastNameInput.value = "Lind"
        fragment.onSignupCompleted()
        // the joining dialog's spinner animates without end, so the main looper is run task by task
        repeat(500) { if (shadowOf(app).peekNextStartedActivity() == null) shadowOf(Looper.getMainLooper()).runOneTask() }

        assertEquals(viewModel.meetingInfo.zoomSdkJwt, ShadowZmSdkApp.authToken())
        val join = shadowOf(app).nextStartedActivity
        assertNotNull(join)
        assertEquals(JoinByURLActivity::class.java.name, join.component?.className)
        assertEquals(number, join.data?.getQueryParameter("confno"))

        // the SDK's join activity hands the URL to the engine and opens the in-meeting screen the app set
        val joining = Robolectric.buildActivity(JoinByURLActivity::class.java, join).create().get()
        val inMeeting = shadowOf(joining).nextStartedActivity
        assertEquals(ZoomInMeetingActivity::class.java.name, inMeeting?.component?.className)

        // the in-meeting screen comes up with its meeting UI: until the engine reports the meeting ready it shows
        // its connecting panel. Its spinner animates without end, so frames run only as the clock is moved on.
        ShadowChoreographer.setPaused(true)
        val meetingController = Robolectric.buildActivity(ZoomInMeetingActivity::class.java, inMeeting).setup()
        val meetingScreen = meetingController.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val content = meetingScreen.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(0) is ComposeView)
        val root = ((content.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        assertTrue("connecting panel shown", descriptions(root).contains(meetingScreen.getString(VideoR.string.zm_msg_connecting_786528)))

        // the engine reports the conference ready: the screen leaves its connecting panel for the meeting, and a tap
        // on the meeting shows its control bar
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ShadowZmSdkApp.CONNECT_MILLIS))
        assertFalse("connecting panel gone", descriptions(root).contains(meetingScreen.getString(VideoR.string.zm_msg_connecting_786528)))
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

        // leaving: the bar's leave button opens its menu, whose leave button closes the meeting screen and, as it
        // goes, tells the meeting service to terminate the meeting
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
        assertEquals(MeetingStatus.MEETING_STATUS_IDLE, us.zoom.sdk.ZoomSDK.getInstance().meetingService.meetingStatus)

        // the meeting over, the app opens its join screen afresh, which on resuming applies the pending behaviour:
        // a moment later, the "meeting ended" sheet (frames run as the clock moves on)
        val back = shadowOf(app).nextStartedActivity
        assertEquals(EngageMeetingActivity::class.java.name, back?.component?.className)
        val joinScreen = Robolectric.buildActivity(EngageMeetingActivity::class.java, back).setup().get()
        assertEquals(PostMeetingBehavior.NoOpBehavior, PostMeetingBehavior.behavior)
        val sheet = { joinScreen.supportFragmentManager.findFragmentByTag(AutoDismissBottomSheet.TAG) }
        assertTrue("post-meeting sheet shown", (1..200).any {
            Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); sheet() != null })
        assertEquals(R.string.meeting_ended, sheet()!!.requireArguments().getInt(AutoDismissBottomSheet.ARG_MESSAGE))
    }

    /**
     * Issue 15, the in-meeting chat: in a running meeting the SDK's chat UI, opened on the app's meeting screen, is the
     * SDK's simple screen holding its meeting chat, both inflating their layouts through the layouts' bindings (issue 17);
     * a message typed there goes to everyone through the SDK's chat controller to the engine, and the input is cleared;
     * an empty message is not sent. Closing the meeting screen ends the meeting.
     */
    @Test
    fun inMeetingChatOpensFromTheMeetingScreenAndSendsToTheEngine() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        onWifi(app)
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(
            ConfigurationInfo().apply { reqGlEsVersion = 0x30000 })
        val meeting = meetingOfAda()
        val intent = Intent(app, EngageMeetingActivity::class.java)
            .putExtra("meetingID", meeting["meetingId"].asString).putExtra("pwd", meeting["password"].asString)
        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java, intent).setup().get()
        val viewModel = activity.viewModels()
        assertTrue("join details loaded", StandInServer.awaitMain { viewModel.meetingInfo.zoomSdkJwt != null })
        val fragment = (activity.supportFragmentManager.findFragmentById(R.id.engage_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MeetingNameFragment
        viewModel.firstNameInput.value = "Ada"
        viewModel.lastNameInput.value = "Lind"
        fragment.onSignupCompleted()
        repeat(500) { if (shadowOf(app).peekNextStartedActivity() == null) shadowOf(Looper.getMainLooper()).runOneTask() }
        val joining = Robolectric.buildActivity(JoinByURLActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        ShadowChoreographer.setPaused(true)
        val meetingController = Robolectric.buildActivity(ZoomInMeetingActivity::class.java, shadowOf(joining).nextStartedActivity).setup()
        val meetingScreen = meetingController.get()
        // the engine starts connecting once the screen's first tasks have run, and is in the meeting a moment later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ShadowZmSdkApp.CONNECT_MILLIS))
        assertEquals(MeetingStatus.MEETING_STATUS_INMEETING, ZoomSDK.getInstance().meetingService.meetingStatus)

        // the SDK opens its chat on the meeting screen: its simple screen holding the meeting chat
        ZoomSDK.getInstance().inMeetingService.showZoomChatUI(meetingScreen, 0)
        val open = shadowOf(meetingScreen).nextStartedActivity
        assertEquals(SimpleActivity::class.java.name, open?.component?.className)
        assertEquals(ConfChatFragment::class.java.name, open.getStringExtra(SimpleActivity.ARG_FRAGMENT_CLASS))
        val chatController = Robolectric.buildActivity(SimpleActivity::class.java, open).setup()
        val chat = chatController.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val chatFragment = chat.supportFragmentManager.fragments.single()
        assertTrue(chatFragment is ConfChatFragment)
        // the simple screen and its chat are their layouts, inflated through the layouts' bindings: the bindings find
        // all their views, the chat in the screen's fragment content
        val screen = SimpleActivityBinding.bind(chat.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        val views = WebinarChatBinding.bind(chatFragment.requireView())
        assertSame(screen.fragmentContent, views.root.parent)
        val input = views.edtMessage
        val send = views.btnSend

        // a typed message goes to everyone (type 0, receiver 0) through the SDK's send path to the engine
        input.setText("Hello everyone")
        send.performClick()
        assertEquals(listOf("Hello everyone"), ShadowZoomMeetingSDKChatHelper.sent().map { it.content })
        assertEquals(0, ShadowZoomMeetingSDKChatHelper.sent().single().chatMessageType)
        assertEquals(0L, ShadowZoomMeetingSDKChatHelper.sent().single().receiver)
        assertEquals("", input.text.toString())
        // an empty message is not sent
        send.performClick()
        input.setText("   ")
        send.performClick()
        assertEquals(1, ShadowZoomMeetingSDKChatHelper.sent().size)
        chatController.pause().stop().destroy()

        // the meeting screen closes and ends the meeting, as its leave does: the SDK is idle again
        meetingScreen.closeMyselfAndTermMeeting()
        meetingController.pause().stop().destroy()
        Robolectric.buildService(ZmMeetingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(MeetingStatus.MEETING_STATUS_IDLE, ZoomSDK.getInstance().meetingService.meetingStatus)
    }

    /** The first node (depth first) of a composed screen that matches. */
    private fun node(node: SemanticsNode, matches: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (matches(node)) node else node.children.firstNotNullOfOrNull { node(it, matches) }

    /** The composed node that tells accessibility this description. */
    private fun described(root: SemanticsNode, description: String): SemanticsNode =
        node(root) { it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.contains(description) }!!

    /** A click on a composed node, as its click action runs it. */
    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** The composed roots of every window shown (the screen's and its pop-ups'). */
    private fun composedWindows(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<android.view.View>
        fun composed(view: android.view.View): List<ViewRootForTest> = when {
            view is ViewRootForTest -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { composed(view.getChildAt(it)) }
            else -> emptyList()
        }
        return views.toList().flatMap { composed(it) }.map { it.semanticsOwner.rootSemanticsNode }
    }

    /** What a control bar button tells accessibility: its name as a button. */
    private fun Context.button(name: Int) = getString(VideoR.string.zm_accessibility_button_99142, getString(name))

    /** A tap in the middle of a view, as the user taps the screen. */
    private fun tap(view: android.view.View) {
        val x = view.width / 2f
        val y = view.height / 2f
        val down = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** The content descriptions of a composed screen's semantics nodes. */
    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } + node.children.flatMap { descriptions(it) }

    /** The device is on a Wi-Fi network with internet. */
    private fun onWifi(context: Context) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun EngageMeetingActivity.viewModels() =
        androidx.lifecycle.ViewModelProvider(this)[app.meeting.EngageMeetingViewModel::class.java]

    /** One of Ada Lind's meetings as the stand-in lists it to her once she is signed in (its number and password). */
    private fun meetingOfAda(): JsonObject {
        val mail = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(mail, true))
        try {
            call("POST", "/v2/oapi/hcpVerification", """{"email":"ada.lind@example.org"}""")
        } finally {
            System.setOut(out)
        }
        val code = Regex("sign-in code is (\\d+)").find(mail.toString())!!.groupValues[1]
        val login = call("POST", "/v2/oapi/login_hcp",
            """{"email":"ada.lind@example.org","code":"$code","sessionId":"s","clientSecret":"c"}""")
        val key = login.getHeaderField("X-MyVelmeria-Auth")
        val refs = call("GET", "/v2/api/meetingRefs?direction=newer", null, key)
        val meetings = JsonParser.parseString(refs.inputStream.reader().readText()).asJsonObject["meetings"].asJsonObject
        return meetings.entrySet().first().value.asJsonObject
    }

    private fun call(method: String, path: String, body: String?, key: String? = null): HttpsURLConnection =
        (URL("https://localhost:${standIn.port}$path").openConnection() as HttpsURLConnection).apply {
            requestMethod = method
            key?.let { setRequestProperty("X-MyVelmeria-Auth", it) }
            body?.let {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { o -> o.write(it.toByteArray()) }
            }
            assertEquals(200, responseCode)
        }
}
