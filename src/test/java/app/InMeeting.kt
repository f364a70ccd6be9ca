package app

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.meeting.EngageMeetingViewModel
import com.belrozo.videobox.JoinByURLActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velmeria.engage.R
import com.velmeria.engage.view.ZoomInMeetingActivity
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import com.velmeria.myveeva.mvde.ui.engageMeeting.MeetingIdFragment
import com.velmeria.myveeva.mvde.ui.engageMeeting.MeetingNameFragment
import com.velmeria.myveeva.mvde.ui.landing.EngageLandingActivity
import com.velmeria.myveeva.mvde.ui.landing.EngageLandingFragment
import java.net.URL
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import us.zoom.component.businessline.meeting.ZmMeetingService
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.ZoomSDK
import us.zoom.videomeetings.R as VideoR

/**
 * A meeting of the stand-in joined as its link joins it (the join screen, the SDK's join activity, the in-meeting
 * screen), and the in-meeting screen's composed controls read and used as a user reads and taps them.
 */
object InMeeting {
    /** The device is on a Wi-Fi network with internet, may record audio, and has OpenGL ES 3.0 (the SDK needs it). */
    fun prepareDevice(app: Context) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(app as android.app.Application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(
            ConfigurationInfo().apply { reqGlEsVersion = 0x30000 })
    }

    /** Ada Lind's upcoming meeting as the stand-in lists it to her once she is signed in (its number, password ...). */
    fun meetingOfAda(standIn: StandInServer): JsonObject {
        val code = SignedInUser.mailedCode {
            call(standIn, "POST", "/v2/oapi/hcpVerification", """{"email":"ada.lind@example.org"}""").responseCode == 200
        }
        val key = call(standIn, "POST", "/v2/oapi/login_hcp",
            """{"email":"ada.lind@example.org","code":"$code","sessionId":"s","clientSecret":"c"}""").getHeaderField("X-MyVelmeria-Auth")
        val refs = call(standIn, "GET", "/v2/api/meetingRefs?direction=asc", null, key).inputStream.reader().readText()
        return JsonParser.parseString(refs).asJsonObject["meetings"].asJsonObject.entrySet().first().value.asJsonObject
    }

    /** One request to the stand-in; the connection answers its status and body. */
    fun call(standIn: StandInServer, method: String, path: String, body: String?, key: String? = null): HttpsURLConnection =
        (URL("https://localhost:${standIn.port}$path").openConnection() as HttpsURLConnection).apply {
            requestMethod = method
            key?.let { setRequestProperty("X-MyVelmeria-Auth", it) }
            body?.let {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { o -> o.write(it.toByteArray()) }
            }
        }

    /** The join screen's view model (its join details, its presenter). */
    fun EngageMeetingActivity.joinViewModel() = ViewModelProvider(this)[EngageMeetingViewModel::class.java]

    /**
     * Ada joins her meeting as its link joins it: the join screen loads the join details, she joins under her name,
     * the SDK's join activity hands the meeting to the engine and opens the in-meeting screen, which is in the meeting
     * once the engine is. Answers the join screen and the in-meeting screen.
     */
    fun joinByLink(app: Context, meeting: JsonObject): Pair<EngageMeetingActivity, ActivityController<ZoomInMeetingActivity>> {
        val intent = Intent(app, EngageMeetingActivity::class.java)
            .putExtra("meetingID", meeting["meetingId"].asString).putExtra("pwd", meeting["password"].asString)
        val joinScreen = Robolectric.buildActivity(EngageMeetingActivity::class.java, intent).setup().get()
        val viewModel = joinScreen.joinViewModel()
        check(StandInServer.awaitMain { viewModel.meetingInfo.zoomSdkJwt != null }) { "join details loaded" }
        val name = (joinScreen.supportFragmentManager.findFragmentById(R.id.engage_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MeetingNameFragment
        viewModel.firstNameInput.value = "Ada"
        viewModel.lastNameInput.value = "Lind"
        name.onSignupCompleted()
        return joinScreen to enter(awaitStartedActivity(app))
    }

    /**
     * A signed-out person joins a meeting by its ID as the landing's Join meeting does: the join screen's ID step takes
     * the meeting's number and password, its name step her names, and the join opens the meeting. Answers the join
     * screen and the in-meeting screen.
     */
    fun joinById(app: Context, number: String, password: String, firstName: String, lastName: String): Pair<EngageMeetingActivity, ActivityController<ZoomInMeetingActivity>> {
        val landing = Screen.open(EngageLandingActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val landingHost = landing.supportFragmentManager.findFragmentById(R.id.landing_nav_host_fragment)!!
        (landingHost.childFragmentManager.primaryNavigationFragment as EngageLandingFragment).binding.joinMeetingButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val joinScreen = Screen.open(EngageMeetingActivity::class.java, shadowOf(landing).nextStartedActivity)
        val step = { (joinScreen.supportFragmentManager.findFragmentById(R.id.engage_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment }
        val ids = (step() as MeetingIdFragment).binding
        ids.meetingIdEditText.setText(number)
        ids.passwordEditText.setText(password)
        ids.buttonJoinMeeting.performClick()
        check(Screen.await { step() is MeetingNameFragment }) { "name step" }
        val names = (step() as MeetingNameFragment).binding
        names.firstNameEditText.setText(firstName)
        names.lastNameEditText.setText(lastName)
        names.joinMeetingButton.performClick()
        return joinScreen to enter(awaitStartedActivity(app))
    }

    /**
     * The SDK's join activity, started for a meeting: it hands the meeting to the engine and opens the in-meeting
     * screen, which is in the meeting once the engine is. Answers the in-meeting screen.
     */
    fun enter(join: Intent): ActivityController<ZoomInMeetingActivity> {
        val joining = Robolectric.buildActivity(JoinByURLActivity::class.java, join).create().get()
        val meetingScreen = Robolectric.buildActivity(ZoomInMeetingActivity::class.java, shadowOf(joining).nextStartedActivity).setup()
        check(awaitFrames(meetingScreen.get()) { ZoomSDK.getInstance().meetingService.meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING }) { "in the meeting" }
        return meetingScreen
    }

    /**
     * The meeting screen closes and ends the meeting, as its leave does; the meeting service runs the command as
     * Android delivers it, and the SDK is idle again (a meeting left running would stay joined for later screens).
     */
    fun end(app: Context, meetingScreen: ActivityController<ZoomInMeetingActivity>) {
        meetingScreen.get().closeMyselfAndTermMeeting()
        meetingScreen.pause().stop().destroy()
        Robolectric.buildService(ZmMeetingService::class.java, shadowOf(app as android.app.Application).nextStartedService).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        check(ZoomSDK.getInstance().meetingService.meetingStatus == MeetingStatus.MEETING_STATUS_IDLE) { "meeting ended" }
    }

    /**
     * The user leaves the meeting from its control bar (shown by a tap, scrolled along to Leave on a phone), then the
     * menu's leave: the screen closes and the meeting service ends the meeting as Android delivers its command, and
     * the SDK is idle again.
     */
    fun leave(app: Context, meetingScreen: ActivityController<ZoomInMeetingActivity>) {
        val screen = meetingScreen.get()
        val root = root(screen)
        tap(screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        val leave = screen.button(VideoR.string.zm_btn_leave_meeting)
        val bar = node(root) { SemanticsActions.ScrollBy in it.config && descriptions(it).contains(leave) }!!
        bar.config[SemanticsActions.ScrollBy].action!!.invoke(1000f, 0f)
        check(awaitFrames(screen) { described(root, leave).boundsInRoot.width > 0f }) { "leave shown" }
        click(described(root, leave))
        val inMenu = screen.getString(VideoR.string.zm_sip_meet_inmeeting_dialog_leave_108086)
        click(composedWindows().firstNotNullOf { window ->
            node(window) { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == inMenu } } })
        meetingScreen.pause().stop().destroy()
        Robolectric.buildService(ZmMeetingService::class.java, shadowOf(app as android.app.Application).nextStartedService).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        check(ZoomSDK.getInstance().meetingService.meetingStatus == MeetingStatus.MEETING_STATUS_IDLE) { "meeting left" }
    }

    /**
     * The activity the app starts next, while the join's requests are answered on their own threads: the main looper's
     * clock moves on as the real one does, for at most ten seconds. The joining dialog's spinner animates without
     * end, so from here on frames run only as the clock is moved on.
     */
    fun awaitStartedActivity(app: Context): Intent {
        val application = app as android.app.Application
        ShadowChoreographer.setPaused(true)
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            shadowOf(application).peekNextStartedActivity()?.let { return shadowOf(application).nextStartedActivity }
            Thread.sleep(10)
        }
        error("no activity started")
    }

    /**
     * Frames of the screen until [done], at most three seconds of its clock: each lays the screen out anew (which
     * measures and places its composed content, lazy lists' rows included) and moves the clock on a tenth of a second.
     */
    fun awaitFrames(screen: android.app.Activity, done: () -> Boolean): Boolean {
        val composed = screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        repeat(30) {
            if (composed.isAttachedToWindow) {
                composed.getChildAt(0)?.forceLayout()
                composed.forceLayout()
                composed.measure(View.MeasureSpec.makeMeasureSpec(composed.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(composed.height, View.MeasureSpec.EXACTLY))
                composed.layout(composed.left, composed.top, composed.right, composed.bottom)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
        }
        return false
    }

    /** The composed root of the in-meeting screen. */
    fun root(screen: android.app.Activity): SemanticsNode =
        ((screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.rootSemanticsNode

    /** The content descriptions of a composed screen's nodes. */
    fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } + node.children.flatMap { descriptions(it) }

    /** The texts of a composed screen's nodes. */
    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }

    /** The first node (depth first) of a composed screen that matches. */
    fun node(node: SemanticsNode, matches: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (matches(node)) node else node.children.firstNotNullOfOrNull { node(it, matches) }

    /** The composed node that tells accessibility this description. */
    fun described(root: SemanticsNode, description: String): SemanticsNode =
        node(root) { it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.contains(description) }!!

    /** A click on a composed node, as its click action runs it. */
    fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** What a control bar button tells accessibility: its name as a button. */
    fun Context.button(name: Int) = getString(VideoR.string.zm_accessibility_button_99142, getString(name))

    /** A tap in the middle of a view, as the user taps the screen. */
    fun tap(view: View) {
        val x = view.width / 2f
        val y = view.height / 2f
        val down = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** The composed roots of every window shown (the screen's and its pop-ups'). */
    fun composedWindows(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun composed(view: View): List<ViewRootForTest> = when {
            view is ViewRootForTest -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { composed(view.getChildAt(it)) }
            else -> emptyList()
        }
        return views.toList().flatMap { composed(it) }.map { it.semanticsOwner.rootSemanticsNode }
    }

}
