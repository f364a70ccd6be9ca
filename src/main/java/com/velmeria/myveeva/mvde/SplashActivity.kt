/*
 * Routes an app launch from a splash screen to the home, landing, meeting or scheduling screens.
 * onCreate installs the system splash, which stays on screen while splashVisible is true, records
 * a start time and inflates a nav graph. It then branches on network availability: with a
 * connection the intent goes through handleIntent, and without one through handleLaunchIntent.
 * Deep links are parsed and passed to MagicLinkViewModel, whose state events come back through
 * handleDestination, while DeeplinkViewModel events lead to navigateHome or to a scheduling
 * dialog. Navigation is wrapped in runAfterSplash, so a destination starts no earlier than one
 * second after onCreate, and the navigation helpers finish this activity after starting their
 * target.
 */
package com.velmeria.myveeva.mvde

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.contacts4.AppStateUtils
import app.di4.BaseActivity
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.DeeplinkError
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.data.enums.ActivityName
import com.velmeria.myveeva.shared.data.enums.ActivityName.HOME
import com.velmeria.myveeva.shared.data.enums.ActivityName.LANDING
import com.velmeria.myveeva.shared.services.FCMMessagingService
import app.config2.NavigationConfig
import dagger.hilt.android.AndroidEntryPoint
import app.deeplink.DeepLink
import app.ui.dialog.DismissListener
import app.inject.EnvironmentManager
import app.livedata.observeEvents
import app.auth.LoggingService
import app.magiclink.DeeplinkViewModel
import app.magiclink.MagicLinkViewModel
import app.di.factories.ActivityNavigator2
import org.json.JSONObject
import app.datetime.ResourceProvider
import app.ui.ScreenUtils
import app.navigation.transitions.navigateWithArguments
import app.webview.MeetingRequestFragment
import app.meeting3.ZoomMeetingManager
import javax.inject.Inject
import kotlin.math.max
import kotlin.reflect.jvm.jvmName

/**
 * Implements DismissListener so that closing the scheduling dialog returns control here through
 * onDismissed.
 */
@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : BaseActivity(), DismissListener {

    @Inject
    lateinit var activityService: ActivityNavigator2

    @Inject
    lateinit var navigationConfig: NavigationConfig

    @Inject
    lateinit var environmentManager: EnvironmentManager

    @Inject
    lateinit var zoomSDKWrapper: ZoomMeetingManager

    /**
     * Stays -1 until onCreate sets it; runAfterSplash measures its one-second minimum from this
     * value.
     */
    private var splashStartTime = -1L
    /**
     * Read by the splash keep-on-screen condition. Only openSchedulingUrl clears it, so on other
     * paths the system splash stays up until this activity finishes.
     */
    private var splashVisible = true
    /**
     * The lookup is deferred until first use, which comes after setContentView has inflated the
     * nav host.
     */
    private val navControllerLazy = lazy { findNavController(R.id.splash_nav_host_fragment) }
    private val navController by navControllerLazy
    val mainViewModel: MagicLinkViewModel by viewModels()
    val engageViewModel: DeeplinkViewModel by viewModels()
    /**
     * Non-null only while a scheduling dialog started here is showing, and onDismissed acts only
     * in that case.
     */
    private var webviewDialog: MeetingRequestFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        splashVisible = true
        // The condition is a lambda, so a later change to splashVisible takes effect without
        // reinstalling.
        installSplashScreen().setKeepOnScreenCondition { splashVisible }
        // The time is taken before the rest of setup, so setup time counts toward the one-second
        // minimum.
        splashStartTime = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        activityService.lastClassName = SplashActivity::class.jvmName
        ScreenUtils.lockPortrait(this)
        setContentView(R.layout.splash_activity)
        setupNavGraph()
        FCMMessagingService.setUpChannels(this)
        observeViewModels()

        if (AppStateUtils.isNetworkAvailable(this)) {
            // Marks the online path. handleDestination later reads this flag to choose between
            // handling a generic deep link and showing the offline error.
            mainViewModel.loadingLiveData.postValue(true)
            // A non-root launcher start without extras just closes this instance
            if (!this.isTaskRoot && this.intent != null && this.intent.action.equals(
                    Intent.ACTION_MAIN
                ) && this.intent.extras == null
            ) {
                finish()
                return
            }
            LoggingService.info("Splash screen started with intent - ACTION: ${intent.action}\n DATA: ${intent.data}")
            handleIntent(intent)
        } else {
            // Offline, a deep link is still parsed, but a generic one ends at home with the
            // no-internet error.
            mainViewModel.loadingLiveData.postValue(false)
            handleLaunchIntent(intent)
        }
    }

    /**
     * A deep link takes priority. Otherwise, with an active session a "json" extra picks the
     * target and its absence falls back to HomeActivity. Without a session, navigation waits for
     * clientConfigFlag to report success.
     */
    private fun handleIntent(intent: Intent) {
        val deepLink = intent.data ?: Uri.EMPTY
        if (deepLink != Uri.EMPTY) {
            handleDeepLink(deepLink)
        } else {
            if (engageViewModel.hasActiveSession()) {
                val message = intent.extras?.getString("json")
                if (message.isNullOrEmpty()) {
                    val homeIntent = Intent(this, HomeActivity::class.java)
                    runAfterSplash { launchHomeActivity(homeIntent) }
                } else {
                    val messageJson = JSONObject(message)
                    // The parsed extra goes to FCMMessagingService.resolveTarget, whose
                    // NavigationIntent carries the intent that is started.
                    val navigationIntent = FCMMessagingService.resolveTarget(this, messageJson)
                    runAfterSplash { launchActivity(navigationIntent) }
                }
            } else {
                // The observer is bound to this activity's lifecycle, and false values are
                // ignored, so nothing navigates from here until the config succeeds.
                engageViewModel.clientConfigFlag.observe(this) { success ->
                    if (success) {
                        navigateHome(null)
                    }
                }
            }
        }
    }

    /**
     * Called in onCreate before any intent is handled, so state set by setMagicLink already has an
     * observer.
     */
    fun observeViewModels() {
        mainViewModel.stateEvents.observe(this) {
            handleDestination(it)
        }
        engageViewModel.bundleEvent.observeEvents(this) { navigateHome(it) }
        engageViewModel.scheduleEvent.observeEvents(this) {
            runAfterSplash { openSchedulingUrl(it) }
        }
        engageViewModel.loginEvent.observeEvents(this) { navigateHome(null) }
    }

    /**
     * When a Zoom meeting is connected and the link is neither Engage nor RemoteCLM, the user is
     * returned to the meeting instead of having the link processed. A null inMeetingService
     * compares unequal to true, so the link is processed normally.
     */
    fun handleDeepLink(deepLink: Uri) {
        val destination: DeepLink = DeepLink.parse(deepLink.toString())
        if ((destination !is DeepLink.EngageLink && destination !is DeepLink.RemoteCLMLink) && zoomSDKWrapper.inMeetingService?.isMeetingConnected == true) {
            zoomSDKWrapper.returnToMeetingScreen(applicationContext)
        } else {
            mainViewModel.setMagicLink(destination)
        }
    }

    fun handleDestination(destination: MagicLinkViewModel.MagicLinkState) {
        when (destination) {
            is MagicLinkViewModel.MagicLinkState.GenericDeeplink -> {
                // True only when onCreate saw a network connection.
                if (mainViewModel.loadingLiveData.value == true) {
                    destination.deeplink?.let {
                        engageViewModel.handleDeeplink(it, null)
                    }
                } else {
                    navigateHome(createErrorBundle())
                }
            }

            is MagicLinkViewModel.MagicLinkState.Engage -> {
                navigateToMeeting(
                    meetingId = destination.meetingId,
                    password = destination.password,
                    environment = destination.environment
                )
            }

            is MagicLinkViewModel.MagicLinkState.RemoteCLM -> {
                navigateToMeeting(meetingId = destination.meetingId)
            }

            else -> {
                LoggingService.error("Error handling magic link")
                navigateHome(null)
            }
        }
    }

    /**
     * The checks run in order: an active session goes to home, signup support goes to landing, and
     * otherwise EngageMeetingActivity starts. A null bundle is replaced with an empty one.
     */
    fun navigateHome(bundle: Bundle?) {
        runAfterSplash {
            if (engageViewModel.hasActiveSession()) {
                navigateTo(R.id.homeActivity, HOME, bundle ?: Bundle())
            } else if (engageViewModel.clientConfigRepository.isSupportsSignup()) {
                navigateTo(R.id.engageLandingActivity, LANDING, bundle ?: Bundle())
            } else {
                val intent = Intent(applicationContext, EngageMeetingActivity::class.java)
                activityService.transitionTo(intent, this, false)
                finish()
            }
        }
    }

    /**
     * With a session, home gets "joinMeeting" true. For example, a RemoteCLM link passes only
     * meetingId, so "pwd" and "environment" are stored as null.
     */
    fun navigateToMeeting(
        meetingId: String? = null,
        password: String? = null,
        environment: String? = null
    ) {
        runAfterSplash {
            if (engageViewModel.hasActiveSession()) {
                val bundle = Bundle().apply {
                    putBoolean("joinMeeting", true)
                    putString("meetingID", meetingId)
                    putString("pwd", password)
                    putString("environment", environment)
                }
                navigateTo(R.id.homeActivity, HOME, bundle)
            } else {
                val bundle = Bundle().apply {
                    putString("meetingID", meetingId)
                    putString("pwd", password)
                    putString("environment", environment)
                }
                navigateTo(R.id.engageLandingActivity, LANDING, bundle)
            }
            finish()
        }
    }

    /**
     * The offline counterpart of handleIntent: it has no session or notification handling, and a
     * plain launch goes home carrying the error bundle.
     */
    fun handleLaunchIntent(intent: Intent) {
        val deepLink = intent.data ?: Uri.EMPTY
        if (deepLink != Uri.EMPTY) {
            handleDeepLink(deepLink)
        } else {
            navigateHome(createErrorBundle())
        }
    }

    /**
     * Back closes the splash instead of navigating within its graph.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        this.finish()
    }

    /**
     * A reused instance sends new intents through handleIntent without the network check done in
     * onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    /**
     * Builds the "error" argument: a DeeplinkError whose first field is null and whose two texts
     * come from the no-connection string resources.
     */
    fun createErrorBundle(): Bundle {
        return Bundle().apply {
            putParcelable(
                "error", DeeplinkError(
                    null,
                    ResourceProvider.getStyledText(R.string.no_internet_connection).toString(),
                    ResourceProvider.getStyledText(R.string.please_check_connection).toString()
                )
            )
        }
    }

    /**
     * For example, with splashStartTime 10000 and now 10300 the delay is 700 ms, so the action is
     * posted to the main looper. At 11200 the delay clamps to 0 and the action runs at once.
     */
    fun runAfterSplash(actionAfterSplash: () -> Unit) {
        val now = System.currentTimeMillis()
        val delay = max(0L, splashStartTime + 1000 - now)
        if (delay > 0) {
            Handler(Looper.getMainLooper()).postDelayed({ actionAfterSplash() }, delay)
        } else {
            actionAfterSplash()
        }
    }

    private fun launchHomeActivity(intent: Intent) {
        activityService.transitionTo(intent, this, false)
        finish()
    }

    private fun launchActivity(navigationIntent: FCMMessagingService.NavigationIntent) {
        startActivity(navigationIntent.intent)
        finish()
    }

    private fun openSchedulingUrl(schedulingUrl: String?) {
        // Dropping the system splash lets the dialog show; the dialog is shown only when the URL
        // is non-null.
        splashVisible = false
        schedulingUrl?.let {
            showSchedulingDialog(it)
        }
    }

    fun showSchedulingDialog(schedulingUrl: String) {
        webviewDialog = MeetingRequestFragment.newInstance(schedulingUrl)
        webviewDialog?.show(supportFragmentManager, "WebviewDialog")
    }

    override fun onDismissed() {
        // The field is cleared before navigating, so a second dismissal does nothing.
        webviewDialog?.let {
            webviewDialog = null
            // Uses the content of the latest instructions event if one exists, otherwise an empty
            // bundle.
            val bundle = engageViewModel.instructionsEvent.value?.getContent()
                ?: Bundle()
            if (engageViewModel.hasActiveSession()) {
                navigateHome(bundle)
            } else if (engageViewModel.clientConfigRepository.isSupportsSignup()) {
                // Flags landing that the user arrives from scheduling.
                bundle.putBoolean("SCHEDULING", true)
                navigateHome(bundle)
            } else {
                // Without a session or signup support, the environment is reset before
                // navigateHome routes to EngageMeetingActivity.
                environmentManager.reset()
                navigateHome(bundle)
            }
        }
    }

    fun navigateTo(
        @IdRes destinationId: Int,
        activityName: ActivityName,
        args: Bundle = Bundle()
    ) {
        // HOME and LANDING replace the whole task; any other name keeps the task and clears above
        // the target. Only HOME and LANDING are passed in this class.
        val flags = if (activityName == HOME || activityName == LANDING) {
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        } else {
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        navController.navigateWithArguments(destinationId, args, flags)
        finish()
    }

    fun setupNavGraph() {
        val host =
            supportFragmentManager.findFragmentById(R.id.splash_nav_host_fragment) as NavHostFragment
        val inflater = host.navController.navInflater
        // The graph resource comes from NavigationConfig.splashGraph instead of the layout.
        val graph = inflater.inflate(navigationConfig.splashGraph)
        host.navController.graph = graph
    }
}
