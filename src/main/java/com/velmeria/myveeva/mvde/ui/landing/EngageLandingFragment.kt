/*
 * Runs the signed-out landing screen, turning the launching intent and later view-model events
 * into navigation. It does this by opening the join-meeting or registration activities, showing
 * environment-swap or error dialogs, or handing deeplink actions back to DeeplinkViewModel.
 * onCreateView binds the layout, subscribes to DeeplinkViewModel and MagicLinkViewModel events,
 * and then reads the activity intent. Both the intent and the events go through the shared
 * openJoinMeeting, openRegistration and switchEnvironment helpers. meetingCredentials keeps the
 * intent's meeting id and password so a meeting can still be opened after an environment swap. The
 * dialog field lets only one child dialog be shown at a time.
 */
package com.velmeria.myveeva.mvde.ui.landing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.environment.list.HiltFragmentBase
import app.environment.list.DefaultListener
import com.velmeria.engage.framework.core.data.model.DeeplinkError
import com.velmeria.engage.framework.core.data.model.DeeplinkInstructions
import com.velmeria.engage.framework.core.data.model.JoinMeeting
import com.velmeria.engage.framework.core.data.model.Login
import com.velmeria.engage.framework.core.data.model.Navigate
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import com.velmeria.myveeva.mvde.ui.registration.RegistrationActivity
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import app.ui.setComposeContent
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.LandingFragmentBinding
import app.magiclink.DeeplinkViewModel
import app.magiclink.MagicLinkViewModel
import app.ui.dialog.DismissListener
import app.inject.EnvironmentManager
import registration.ui.LogoFooter
import app.livedata.observeEvents
import app.livedata.observeTrigger
import app.auth.LoggingService
import app.core.enums.Screen
import app.di.factories.ActivityNavigator2
import app.contacts4.getParcelableFromBundle
import app.contacts4.getParcelableFromIntent
import app.environment2.EnvironmentSwapDialog
import clientconfig.di.RepLinkViewModel
import javax.inject.Inject

@AndroidEntryPoint
class EngageLandingFragment : HiltFragmentBase<ConfigurableFragment.NoConfig>(), DismissListener,
    DefaultListener {
    /**
     * Backing field for binding; the getter uses !!, so reading binding before onCreateView
     * assigns it throws a NullPointerException.
     */
    private var _binding: LandingFragmentBinding? = null
    val binding: LandingFragmentBinding
        get() = _binding!!
    val landingViewModel: RepLinkViewModel by viewModels()
    private val engageViewModel: DeeplinkViewModel by viewModels<DeeplinkViewModel>()
    private val environmentViewModel: MagicLinkViewModel by viewModels()
    /**
     * The child dialog currently shown, whether environment selection or public profile; while
     * non-null, neither can be opened again until onDismissed clears it.
     */
    private var dialog: DialogFragment? = null
    /**
     * Holds the meeting id (first) and password (second) from the launching intent, starting as
     * (null, null). It is filled with postValue, so the new pair is only readable after the main
     * thread processes the post.
     */
    private val meetingCredentials = MutableLiveData<Pair<String?, String?>>(Pair(null, null))
    @Inject
    lateinit var activityService: ActivityNavigator2
    @Inject
    lateinit var environmentManager: EnvironmentManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        LoggingService.log("Engage landing screen shown (not for CN or RU)")
        // The binding gets the view lifecycle so its LiveData stops with the view, and gets this
        // fragment so the layout can call the tap handlers. executePendingBindings applies them at
        // once.
        _binding = LandingFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = landingViewModel
            landingFragment = this@EngageLandingFragment
            logoFooter.setComposeContent {
                LogoFooter(landingViewModel.configValue)
            }
            executePendingBindings()
        }
        // Subscriptions are made before the intent is handled, so events raised while handling it
        // have observers.
        observeViewModels()
        handleDeeplinkIntent(activity?.intent)
        return binding.root
    }

    override fun onEnvironmentGearTapped() {
        LoggingService.log("Tapped Environment Selection Gear")
        // Ignored while any dialog is already open, so taps cannot stack dialogs.
        if (dialog == null) {
            dialog = EnvironmentSelectionFragment()
            dialog?.show(childFragmentManager, "EnvironmentSelectionFragment")
        }
    }

    override fun onSignInTapped() {
        LoggingService.log("Navigating from Landing Page to Sign In/Up Page")
        val intent = Intent(requireContext(), RegistrationActivity::class.java)
        activityService.transitionTo(intent, requireContext(), false)
    }

    override fun onJoinMeetingTapped() {
        LoggingService.log("Navigating from Landing Page to Join Meeting")
        val intent = Intent(requireContext(), EngageMeetingActivity::class.java)
        activityService.transitionTo(intent, requireContext(), false)
    }

    fun observeViewModels() {
        engageViewModel.bundleEvent.observeEvents(this) {
            handleDeeplinkBundle(it)
        }
        engageViewModel.navigateEvent.observeEvents(this) {
            handleNavigate(it)
        }
        engageViewModel.joinMeetingEvent.observeEvents(this) {
            handleJoinMeeting(it)
        }
        engageViewModel.dialogEvent.observeEvents(this) {
            handleError(it)
        }
        engageViewModel.swapEnvEvent.observeEvents(this) {
            handleEnvInfo(it)
        }
        environmentViewModel.environmentSwitchEvents.observeEvents(this) {
            handleEnvPair(it)
        }
        environmentViewModel.landingSwapEvents.observeTrigger(this) {
            handleMeetingCredentials()
        }
    }

    /**
     * True only for swaps that come from MagicLinkViewModel; the stored credentials may be null,
     * in which case the bundle carries null values.
     */
    private fun handleEnvChangeComplete(shouldGoToMeeting: Boolean) {
        if (shouldGoToMeeting) {
            val bundle = Bundle()
            bundle.putString("meetingID", meetingCredentials.value?.first)
            bundle.putString("pwd", meetingCredentials.value?.second)
            openJoinMeeting(bundle)
        }
    }

    /**
     * Receives the activity intent, so the link, error and SCHEDULING reads from activity?.intent
     * see the same extras as the parameter.
     */
    private fun handleDeeplinkIntent(intent: Intent?) {
        val link = activity?.intent?.extras?.getString("LINK")
        val environment = intent?.extras?.getString("environment")
        val meetingID = intent?.extras?.getString("meetingID")
        val password = intent?.extras?.getString("pwd")
        // Stored on every launch, even when both values are null, overwriting earlier credentials.
        meetingCredentials.postValue(Pair(meetingID, password))
        val data: DeeplinkInstructions? = intent?.getParcelableFromIntent("INSTRUCTIONS", DeeplinkInstructions::class)
        val loginInfo: Login? = intent?.getParcelableFromIntent("LOGIN", Login::class)
        val shouldGoToLogin = intent?.extras?.getBoolean("SHOULD_GO_TO_LOGIN")
        val instructions = data?.actions
        engageViewModel.currentDeeplink.postValue(data?.deeplink)
        val error: DeeplinkError? =
            activity?.intent?.getParcelableFromIntent("error", DeeplinkError::class)
        // A scheduling request overrides every other extra; the return inside let leaves the whole
        // method after the transition.
        if (activity?.intent?.extras?.getBoolean("SCHEDULING") == true) {
            val intent = Intent(requireContext(), RegistrationActivity::class.java)
            intent.let {
                it.putExtra("SCHEDULING", true)
                activityService.transitionTo(it, requireContext(), true)
                return
            }
        }

        // Only the first matching case runs, in this order: link, error, environment, meeting id,
        // login, instructions. For example, an intent with both environment and meetingID only
        // starts the environment lookup. The meeting then opens later through handleEnvPair and
        // handleEnvChangeComplete, using meetingCredentials.
        if (!link.isNullOrEmpty()) {
            engageViewModel.handleDeeplink(link, "SWAPPED_ENV")
        } else if (error != null) {
            // An error without a title is ignored
            error.errorTitle?.let {
                engageViewModel.showAlertDialog(it, error.errorMessage, requireContext())
            }
        } else if (!environment.isNullOrBlank()) {
            environmentViewModel.requestEnvironmentsForHost(environment)
        } else if (!meetingID.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("meetingID", meetingID)
            bundle.putString("pwd", password)
            openJoinMeeting(bundle)
        } else if (loginInfo != null || shouldGoToLogin == true) {
            // Login data or an explicit request to log in opens registration with the
            // deeplink instructions.
            val bundle = Bundle()
            // data may be null here, in which case registration gets no instructions.
            bundle.putParcelable("INSTRUCTIONS", data)
            bundle.putParcelable("LOGIN", loginInfo)
            openRegistration(bundle)
        } else if (!instructions.isNullOrEmpty()) {
            // Actions are passed to the view model one by one, in list order.
            instructions.forEach {
                engageViewModel.handleInstructionAction(it)
            }
        }
        // Otherwise remain on the landing page.
    }

    private fun handleDeeplinkBundle(bundle: Bundle?) {
        // A null bundle, or one whose instructions are missing, leads to no action. A login
        // request forwards the whole bundle unchanged to registration.
        if (bundle?.getBoolean("SHOULD_GO_TO_LOGIN") == true) {
            openRegistration(bundle)
        } else {
            val actions = bundle?.getParcelableFromBundle(
                    "INSTRUCTIONS", DeeplinkInstructions::class)?.actions
            actions?.forEach {
                engageViewModel.handleInstructionAction(it)
            }
        }
    }

    private fun handleNavigate(navDetails: Navigate) {
        handleNavigation(navDetails)
    }

    private fun handleJoinMeeting(meeting: JoinMeeting?) {
        val data = Bundle()
        data.putParcelable("MEETING_DETAILS", meeting)
        openJoinMeeting(data)
    }

    /**
     * first is the dialog title, second the optional message.
     */
    private fun handleError(error: Pair<String, String?>) =
        engageViewModel.showAlertDialog(error.first, error.second, requireContext())


    /**
     * Swaps requested by a deeplink pass false, so completing the swap does not open a meeting; a
     * null target environment is ignored.
     */
    private fun handleEnvInfo(envInfo: DeeplinkViewModel.EnvironmentInfo) {
        envInfo.newEnv?.let {
            switchEnvironment(envInfo.oldEnv, it, false)
        }
    }

    /**
     * second is the target environment and first the current one; passing true makes completion
     * open the meeting from meetingCredentials.
     */
    private fun handleEnvPair(envs: Pair<Environment?, Environment?>) {
        envs.second?.let {
            switchEnvironment(envs.first, it, true)
        }
    }

    /**
     * Runs on each landingSwapEvents trigger and uses whatever credentials are stored at that
     * moment.
     */
    private fun handleMeetingCredentials() {
        val bundle = Bundle()
        bundle.putString("meetingID", meetingCredentials.value?.first)
        bundle.putString("pwd", meetingCredentials.value?.second)
        openJoinMeeting(bundle)
    }

    override fun onDismissed() {
        dialog = null
    }

    fun handleNavigation(navDetails: Navigate) {
        // Any Screen other than the three listed opens registration with the current deeplink
        // under LINK.
        when (navDetails.location) {
            Screen.MEETING -> {
                val data = Bundle()
                data.putParcelable("MEETING_DETAILS", navDetails.meetingDetails)
                openJoinMeeting(data)
            }

            Screen.REP_PROFILE -> {
                // Without a rep nothing is shown; the current deeplink goes to the profile dialog
                // as its link.
                navDetails.rep?.let { showPublicDbcLink(it, engageViewModel.currentDeeplink.value) }
            }

            Screen.ERROR -> {
                // The view model handles the error itself; a missing error does nothing.
                navDetails.error?.let { engageViewModel.handleDeeplinkError(it) }
            }

            else -> {
                val data = Bundle()
                data.putString("LINK", engageViewModel.currentDeeplink.value)
                openRegistration(data)
            }
        }
    }

    fun openJoinMeeting(data: Bundle?) {
        LoggingService.log("Navigating from Landing Page to Join Meeting")
        val intent = Intent(requireContext(), EngageMeetingActivity::class.java)
        // Unlike onJoinMeetingTapped, this passes the bundle as extra data to the transition.
        activityService.transitionTo(intent, requireContext(), false, data)
    }

    fun openRegistration(data: Bundle?) {
        LoggingService.log("Navigating from Landing Page to Sign In/Up Page")
        val intent = Intent(requireContext(), RegistrationActivity::class.java)
        activityService.transitionTo(intent, requireContext(), false, data)

    }

    fun switchEnvironment(oldDomain: Environment?, newDomain: Environment, shouldGoToMeeting: Boolean) {
        // The view model given to the dialog matches where the swap came from: MagicLinkViewModel
        // for meeting swaps, DeeplinkViewModel otherwise. The trailing lambda runs when the swap
        // completes.
        EnvironmentSwapDialog.showSwapWithMeetingDialog(
            requireContext(),
            if (shouldGoToMeeting) environmentViewModel else engageViewModel,
            oldDomain,
            newDomain,
            null,
        ) {
            handleEnvChangeComplete(shouldGoToMeeting)
        }
    }

    fun showPublicDbcLink(rep: Person.Rep, link: String?) {
        // Uses the same dialog guard as environment selection, so the profile is not shown while
        // that dialog is open.
        if (dialog == null) {
            dialog = ProfileRepSignedOutFragment()
            val data = Bundle().apply {
                putParcelable("PUBLIC_DBC_REP", rep)
                putString("LINK", link)
            }
            dialog?.arguments = data
            dialog?.show(childFragmentManager, "PublicDbcLink")
        }
    }
}
