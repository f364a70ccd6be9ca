package com.velmeria.myveeva.mvde.ui.registration

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.DeeplinkInstructions
import com.velmeria.engage.framework.core.data.model.Login
import com.velmeria.engage.framework.core.data.model.RepCard
import app.config2.NavigationConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.auth.LoggingService
import app.model2.FollowUpAction
import app.model2.SupportContact
import app.navigation.ActivityNavigator2
import app.presentation.PresentationController
import registration.ui.BackPressHandler
import registration.ui.RegistrationBaseActivity
import registration.ui.VerifyActionListener
import app.email.AppStartViewModel
import app.email.DeeplinkTarget
import app.email.EmailVerificationViewModel2
import app.contacts4.SystemIntents
import app.contacts4.getParcelableFromBundle

/**
 * Activity that handles loading the appropriate Navigation Graph and hosts the registration fragments.
 */
@AndroidEntryPoint
class RegistrationActivity : RegistrationBaseActivity() {

    /**
     * The controller for the experience rating dialogs.
     */
    private lateinit var experienceRatingController: PresentationController

    /**
     * Get the NavController for the [NavHostFragment] that lives within the container of the Activity.
     */
    private val navController: NavController by lazy { findNavController(R.id.registration_nav_host_fragment) }

    /**
     * Navigation configuration that provides the default navigation graph.
     */
    @Inject
    lateinit var navigationConfig: NavigationConfig

    /**
     * The coordinator that deals with navigation actions outside of this activity.
     */
    @Inject
    lateinit var activityNavigationActions: ActivityNavigator2

    /**
     * Shared ViewModel for the [RegistrationActivity].
     */
    private val sharedViewModel: AppStartViewModel by viewModels()

    /**
     * Shared ViewModel for the [RegistrationActivity].
     */
    val registrationViewModel: EmailVerificationViewModel2 by viewModels()

    /**
     * Updates the visibility of the [ActionBar].
     *
     * @param visible `true` to show the ActionBar, `false` to hide it
     */
    fun setActionBarVisible(visible: Boolean) {
        if (visible) supportActionBar?.show() else supportActionBar?.hide()
    }

    override fun onSupportNavigateUp(): Boolean {
        val fragments = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments as List<Fragment>
        // all() stops at the first false. The return inside the inline lambda leaves
        // onSupportNavigateUp itself, so one BackPressHandler fragment blocks up navigation
        // entirely and nothing is logged for the fragments after it.
        return if (fragments.all(predicate = {
                if (it is BackPressHandler) return false else if (it is VerifyActionListener) {
                    LoggingService.log("LSU Login: Back arrow tapped")
                }

                true
            })) navController.navigateUp() else false
    }

    /**
     * method to apply login source from extras.
     */
    fun applyLoginSourceFromExtras(extras: Bundle?) {
        // Early return if no extras
        if (extras == null) return

        // Extra keys with their signup and login sources
        val sourceMap = listOf(
            SignupAdvertisementSource(
                POST_MEETING_EXTRA,
                DeeplinkTarget.MEETING,
                FollowUpAction.POST_ENGAGE_MEETING
            ),
            SignupAdvertisementSource(
                SCHEDULING_EXTRA,
                DeeplinkTarget.SCHEDULING,
                FollowUpAction.POST_MEETING_REQUEST
            ),
            SignupAdvertisementSource(
                POST_CLM_SESSION_EXTRA,
                DeeplinkTarget.CLM_SESSION,
                FollowUpAction.POST_REMOTE_CLM
            )
        )

        // Find matching extra and set values
        sourceMap.find { source ->
            extras.getBoolean(source.extra, false)
        }?.let { source ->
            sharedViewModel.mode = source.signupSource
            // find() takes the first entry whose extra is true, so the list order decides which
            // source wins when several flags are set.
            sharedViewModel.selectedTab = source.loginSource
            return
        }
    }

    /**
     * Function that deals with processing an incoming [Intent] and setting up the navigation graph for the activity.
     *
     * @param intent The [Intent] assigned to the activity.
     */
    fun setupNavGraph(intent: Intent?) {
        // containsKey is checked because getInt returns 0 for a missing key, and 0 cannot be
        // inflated as a graph.
        val startingDestinationId = if (intent?.extras?.containsKey(START_DESTINATION_KEY) == true) {
            intent.extras!!.getInt(START_DESTINATION_KEY)
        } else navigationConfig.registrationNavGraph

        // The graph is inflated before the extras are applied and is assigned last. This way the
        // view model's mode and selectedTab are already set when the start destination is created.
        val graph = navController.navInflater.inflate(startingDestinationId)

        applyLoginSourceFromExtras(intent?.extras)
        // A sign-up opened after a meeting, a meeting request or a CLM session starts on its advertisement, which
        // reads the mode
        if (sharedViewModel.mode != null && graph.findNode(R.id.postMeetingSignupFragment) != null) {
            graph.setStartDestination(R.id.postMeetingSignupFragment)
        }

        navController.graph = graph
    }

    /**
     * Send support contact email to [SupportContact.SUPPORT_EMAIL].
     */
    fun sendSupportEmail() {
        LoggingService.log("Enter email help button tapped")
        SystemIntents.sendEmail(this, arrayOf(SupportContact.SUPPORT_EMAIL.address))
    }

    /**
     * Method that deals with reseting the experience rating controller.
     */
    fun resetExperienceRating() = experienceRatingController.refreshScreen()

    /**
     * Shows the login dialog for the given login source.
     */
    fun showLoginDialog(loginSource: FollowUpAction) {
        // The first null and the trailing nulls leave those arguments unset. Only the login source
        // name and the two flags are passed.
        RegistrationFragment.newInstance(this@RegistrationActivity.supportFragmentManager, null, loginSource.name, isFromPublicDbc = false, isFromMain = false, null, null)
        resetExperienceRating()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Every child fragment is visited. return@forEach skips only a BackPressHandler. Each
        // other fragment triggers its own back action, so two such fragments cause two.
        val fragments = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments as List<Fragment>
        fragments.forEach {
            when (it) {
                is BackPressHandler -> return@forEach
                is VerifyActionListener -> {
                    LoggingService.log("LSU Login: Back arrow tapped")
                    onBackPressedDispatcher.onBackPressed()
                }
                else -> {
                    // When this activity is the task root, there is nothing to go back to. The
                    // parent screen is opened first and then this activity is finished.
                    if (isTaskRoot) {
                        activityNavigationActions.launchEngage()
                        finish()
                    } else onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // makes the status bar transparent
        enableEdgeToEdge()
        // enableEdgeToEdge is called before super.onCreate so the window is configured before any
        // content is attached.
        super.onCreate(savedInstanceState)

        setContentView(R.layout.registration_activity)

        /**
         * Set the link passed with the intent.
         */
        val link = intent.getStringExtra("LINK")
        sharedViewModel.accessCode = link

        /**
         * Deeplink instructions, a link, rep and login information might come in the bundle extra.
         */
        val bundle = intent.getBundleExtra("bundle")
        val instructions = bundle?.getParcelableFromBundle("INSTRUCTIONS", DeeplinkInstructions::class)

        instructions?.let {
            sharedViewModel.deeplinkInstructions = it
        }

        val linkFromBundle = bundle?.getString("LINK")

        // A LINK inside the bundle overrides the top-level LINK extra read above.
        if (linkFromBundle != null) sharedViewModel.accessCode = linkFromBundle

        val repCard = bundle?.getParcelableFromBundle("REP", RepCard::class)

        repCard?.let { card ->
            registrationViewModel.updateRepCard(card)

            registrationViewModel.submitEnabled.postValue(true)
        }

        val login = bundle?.getParcelableFromBundle("LOGIN", Login::class)

        login?.let { info ->
            info.email?.let {
                // postValue delivers asynchronously on the main thread, so observers see these
                // values after onCreate returns.
                registrationViewModel.email.postValue(it)
            }

            // This runs after the REP extra, so a rep card inside LOGIN replaces one given
            // separately.
            info.repCard?.let { card ->
                registrationViewModel.updateRepCard(card)

                registrationViewModel.submitEnabled.postValue(true)
            }

            info.hcpCard?.let {
                registrationViewModel.hcpCard.postValue(it)

                // A supplied HCP card counts as an already validated email.
                registrationViewModel.emailValidated.postValue(true)
            }
        }

        /**
         * Set up the navigation graph only if the navigation controller has none yet.
         */
        try {
            // Reading graph throws while no graph is set. The navigation graph is therefore
            // inflated only on a first start. After recreation, the NavController keeps the graph
            // it restored from saved state.
            navController.graph
        } catch (e: Exception) {
            setupNavGraph(intent)
        }

        supportActionBar?.hide()

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        WindowCompat.getInsetsController(window, window.decorView).let {
            // false selects light status bar icons, which suit the dark background behind the
            // transparent bar.
            it.isAppearanceLightStatusBars = false
        }

        /**
         * Controller for the experience rating dialogs.
         */
        experienceRatingController = PresentationController(this@RegistrationActivity, true)
        // The receiver is registered once per creation and released in onDestroy.
        experienceRatingController.registerNetworkReceiver()

        // selectedTab is set here only when applyLoginSourceFromExtras matched an extra during
        // setupNavGraph, or when the retained view model already held one.
        sharedViewModel.selectedTab?.let { showLoginDialog(it) }
    }

    override fun onDestroy() {
        super.onDestroy()

        // This pairs with registerNetworkReceiver in onCreate.
        experienceRatingController.unregisterNetworkReceiver()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        /**
         * Update the intent for the activity.
         */
        setIntent(intent)

        /**
         * Set up the navigation graph again for the new intent.
         */
        setupNavGraph(intent)
    }

    /**
     * Maps a boolean intent extra key to the deeplink target and follow-up action applied when
     * that extra is true.
     */
    data class SignupAdvertisementSource(
        val extra: String,
        val signupSource: DeeplinkTarget,
        val loginSource: FollowUpAction,
    )

    companion object {
        const val START_DESTINATION_KEY = "Dummy value for beginning"

        const val POST_MEETING_EXTRA = "POST_MEETING"

        const val SCHEDULING_EXTRA = "SCHEDULING"

        const val POST_CLM_SESSION_EXTRA = "POST_CLM_SESSION"
    }
}
