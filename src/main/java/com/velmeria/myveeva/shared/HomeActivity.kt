/*
 * Hosts the signed-in home screen: it builds the navigation graph, toolbar and bottom navigation,
 * starts the chat framework, and turns intents, push extras and view-model events into navigation.
 * Work runs in a fixed order in onCreate; the nav controller and the toolbar binding must exist
 * before anything that navigates or styles the toolbar, and anything asked for earlier is kept in
 * pendingAction. Rx subscriptions from sockets, errors and chat refreshes all go into one
 * CompositeDisposable, which is cleared in onDestroy. LiveData observers tie view-model events to
 * this activity's lifecycle. Registered interrupters can block back presses, the Up button and tab
 * changes.
 */
package com.velmeria.myveeva.shared

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.velmeria.engage.R as EngageR
import com.velmeria.myveeva.shared.services.FCMMessagingService
import com.velmeria.engage.framework.core.data.model.DeeplinkError
import com.velmeria.engage.framework.core.data.model.DeeplinkInstructions
import com.velmeria.engage.framework.core.data.model.Navigate
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.brands.BrandPageFragment
import com.velmeria.myveeva.shared.ui.chat.ChatListFragment
import com.velmeria.myveeva.shared.ui.messages.MessagesFragment
import com.velmeria.myveeva.shared.ui.profiles.ProfileEditFragment
import com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment
import com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.factories.ActivityNavigator2
import app.ui.contracts.BaseActivity
import app.ui.contracts.LifecycleHost
import app.chat4.ChatManager
import app.chat4.NavigationTarget
import app.config.ConfigManager
import app.contacts4.ContactSuggestions
import app.contacts4.BottomNavVisibility
import app.contacts4.getParcelableFromBundle
import app.contacts4.getParcelableFromIntent
import app.contacts4.PermissionChecker
import app.config2.NetworkErrorHandler
import app.config2.HomeEventHandler
import app.config2.HomeConfig
import app.config2.NavBarConfig
import app.config2.NavigationConfig
import app.databinding.AppBarBinding
import app.databinding.HomeActivityBinding
import app.magiclink.DeeplinkViewModel
import app.magiclink.MagicLinkViewModel
import app.ui.dialog.DismissListener
import app.core.enums.Screen
import app.inject.EnvironmentManager
import app.environment2.EnvironmentSwapDialog
import app.chatui.ChannelEventConsumer
import app.chatui.HomeViewModel
import app.chatui.MessageChannelUpdateConsumer
import app.livedata.observeEvents
import app.livedata.observeTrigger
import app.livedata.postEvent
import app.notifications.ui.HomeReverseInviteDialog
import app.notifications.ui.NewConnectionModal
import app.notifications.ui.WelcomeModal
import app.navigation.transitions.FadeAnimation
import app.navigation.transitions.isCurrentDestination
import app.navigation.transitions.navigateToUri
import app.chat3.RequestQueue2
import app.modal.PushPromptPreferences
import app.auth.LoggingService
import app.auth.MessagesRepository
import app.auth.DeeplinkService
import app.auth.NotificationRepository
import app.auth.SocketEventRepository
import com.velmeria.engage.framework.core.config.model.SocketEvent
import app.analytics.ExperienceScreen
import app.ui.DialogHelper
import app.ui.ImageLoader
import app.ui.ScreenUtils

/**
 * Serves as the dialog dismiss target, which clears currentDialog, and as the bottom-navigation
 * visibility switch through show and hide.
 */
@AndroidEntryPoint
class HomeActivity : BaseActivity(), DismissListener, BottomNavVisibility {

    /**
     * Set in onCreate from the nav_host fragment. Reading it earlier throws, so setCustomToolbar
     * checks ::navController.isInitialized first.
     */
    lateinit var navController: NavController

    @Inject
    lateinit var notificationService: NotificationRepository
    @Inject
    lateinit var apiErrorHandler: NetworkErrorHandler
    @Inject
    lateinit var apiRequestQueue: RequestQueue2
    @Inject
    lateinit var mvConfig: HomeConfig
    @Inject
    lateinit var navigationConfig: NavigationConfig
    @Inject
    lateinit var activityService: ActivityNavigator2
    @Inject
    lateinit var chatEventService: SocketEventRepository
    @Inject
    lateinit var chatService: MessagesRepository
    @Inject
    lateinit var pushNotificationPermissions: PushPromptPreferences
    @Inject
    lateinit var environmentManager: EnvironmentManager
    @Inject
    lateinit var engageChatFramework: ChatManager
    @Inject
    lateinit var addressBookManager: ContactSuggestions
    @Inject
    lateinit var clientConfigRepository: ConfigManager
    @Inject
    lateinit var deeplinkingService: DeeplinkService

    /**
     * A one-shot toolbar setup that was requested before onCreate had built the toolbar. It is run
     * and then cleared by runPendingAction.
     */
    var pendingAction: (() -> Unit)? = null
    /**
     * Reset to null by onDismissed when the shown dialog reports it is gone.
     */
    var currentDialog: DialogFragment? = null

    private val engageViewModel: DeeplinkViewModel by viewModels()
    val userViewModel: HomeViewModel by viewModels()
    lateinit var binding: HomeActivityBinding
    private lateinit var toolbarBinding: AppBarBinding
    /**
     * Stays empty until setupBottomNavigation stores the view. Until then, show, hide and
     * selectTab do nothing.
     */
    private val bottomNavView = AtomicReference<BottomNavigationView>(null)
    /**
     * Holds the fragment_container view that show and hide switch in the opposite direction to the
     * bottom bar.
     */
    private val fragmentContainerRef = AtomicReference<View>(null)
    /**
     * Collects every subscription this activity makes, including the per-event channel observers
     * added while a message event is handled. onDestroy clears them all.
     */
    val disposables = CompositeDisposable()
    /**
     * Screens that may veto leaving. canLeaveScreen drops entries once their lifecycle is
     * destroyed, so callers never need to remove them.
     */
    val navIntereruptors: MutableList<LifecycleHost> = ArrayList()

    /**
     * Lets a new dialog be tracked after the previous one closes.
     */
    override fun onDismissed() {
        currentDialog = null
    }

    /**
     * Maps a deeplink Navigate result to a screen. Profile cases go through personState, whose
     * observer resets the new-user flag before opening the profile. Unknown locations are only
     * logged.
     */
    private fun handleNavigate(navDetails: Navigate) {
        when (navDetails.location) {
            Screen.BRAND_PROFILE -> navigateToFragment(
                R.id.brandPageFragment,
                navDetails.brand?.let {
                    // A brand opens the brand page with arguments built from its config. Without a
                    // brand, the page opens with no arguments.
                    ConfigurableFragment.buildArguments(BrandPageFragment.Config(it))
                }
            )
            Screen.CHAT -> openChatWith(navDetails.referenceId)
            Screen.CONTACTS -> openContacts()
            // A missing hcp or rep object leaves the current screen unchanged.
            Screen.HCP_PROFILE -> navDetails.hcp?.let {
                userViewModel.personState.postEvent(it)
            }
            Screen.ME -> openMePage(null)
            // Passes the meeting details through the navigation config's transition with the true
            // flag. The same flag is used by the joinMeetingEvent observer.
            Screen.MEETING -> {
                val bundle = Bundle()
                bundle.putParcelable("MEETING_DETAILS", navDetails.meetingDetails)
                navigationConfig.transitionTo(navController, bundle, true)
            }
            // Opens the Me tab with a flag that asks that page to go on to notification
            // management.
            Screen.NOTIFICATION_SETTINGS -> {
                val bundle = Bundle()
                bundle.putBoolean("SHOULD_GO_TO_MANAGE_NOTIFICATIONS", true)
                openMePage(bundle)
            }
            Screen.REP_PROFILE -> navDetails.rep?.let {
                userViewModel.personState.postEvent(it)
            }
            Screen.ERROR -> navDetails.error?.let {
                engageViewModel.handleDeeplinkError(it)
            }
            // Skips navigating when home is already showing, so the back stack is not reset for
            // nothing.
            Screen.HOME -> {
                if (navController.currentDestination?.id != R.id.homeFragment) {
                    navigateToFragment(R.id.homeFragment)
                }
            }
            else -> {
                // Reached for any Screen value not listed above.
                LoggingService.error("Error handling action")
            }
        }
    }

    /**
     * Shows the environment swap dialog and hands it a block to run afterwards. When
     * shouldGoToMeeting is true, that block opens the meeting using the credentials stored by
     * handleIntent.
     */
    fun switchEnvironment(
        oldDomain: Environment,
        newDomain: Environment,
        shouldGoToMeeting: Boolean,
        deeplink: String?
    ) {
        EnvironmentSwapDialog.showSwapWithMeetingDialog(
            this, engageViewModel, oldDomain,
            newDomain, deeplink
        ) {
            // meetingCredentials is read when the block runs, not when the dialog is shown. So it
            // sees whatever handleIntent posted most recently.
            if (shouldGoToMeeting) {
                val bundle = Bundle()
                val meeting = meetingCredentials.value
                bundle.putString("meetingID", meeting?.first)
                bundle.putString("pwd", meeting?.second)
                navigationConfig.transitionTo(
                    navController,
                    bundle,
                    false
                )
            }
        }
    }

    companion object {

        /**
         * Also used by onStart, which reads this extra and then blanks it.
         */
        const val CONNECTION_ACTION_KEY = "CONNECTION_ACTION"
        /**
         * Compared in onRequestPermissionsResult to pick out the contacts permission result.
         */
        const val READ_CONTACTS_REQUEST_CODE = 101
        const val NEW_USER_KEY = "newUser"

        /**
         * Builds the extras that onStart reads back. The connection action is added only when it
         * is non-null. The sign-in mode and the link are always written, even as null, and onStart
         * ignores them unless both are non-empty.
         */
        fun createBundle(
            connectionAction: ConnectionAction? = null,
            signInOrUp: String? = null,
            deepLink: String? = null,
            isNewUser: Boolean
        ) =
            Bundle().apply {
                connectionAction?.let { putParcelable(CONNECTION_ACTION_KEY, it) }
                putString("SIGN_IN_OR_UP", signInOrUp)
                putString("LINK", deepLink)
                putBoolean(NEW_USER_KEY, isNewUser)
            }
    }

    val actionViewModel: MagicLinkViewModel by viewModels()
    /**
     * Starts as (null, null). The environment branch of handleIntent fills it, and
     * switchEnvironment and landingSwapEvents read it to open a meeting after an environment
     * change.
     */
    val meetingCredentials = MutableLiveData<Pair<String?, String?>>(
        Pair(
            null, null
        )
    )

    /**
     * Despite its name, this shows the bottom bar and hides fragment_container. The two views
     * always end up in opposite states.
     */
    override fun show() {
        bottomNavView.get()?.also { navView ->
            setViewVisibility(navView, View.VISIBLE)
        }
        fragmentContainerRef.get()?.also { view ->
            setViewVisibility(view, View.GONE)
        }
    }

    /**
     * Hides the bottom bar and shows fragment_container, used on chat and profile-edit screens.
     */
    override fun hide() {
        bottomNavView.get()?.also { navView ->
            setViewVisibility(navView, View.GONE)
        }
        fragmentContainerRef.get()?.also { view ->
            setViewVisibility(view, View.VISIBLE)
        }
    }

    /**
     * Writes the visibility only when it changes. Repeated destination changes therefore do not
     * reassign the same value.
     */
    fun setViewVisibility(navView: View, visibility: Int) {
        if (navView.visibility != visibility) {
            navView.visibility = visibility
        }
    }

    /**
     * Marks a tab as checked without navigating. It does nothing when the bar is not set yet or
     * has no item with that id.
     */
    fun selectTab(tabId: Int) {
        bottomNavView.get()?.menu?.findItem(tabId)?.setChecked(true)
    }

    /**
     * Checks the given destination, or the top back-stack entry when none is given, by its
     * fragment class name. Profile edit and messages always return true. HCP and rep profiles
     * return whatever isCurrentDestination reports for the chat list class. Other destinations,
     * non-fragment destinations and an empty stack return false.
     */
    fun isPersonOrChatDestination(destination: NavDestination? = null): Boolean {
        return when (
            ((destination ?: navController.currentBackStackEntry?.destination)
                as? FragmentNavigator.Destination)?.className
        ) {
            ProfileEditFragment::class.qualifiedName!! -> true
            ProfileRepFragment::class.qualifiedName!!,
            ProfileHCPFragment::class.qualifiedName!! -> navController.isCurrentDestination(
                ChatListFragment::class.qualifiedName!!
            )
            MessagesFragment::class.qualifiedName!! -> true

            else -> {
                false
            }
        }
    }

    /**
     * Called from the destination listener with the new destination, so the check does not depend
     * on when the back stack updates.
     */
    fun updateChromeFor(destination: NavDestination? = null) {
        if (isPersonOrChatDestination(destination)) {
            hide()
        } else {
            show()
        }
    }

    /**
     * Adds the theme's action bar height to the top system bar inset. For example, an action bar
     * of 112 px and a status bar of 48 px give a 160 px spacer.
     */
    fun calculateToolbarHeight(context: Context, insets: WindowInsetsCompat): Int {
        val tv = TypedValue()
        context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
        val actionBarHeight = resources.getDimensionPixelSize(tv.resourceId)
        return actionBarHeight + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
    }

    /**
     * While the keyboard is open, its inset, for example 600 px, replaces the navigation bar
     * inset. When the keyboard inset is 0, the navigation bar inset, for example 42 px, is used.
     */
    fun calculateBottomInset(insets: WindowInsetsCompat): Int {
        val imeBottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        return if (imeBottomInset > 0) {
            imeBottomInset
        } else {
            insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        }
    }

    /**
     * Steps run in this order because later steps use earlier results. The nav controller is
     * needed by connectChat's event handler and the graph. The toolbar binding and nav controller
     * must exist before runPendingAction. setupBottomNavigation needs the controller and the view
     * model's current person.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        environmentManager.refreshEnvironments()
        binding = HomeActivityBinding.inflate(layoutInflater)
        binding.viewModel = userViewModel
        binding.lifecycleOwner = this
        setContentView(binding.root) // Set the root view of binding as the content view
        // Found here, before connectChat, because the HomeEventHandler built there receives this
        // controller.
        navController = findNavController(R.id.nav_host)
        connectChat()
        initNavGraph(intent)
        toolbarBinding = inflateToolbar()
        fetchFcmToken()
        // Runs after initNavGraph, so the bar is bound to the graph this activity inflated.
        setupBottomNavigation()

        // Any event from the error handler marks the session expired and launches the registration
        // coroutine on the main dispatcher. Errors from this stream are ignored.
        apiErrorHandler.events
            .subscribe({
                userViewModel.setSessionExpired(true)
                lifecycleScope.launch(Dispatchers.Main, block = RegistrationLaunchCoroutine(this))
            }, {})
            .addTo(disposables)

        // Each remote CLM join from the socket is shown through the navigation config on this
        // activity's fragment manager.
        chatEventService.remoteClmEvents().subscribe({
            LoggingService.info("Remote CLM Join event received")
            navigationConfig.showRemoteClm(supportFragmentManager, it)
        }, {}).addTo(disposables)

        // A message event refreshes its channel in the chat list (read at once in the open thread).
        chatEventService.messageEvents()
            .subscribe({ msgEvent ->
                chatService.observeChannel(msgEvent.channelId)
                    .doOnNext(MessageChannelUpdateConsumer(msgEvent, userViewModel))
                    .subscribe(ChatMessageNotifier(msgEvent, this), {})
                    .addTo(disposables)
            }, {}).addTo(disposables)

        // A channel or unread-count change refreshes that channel in the chat list.
        Observable.merge<SocketEvent.KeyedEvent>(chatEventService.channelEvents(), chatEventService.unreadChangedEvents())
            .subscribe({ event ->
                chatService.observeChannel(event.channelId)
                    .subscribe(ChannelEventConsumer(userViewModel), {})
                    .addTo(disposables)
            }, {}).addTo(disposables)

        // Runs a toolbar setup that setCustomToolbar queued before the toolbar binding and nav
        // controller were ready.
        runPendingAction()
        // With edge-to-edge drawing, the content goes behind the system bars. The insets listener
        // below sizes spacer views to make room.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Reapplied on every inset change, so the bottom spacer grows when the keyboard opens and
        // shrinks when it closes.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.homeAppbarSpacer.minimumHeight = calculateToolbarHeight(this, insets)
            binding.homeBottomSpacer.minimumHeight = calculateBottomInset(insets)
            // Returns the insets unconsumed, so child views also receive them.
            insets
        }

        // Handles the launch intent only after the nav graph, the chat framework and the error
        // subscriptions are in place.
        handleIntent(intent)

        registerBackCallback()
        registerLiveDataObservers()
    }

    /**
     * The callback is tied to this activity's lifecycle and always enabled. When canLeaveScreen
     * returns false, the press is consumed and nothing happens.
     */
    fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(this, true) {
            if (canLeaveScreen()) {
                // Disables this callback for a moment so that re-dispatching reaches the next
                // handler instead of recursing back here. It is then re-enabled for the next
                // press.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription, including the nested channel observers added per socket
        // event.
        disposables.clear()
    }

    /**
     * For a new intent, the activity keeps it as its intent, gives the controller its current
     * graph again, and then routes it like a launch intent.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means the next onStart reads its extras instead of the old
        // ones.
        setIntent(intent)
        reloadGraph()
        handleIntent(intent)
    }

    /**
     * Only the Up item (android.R.id.home) asks the interrupters. Returning true without calling
     * super consumes the click, so no navigation happens.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val canLeave = if (item.itemId == android.R.id.home) {
            canLeaveScreen()
        } else {
            true
        }
        return if (canLeave) {
            super.onOptionsItemSelected(item)
        } else {
            true
        }
    }

    /**
     * Only the contacts request with a non-empty result array is handled. It updates both the
     * permission banner state and the stored permission flag.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // an interrupted request delivers empty results
        if (requestCode == READ_CONTACTS_REQUEST_CODE && grantResults.isNotEmpty()) { // Check request code
            // Only the first result is checked, since this request code is compared against a
            // single permission.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LoggingService.info("Read contacts permission granted")
                userViewModel.bannerState.postValue(PermissionChecker.PermissionStatus.GRANTED)
                userViewModel.setContactsPermission(true)
            } else {
                LoggingService.info("Read contacts permission denied")
                userViewModel.bannerState.postValue(PermissionChecker.PermissionStatus.DO_NOT_SHOW)
                userViewModel.setContactsPermission(false)
            }
        }
    }

    /**
     * Refreshes the current user and config each time fragments resume, for example after
     * returning from another activity.
     */
    public override fun onResumeFragments() {
        super.onResumeFragments()
        userViewModel.updateCurrentUser()
        userViewModel.observeConfigUpdates()
    }

    /**
     * Reads one-shot extras and then removes them, so a later start of the same intent does not
     * replay them.
     */
    public override fun onStart() {
        super.onStart()
        val contactsPermissionGranted = applicationContext.checkSelfPermission(
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
        userViewModel.setContactsPermission(contactsPermissionGranted)
        // Always emits a value: the action from the intent or, when it is missing, a default
        // ConnectionAction().
        userViewModel.connectionActions.onNext(
            (intent.getParcelableFromIntent(CONNECTION_ACTION_KEY, ConnectionAction::class
            ) as ConnectionAction?) ?: ConnectionAction()
        )
        // remove the connection action from the intent
        intent.putExtra(CONNECTION_ACTION_KEY, null as String?)

        val signInOrUp = intent.getStringExtra("SIGN_IN_OR_UP")
        val link = intent.getStringExtra("LINK")
        // A deeplink runs only when both the mode and the link are non-empty. Only LINK is
        // removed, so on a later start the link is missing and this is skipped.
        if (!signInOrUp.isNullOrEmpty() && !link.isNullOrEmpty()) {
            engageViewModel.handleDeeplink(link, signInOrUp)
            intent.removeExtra("LINK")
        }
        // Missing means false. Removing the key makes later starts post false unless a new intent
        // sets it again.
        val newUser = intent.getBooleanExtra(NEW_USER_KEY, false)
        userViewModel.isNewUser.postValue(newUser)
        intent.removeExtra(NEW_USER_KEY)
    }

    override fun onSupportNavigateUp(): Boolean {
        LoggingService.info("Back button tapped")
        return navController.navigateUp()
    }

    /**
     * Entries need no manual removal; canLeaveScreen prunes them once their lifecycle is
     * destroyed.
     */
    fun addNavInterrupter(navInterrupter: LifecycleHost) {
        navIntereruptors.add(navInterrupter)
    }

    /**
     * Hands the controller its own current graph before a new intent is routed.
     */
    fun reloadGraph() {
        val graph = navController.graph
        navController.graph = graph
    }

    /**
     * Drops destroyed interrupters; navigation may go on only if every started one is ready.
     */
    fun canLeaveScreen(): Boolean {
        // Pruning first keeps the list from holding on to destroyed screens.
        navIntereruptors.removeIf {
            it.lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED
        }
        // Only interrupters that are at least STARTED are asked. A created but not started screen
        // cannot block. For example, with one destroyed, one started and ready, and one only
        // created and not ready, the result is true.
        with(navIntereruptors.filter {
            it.lifecycleOwner.lifecycle.currentState.isAtLeast(
                Lifecycle.State.STARTED
            )
        }) {
            all {
                when (it.isReady) {
                    true -> {
                        true
                    }

                    else -> {
                        // Returns from canLeaveScreen at the first started interrupter that is not
                        // ready. If all are ready, or none are started, the later return true is
                        // reached.
                        return false
                    }
                }
            }
            return true
        }
    }

    /**
     * Reads every routing extra first. An error extra wins and stops routing: it shows an alert if
     * the error has a code, and otherwise does nothing.
     */
    private fun handleIntent(intent: Intent?) {
        val environment = intent?.extras?.getString("environment")
        val remoteCLMDomain = intent?.extras?.getString("REMOTE_CLM_STARTED")
        val meetingID = intent?.extras?.getString("meetingID")
        val meetingPwd = intent?.extras?.getString("pwd")
        val channelID = intent?.extras?.getString("MESSAGE")
        val tab = intent?.extras?.getString(FCMMessagingService.TYPE_GO_TO_TAB)
        val instructions: DeeplinkInstructions? =
            if (intent != null) intent.getParcelableFromIntent("INSTRUCTIONS",
                DeeplinkInstructions::class
            ) as DeeplinkInstructions? else null

        val actions = instructions?.actions

        val error = intent?.extras?.let {
            it.getParcelableFromBundle("error",
                DeeplinkError::class
            ) as DeeplinkError?
        }
        // Routing stops here even when the error has no code, so the branches below never run
        // together with an error.
        if (error != null) {
            error.errorCode?.let {
                engageViewModel.showAlertDialog(it, error.errorMessage, this@HomeActivity)
            }
            return
        }

        when {
            // The branches are tried in order and at most one runs. For example, an intent with
            // both meetingID and MESSAGE opens only the meeting. The environment branch stores the
            // meeting credentials for use after the swap.
            !environment.isNullOrBlank() -> {
                meetingCredentials.postValue(Pair(meetingID, meetingPwd))
                actionViewModel.requestEnvironmentsForHost(environment)
            }

            !remoteCLMDomain.isNullOrEmpty() -> {
                navigationConfig.startWithExtras(remoteCLMDomain)
            }

            !meetingID.isNullOrEmpty() -> {
                val intentExtras = Bundle().apply {
                    putString("meetingID", meetingID)
                    putString("pwd", meetingPwd)
                }
                navigationConfig.transitionTo(
                    navController, intentExtras,
                    false
                )
            }

            // Each instruction action is handled with the instruction's deeplink. The bundleEvent
            // observer, by contrast, passes no deeplink.
            !(actions.isNullOrEmpty()) -> {
                actions.forEach { action ->
                    engageViewModel.handleInstructionAction(action, instructions.deeplink)
                }
            }

            // A channel id from a push notification opens that chat after the channel list
            // reloads.
            !channelID.isNullOrEmpty() -> {
                openChatWith(channelID)
            }

            !tab.isNullOrEmpty() -> {
                openTab(tab)
            }
        }
    }

    /** Opens the home tab a tapped push names (a [FCMMessagingService.Destination]). */
    fun openTab(tab: String) {
        // Matches the exact enum name, case-sensitive. A value such as "chat" finds nothing and
        // only logs a warning.
        when (FCMMessagingService.Destination.entries.firstOrNull { it.name == tab }) {
            FCMMessagingService.Destination.CHAT -> navigateToFragment(R.id.chatlistFragment)
            FCMMessagingService.Destination.HOME -> navigateToFragment(R.id.homeFragment)
            FCMMessagingService.Destination.NOTIFICATIONS -> navigateToFragment(R.id.notificationsFragment)
            null -> LoggingService.warning("Push names no tab: $tab")
        }
    }

    /**
     * A null or empty id opens the chat list. Otherwise it waits for the last value of the channel
     * fetch, then emits a thread-open event on the main thread. If the fetch completes without any
     * value, neither callback runs.
     */
    fun openChatWith(channelID: String?) {
        if (channelID.isNullOrEmpty()) {
            navigateToFragment(R.id.chatlistFragment)
        } else {
            // channel in intent, reload the channel list and open the channel when its loaded
            userViewModel.chatListRepository.fetchChannels(false).lastElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // trigger the event to open the chat when the data does reload
                    userViewModel.clientEvents.onNext(
                        NavigationTarget.NavigateToChatThread(
                            channelID
                        )
                    )
                }, {
                    // Falls back to the chat list on failure.
                    LoggingService.error("Failed to refresh chat list", it)
                    // if an error occurred reloading in the chats, user will end up on chat list screen without chats
                    navigateToFragment(R.id.chatlistFragment)
                }).addTo(disposables)
        }
    }

    /**
     * With the feature enabled, contacts open inside the Me page through a flag. Otherwise the
     * standalone contacts destination opens.
     */
    fun openContacts() {
        if (engageViewModel.isFeatureEnabled) {
            val contactsBundle = Bundle()
            contactsBundle.putBoolean("SHOULD_GO_TO_CONTACTS", true)
            openMePage(contactsBundle)
        } else {
            navigateToFragment(R.id.contactsFragment)
        }
    }

    fun openMePage(contactsBundle: Bundle?) {
        LoggingService.info("Navigating to me page")
        navigateToFragment(R.id.menu_me, contactsBundle)
    }

    /**
     * Pops everything up to and including the graph with id mvde_home_nav_graph, then navigates.
     * Each call therefore starts a fresh stack instead of stacking screens.
     */
    fun navigateToFragment(fragment: Int, extras: Bundle? = null) {
        navController.popBackStack(EngageR.id.mvde_home_nav_graph, true)
        navController.navigate(fragment, extras)
    }

    /**
     * The token request is asynchronous. A failure is only logged. A successful but null token is
     * logged, and a non-null token is registered with the notification service.
     */
    fun fetchFcmToken() {
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(OnCompleteListener<String> { task: Task<String> ->
                if (!task.isSuccessful) {
                    LoggingService.warning("Fetching FCM registration token failed")
                } else {
                    // The registration result and errors are ignored. Only the subscription is
                    // kept so onDestroy can dispose it.
                    task.result?.let {
                        LoggingService.info("FCM Token retrieved")
                        notificationService
                            .registerPushToken(it)
                            .observeOn(Schedulers.io())
                            .subscribe({ }, {})
                            .addTo(disposables)
                    } ?: LoggingService.info("FCM Token was null")
                }
            })
    }

    /**
     * Builds the framework session, starts the chat framework, and forwards both framework events
     * and client events to one HomeEventHandler. Client events are delivered on the main thread.
     */
    fun connectChat() {
        val session = MyVelmeriaApplication.createFramework(
            this, engageChatFramework, mvConfig,
            userViewModel.clientEvents, apiErrorHandler
        )
        engageChatFramework.start()
        // The contact suggestions helper is passed only for HCP users. Other users get null.
        val eventHandler = HomeEventHandler(
            this, navController, mvConfig, userViewModel, bottomNavView,
            if (mvConfig.sessionStore.isHCPUser()) addressBookManager else null
        )
        // Framework events go to the handler on whatever thread they arrive on. Errors are
        // dropped.
        session.frameworkEvents
            .subscribe(FrameworkEventForwarder(eventHandler), {})
            .addTo(disposables)
        userViewModel.clientEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ClientEventForwarder(eventHandler), {})
            .addTo(disposables)
    }

    /**
     * Builds the home graph in code so the start destination can be set before the graph is
     * attached to the host's controller.
     */
    fun initNavGraph(intent: Intent) {
        val mNavHost =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

        val inflater = mNavHost.navController.navInflater
        val navGraph = inflater.inflate(EngageR.navigation.mvde_home_nav_graph)
        // Home therefore opens on the notifications screen.
        navGraph.setStartDestination(EngageR.id.notificationsFragment)
        mNavHost.navController.graph = navGraph
    }

    /**
     * Inflates the app bar into the coordinator layout. It runs bindings once right away so the
     * view-model values show before the first frame. It then makes the toolbar the support action
     * bar that setCustomToolbar configures.
     */
    fun inflateToolbar(): AppBarBinding {
        val parentLayout = findViewById<CoordinatorLayout>(R.id.coordinator)
        val binding: AppBarBinding = AppBarBinding.inflate(
            layoutInflater, parentLayout, true
        )
        binding.viewModel = userViewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        setSupportActionBar(binding.toolbarHome)
        return binding
    }

    /**
     * Stores the bar and the container for show and hide, then picks the menu, binds it to the nav
     * controller and wires up badges and config. Item taps are gated by canLeaveScreen, and each
     * destination change updates the chrome.
     */
    fun setupBottomNavigation() {
        val navView = findViewById<BottomNavigationView>(R.id.bottom_nav_host)!!
        bottomNavView.set(navView)
        fragmentContainerRef.set(findViewById(R.id.fragment_container))

        // The menu is chosen once, from whether a current person exists at this moment.
        val menuRes = userViewModel.currentPersonOrNull?.let {
            EngageR.menu.mvde_nav_menu_home
        } ?: EngageR.menu.mvde_nav_menu_not_logged_in
        with(navView) {
            inflateMenu(menuRes)
            setupWithNavController(this@HomeActivity.navController)
            // A null tint list keeps each icon's own colors.
            itemIconTintList = null
            padBottomNavItems(this)
        }
        userViewModel.observeUnreadBadge(this, navView)
        userViewModel.configSnapshot.observe(this) { config: NavBarConfig ->
            navigationConfig.applyNavBarConfig(navView, config)
        }
        // The unread badge sits on the home item. For example, a count of 3 shows "3", while 0 or
        // less hides the badge and clears the number.
        userViewModel.unreadCount.observe(this) { count: Int ->
            val badge = navView.getOrCreateBadge(R.id.homeFragment)
            badge.backgroundColor = ContextCompat.getColor(this, R.color.badge_background)
            badge.badgeTextColor = ContextCompat.getColor(this, R.color.badge_text)
            if (count > 0) {
                badge.isVisible = true
                badge.number = count
            } else {
                badge.isVisible = false
                badge.clearNumber()
            }
        }
        val listener = navigationConfig.createListener(navController)
        // Short-circuits, so the config listener is not called when an interrupter blocks.
        // Returning false leaves the selected tab unchanged.
        navView.setOnItemSelectedListener { item ->
            canLeaveScreen() && listener.onNavigationItemSelected(item)
        }

        // Shows or hides the bottom navigation whenever the destination changes.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            updateChromeFor(destination)
        }
    }

    /**
     * Adds 10 dp of bottom padding to the first child of each item view. It uses the bar's first
     * child as the menu view.
     */
    fun padBottomNavItems(navView: BottomNavigationView) {
        val paddingPx = ScreenUtils.dpToPx(10)
        val menuView = navView.getChildAt(0) as BottomNavigationMenuView
        // a bottom navigation holds at most five items
        for (i in 0..<5) {
            val itemView = menuView.getChildAt(i) as? BottomNavigationItemView
            // Indexes beyond the item count give null from getChildAt, so the safe cast and let
            // skip them.
            itemView?.let { it.getChildAt(0).setPadding(0, 0, 0, paddingPx) }
        }
    }

    /**
     * Posts whatever status the permission checker computes for this permission to the banner
     * state.
     */
    fun checkPermissionStatus(context: Context, permission: String) {
        userViewModel.bannerState.postValue(
            PermissionChecker.checkPermissionStatus(this, context, permission)
        )
    }

    /**
     * All observers are bound to this activity's lifecycle. Navigation, meeting, dialog,
     * environment and profile events from both view models are routed to the methods above.
     */
    private fun registerLiveDataObservers() {
        engageViewModel.navigateEvent.observeEvents(this) {
            handleNavigate(it)
        }
        engageViewModel.joinMeetingEvent.observeEvents(this) {
            val intentExtras = Bundle()
            intentExtras.putParcelable("MEETING_DETAILS", it)
            navigationConfig.transitionTo(
                navController,
                intentExtras, true
            )
        }
        engageViewModel.reverseInviteEvent.observeEvents(this) {
            if (it != null) {
                userViewModel.reverseInviteEvents.postEvent(it)
            }
        }
        engageViewModel.dialogEvent.observeEvents(this) {
            engageViewModel.showAlertDialog(it.first, it.second, this)
        }
        // Runs each instruction action from the bundle without a deeplink. A null bundle, missing
        // instructions or no actions do nothing.
        engageViewModel.bundleEvent.observeEvents(this) { bundle ->
            (
                bundle?.let {
                    it.getParcelableFromBundle("INSTRUCTIONS", DeeplinkInstructions::class
                    ) as DeeplinkInstructions?
                }
                )?.actions?.forEach {
                engageViewModel.handleInstructionAction(it)
            }
        }
        userViewModel.urlEvents.observeEvents(this) {
            engageViewModel.handleDeeplink(it, null)
        }
        engageViewModel.swapEnvEvent.observeEvents(this) {
            it.newEnv?.let { environment ->
                switchEnvironment(it.oldEnv, environment, false, it.link)
            }
        }
        // Environment switches from the magic-link view model pass true, so the swap dialog's
        // block goes on to open the meeting.
        actionViewModel.environmentSwitchEvents.observeEvents(this) {
            it.second?.let { environment ->
                switchEnvironment(it.first, environment, true, null)
            }
        }
        // Opens the meeting with the credentials handleIntent stored, which may still be (null,
        // null).
        actionViewModel.landingSwapEvents.observeTrigger(this) {
            val bundle = Bundle()
            val meeting = meetingCredentials.value
            bundle.putString("meetingID", meeting?.first)
            bundle.putString("pwd", meeting?.second)
            navigationConfig.transitionTo(
                navController,
                bundle,
                false
            )
        }
        // Logs out through the config's navigator, passing the current deeplink so it can be kept.
        engageViewModel.loginEvent.observeEvents(this) {
            mvConfig.navigator.onLogOut(this, navController, false, engageViewModel.currentDeeplink.value)
        }
        userViewModel.openConnectionRequest.observeEvents(this) {
            showNotificationPrompt(it)
        }
        userViewModel.noConnectionRequest.observeTrigger(this) {
            showNotificationPrompt(null)
        }
        userViewModel.personState.observeEvents(this) {
            resetNewUserFlag()
            openPersonProfile(it)
        }
        userViewModel.notificationUpdates.observeEvents(this) {
            openChatOrProfile(it)
        }
        userViewModel.accessState.observeEvents(this) {
            showDialogFromResources()
        }
        userViewModel.reverseInviteEvents.observeEvents(this) {
            HomeReverseInviteDialog.show(supportFragmentManager, it)
        }
        userViewModel.openChatThread.observeEvents(this) {
            openChatFromNotification(it.person.id)
        }
    }

    /**
     * Hands the view model four callbacks: one for reverse invites, one for the welcome or
     * connection modal, one that clears the welcome-modal flag, and one that opens a person's
     * profile on the UI thread.
     */
    fun showNotificationPrompt(notification: Notification?) {
        userViewModel.handleLaunchWithShare(
            { name -> HomeReverseInviteDialog.show(supportFragmentManager, name) },
            {
                // The modal shows only for an HCP who is a new user. It shows the connection modal
                // when a notification is given, and the welcome modal otherwise.
                if (userViewModel.currentPersonOrNull is Person.HCP && userViewModel.isNewUser.value == true) {
                    if (notification != null) {
                        NewConnectionModal.show(supportFragmentManager, notification)
                    } else {
                        WelcomeModal.show(supportFragmentManager)
                    }
                }
            },
            ClearWelcomeModalFlagAction(this),
            { person -> runOnUiThread { openPersonProfile(person) } }
        )
    }

    /**
     * Invokes the queued action at most once, then clears it.
     */
    fun runPendingAction() {
        pendingAction?.let {
            it.invoke()
            pendingAction = null // one time event
        }
    }

    /**
     * Posted before a profile opens from personState, so the welcome modal logic treats the user
     * as not new afterwards.
     */
    fun resetNewUserFlag() {
        userViewModel.isNewUser.postValue(false)
    }

    /**
     * Opens the HCP or rep profile route with a fade. The query records the notification card as
     * the source and the notification id as the reference. Other kinds of person are ignored.
     */
    fun openChatOrProfile(notification: Notification) {
        val person = notification.person
        val title = notification.displayTitle
        when (person) {
            is Person.HCP -> {
                LoggingService.info("User selects $title notification card and is routed to HCP profile")
                navController.navigateToUri(
                    "veevaengage://home/profileHCP/${person.id}" + "?from=${ExperienceScreen.NOTIFICATION_CARD}&ref=${notification.id}",
                    FadeAnimation
                )
            }

            is Person.Rep -> {
                LoggingService.info("User selects $title notification card and is routed to Rep profile")
                navController.navigateToUri(
                    "veevaengage://home/profileRep/${person.id}" + "?from=${ExperienceScreen.NOTIFICATION_CARD}&ref=${notification.id}",
                    FadeAnimation
                )
            }

            else -> {
                // not applicable
            }
        }
    }

    /**
     * Open the profile page for the provided person
     */
    fun openPersonProfile(profile: Person?) {
        // Uses the same routes as openChatOrProfile, without a source screen or reference id. Null
        // and other kinds of person do nothing.
        when (profile) {
            is Person.HCP -> {
                LoggingService.info("Routed to HCP profile from DBC link")
                navController.navigateToUri(
                    "veevaengage://home/profileHCP/${profile.id}" + "?from=" + "&ref=",
                    FadeAnimation
                )
            }
            is Person.Rep -> {
                LoggingService.info("Routed to Rep profile from DBC link")
                navController.navigateToUri(
                    "veevaengage://home/profileRep/${profile.id}" + "?from=" + "&ref=",
                    FadeAnimation
                )
            }
            else -> {
                // not applicable
            }
        }
    }

    /**
     * Sets the custom toolbar view and the back button. Runs right away once the toolbar and the
     * navigation controller exist, else it is kept as the pending action.
     */
    fun setCustomToolbar(
        inflateCustomView: ((LayoutInflater, ViewGroup) -> View)? = null,
        hideBackButton: Boolean = false
    ) {
        // Wrapped in a lambda so it can run now or be stored as the pending action. The back
        // button follows whether a previous back-stack entry exists, unless hideBackButton is set.
        val configureToolbar = {
            window.statusBarColor = Color.TRANSPARENT
            toolbarBinding.toolbarHomeCustom.removeAllViews()
            inflateCustomView?.invoke(layoutInflater, toolbarBinding.toolbarHomeCustom)
            // Provides the back button if there is something in the back stack.
            val hasBackStack = navController.previousBackStackEntry != null
            if (!hideBackButton) {
                supportActionBar?.let {
                    with(it) {
                        setDisplayShowHomeEnabled(hasBackStack)
                        setDisplayHomeAsUpEnabled(hasBackStack)
                    }
                }
            }
            userViewModel.helper.companyLogo.observe(this) { mark: String? ->
                if (mark != null) {
                    ImageLoader.loadBitmap(this, mark, toolbarBinding.companyLogo)
                }
            }
        }
        // Both lateinit properties must be set, or the lambda would throw on first access.
        if (::toolbarBinding.isInitialized && ::navController.isInitialized) {
            configureToolbar.invoke()
            return
        }
        // Only one action is kept, so a later early call replaces an earlier one.
        pendingAction = configureToolbar
    }

    /**
     * Shows a fixed, non-cancelable alert with a header and a dismiss button, used when access
     * state reports an event.
     */
    fun showDialogFromResources() {
        DialogHelper.showAlertDialog(
            this, R.string.send_integration_details_header,
            null, null, R.string.send_integration_details_dismiss, null,
            null, false
        )
    }

    /**
     * Opens the chat list for the provided person
     */
    fun openChatFromNotification(personId: String?) {
        // Unlike navigateToFragment, this pushes onto the current stack without popping, and
        // passes the person id for the chat list to use.
        navController.navigate(
            R.id.chatlistFragment,
            Bundle().apply {
                putString("CHANNEL_PERSON", personId)
            }
        )
    }
}
