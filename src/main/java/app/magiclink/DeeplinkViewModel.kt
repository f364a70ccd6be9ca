/*
 * Turns a deeplink URL into UI events. handleDeeplink fetches instructions through the deeplink
 * service, and handleDeeplinkInstructions splits them into a first action and pending actions,
 * then posts a Bundle, or a schedule event when the first action is SCHEDULE. Single actions are
 * mapped to their own LiveData events by handleInstructionAction. An environment swap runs in two
 * stages: handleSwapEnv only posts the target environment, and swapEnvironment or
 * swapEnvironmentWithLink apply it. After a swap, the stored currentDeeplink is fetched again with
 * state "SWAPPED_ENV".
 */
package app.magiclink

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.DeeplinkService
import app.auth.LoggingService
import app.config.ConfigManager
import app.config.SignOutManager
import app.contacts.UserProfileRepository
import app.core.enums.DeepLinkAction
import app.core.enums.Screen
import app.datetime.KeepAnnotation
import app.datetime.ResourceProvider
import app.datetime.ignore
import app.environment2.EnvironmentSwapper
import app.inject.EnvironmentManager
import app.livedata.Event
import app.livedata.Trigger
import app.livedata.postEvent
import app.livedata.postTrigger
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.engage.framework.core.data.model.DeeplinkError
import com.velmeria.engage.framework.core.data.model.DeeplinkInstructions
import com.velmeria.engage.framework.core.data.model.InstructionAction
import com.velmeria.engage.framework.core.data.model.JoinMeeting
import com.velmeria.engage.framework.core.data.model.Login
import com.velmeria.engage.framework.core.data.model.Navigate
import com.velmeria.engage.framework.core.data.model.SwapEnv
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.net.URL
import javax.inject.Inject

@HiltViewModel
class DeeplinkViewModel @Inject constructor(
        private val profileRepository: UserProfileRepository,
        val clientConfigRepository: ConfigManager,
        private val environmentManager: EnvironmentManager,
        private val userStateAggregator: SignOutManager,
        private val deeplinkingService: DeeplinkService
) : ViewModel(), EnvironmentSwapper {
    /**
     * Holds the fetch subscriptions from handleDeeplink so onCleared can dispose them.
     */
    val disposables = CompositeDisposable()

    /**
     * Last deeplink from the fetched instructions, replayed after an environment swap. It is
     * written with postValue, so .value shows it only after the main thread handles the post.
     */
    val currentDeeplink = MutableLiveData<String>(null)

    /**
     * Each event wraps its payload in Event so an observer can consume it once; linkExpiredEvent
     * carries no payload.
     */
    val swapEnvEvent = MutableLiveData<Event<EnvironmentInfo>>()
    val navigateEvent = MutableLiveData<Event<Navigate>>()
    val dialogEvent = MutableLiveData<Event<Pair<String, String>>>()
    val joinMeetingEvent = MutableLiveData<Event<JoinMeeting?>>()
    val scheduleEvent = MutableLiveData<Event<String?>>()
    val instructionsEvent = MutableLiveData<Event<Bundle>>()
    val loginEvent = MutableLiveData<Event<Login?>>()
    val reverseInviteEvent = MutableLiveData<Event<String?>>()
    val bundleEvent = MutableLiveData<Event<Bundle>>()
    val linkExpiredEvent = MutableLiveData<Trigger>()

    val environmentDomainEvent = MutableLiveData<Event<String?>>()

    val clientConfigFlag: LiveData<Boolean> = clientConfigRepository.configLoadedLive
    /**
     * Read from the config repository again on every access; not cached.
     */
    val isFeatureEnabled: Boolean
        get() = clientConfigRepository.isSupportsSignup()

    /**
     * Sets a temporary environment, then fetches the stored deeplink again; if none is stored,
     * only the environment changes.
     */
    override fun swapEnvironment(newDomain: Environment) {
        environmentManager.setTempEnvironment(newDomain)
        currentDeeplink.value?.let { handleDeeplink(it, "SWAPPED_ENV") }
    }

    override fun swapEnvironmentWithLink(newDomain: Environment?, link: String?) {
        // Sign out first; the environment is only swapped once the logout completes
        userStateAggregator.signOut(false).subscribe(
                { applyEnvironmentSwap(newDomain, this, link) },
                {
                    // On logout failure the environment stays as it was and a login event without
                    // a Login payload is posted.
                    LoggingService.error("Logout failed - did not swap environments", it)
                    loginEvent.postEvent(null)
                }
        ).let { it.ignore() }
    }

    override fun onSwapCancelled() {
        // Do nothing
    }

    /**
     * Disposes the pending fetches before the base class clears.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * True only when the LiveData currently holds true; null and false both give false.
     */
    fun isSignedIn() = clientConfigRepository.searchEnabledLive.value == true

    fun hasActiveSession() = profileRepository.authState.person != null

    /**
     * A string that is not a valid URL makes the URL constructor throw here, before the
     * subscription and its error callback exist.
     */
    fun handleDeeplink(deeplink: String, state: String?) {
        deeplinkingService.fetchDeeplink(URL(deeplink), state)
                .subscribe({ instructions ->
                    handleDeeplinkInstructions(instructions)
                }, { x ->
                    loginEvent.postEvent(null)
                    // Fetch failure posts a login event with no payload, then logs the message.
                    LoggingService.error(x.message)
                }).addTo(disposables)
    }

    /**
     * The actions list must not be empty, since first() throws on an empty list.
     */
    fun handleDeeplinkInstructions(deeplinkInstructions: DeeplinkInstructions) {
        currentDeeplink.postValue(deeplinkInstructions.deeplink)
        val currentAction = deeplinkInstructions.actions.first()
        // With actions [LOGIN, NAVIGATE, SCHEDULE], LOGIN is current and [NAVIGATE, SCHEDULE] are
        // pending; a single action leaves pending empty.
        val pendingActions = if (deeplinkInstructions.actions.size > 1) {
            deeplinkInstructions.actions.subList(1, deeplinkInstructions.actions.size)
        } else emptyList()

        // For a SCHEDULE first action the bundle built below is not posted; handleSchedule gets
        // the pending actions instead.
        val shouldKeepActionsForAfterLogin = currentAction.action == DeepLinkAction.SCHEDULE
        val bundleInstructions = DeeplinkInstructions(deeplinkInstructions.deeplink, pendingActions)
        val bundle = when {
            // A LOGIN action carries only the pending actions, the login flag and the Login
            // payload.
            currentAction.action == DeepLinkAction.LOGIN -> Bundle().apply {
                putParcelable("INSTRUCTIONS", bundleInstructions)
                putBoolean("SHOULD_GO_TO_LOGIN", true)
                putParcelable("LOGIN", currentAction.login)
            }

            // A navigate target of LOGIN or HOME sets the login flag and keeps only the pending
            // actions; the navigate action itself is dropped.
            currentAction.navigate?.location == Screen.LOGIN || currentAction.navigate?.location == Screen.HOME -> Bundle().apply {
                putBoolean("SHOULD_GO_TO_LOGIN", true)
                putParcelable("INSTRUCTIONS", bundleInstructions)
            }

            else -> Bundle().apply {
                // Any other first action keeps the full list, current action included, so the
                // receiver runs all of them.
                putParcelable("INSTRUCTIONS", DeeplinkInstructions(deeplinkInstructions.deeplink, deeplinkInstructions.actions))
            }
        }

        if (shouldKeepActionsForAfterLogin) {
            // If the schedule or its URL is null, nothing is posted at all.
            currentAction.schedule?.schedulingUrl?.let { handleSchedule(it, bundleInstructions) }
            return
        }
        bundleEvent.postEvent(bundle)
    }

    /**
     * Only SWAP_ENV uses link. NAVIGATE, SWAP_ENV and ERROR post nothing when their payload is
     * null; the other actions post even a null payload.
     */
    fun handleInstructionAction(action: InstructionAction, link: String? = null) {
        when (action.action) {
            DeepLinkAction.NAVIGATE -> action.navigate?.let { navigateEvent.postEvent(it) }

            DeepLinkAction.SCHEDULE -> scheduleEvent.postEvent(action.schedule?.schedulingUrl)

            DeepLinkAction.SWAP_ENV -> action.swapEnv?.let { handleSwapEnv(it, link) }

            DeepLinkAction.JOIN_MEETING -> joinMeetingEvent.postEvent(action.joinMeeting)

            DeepLinkAction.LOGIN -> loginEvent.postEvent(action.login)

            DeepLinkAction.REVERSE_INVITE -> reverseInviteEvent.postEvent(action.reverseInvite?.displayName)

            DeepLinkAction.ERROR -> action.deeplinkError?.let { handleDeeplinkError(it) }
        }
    }

    /**
     * Maps an error code to a title and message pair on dialogEvent.
     */
    fun handleDeeplinkError(deeplinkError: DeeplinkError) {
        when (deeplinkError.errorCode) {
            "LINK_EXPIRED" -> {
                // LINK_EXPIRED fires its trigger first, then the dialog.
                linkExpiredEvent.postTrigger()
                dialogEvent.postEvent(Pair(ResourceProvider.getString(R.string.LINK_EXPIRED_TITLE), ResourceProvider.getString(R.string.CHECK_HAVE_LINK)))
            }

            "SIGN_IN_NOTIFICATIONS" ->
                dialogEvent.postEvent(Pair(ResourceProvider.getString(R.string.NEED_SIGN_IN), ResourceProvider.getString(R.string.EMAIL_CALENDAR_NOTIFICATIONS)))

            "SIGN_IN_CHAT" ->
                dialogEvent.postEvent(Pair(ResourceProvider.getString(R.string.NEED_SIGN_IN), ResourceProvider.getString(R.string.SIGN_IN_CHAT_MESSAGE)))

            "CANNOT_VIEW_MESSAGE" ->
                dialogEvent.postEvent(Pair(ResourceProvider.getString(R.string.PRESENTATION_UNAVAILABLE), ResourceProvider.getString(R.string.MESSAGE_NOT_FOUND)))

            "CUSTOM" -> {
                val title = deeplinkError.errorTitle
                val message = deeplinkError.errorMessage
                // Both custom texts must be present; if either is null, the default title and
                // message are used.
                if (title != null && message != null) {
                    dialogEvent.postEvent(Pair(title, message))
                } else {
                    dialogEvent.postEvent(Pair(ResourceProvider.getString(R.string.DEFAULT_DIALOG_TITLE), ResourceProvider.getString(R.string.DEFAULT_DIALOG_MESSAGE)))
                }
            }

            else -> {
                // Codes that match no case are logged and shown with the default dialog.
                LoggingService.error("Error retrieving deeplink error code")
                dialogEvent.postEvent(Pair(ResourceProvider.getString(R.string.DEFAULT_DIALOG_TITLE), ResourceProvider.getString(R.string.DEFAULT_DIALOG_MESSAGE)))
            }
        }
    }

    /**
     * Does not change the environment. It only posts old and new environments with the link, and
     * all four fields are required.
     */
    fun handleSwapEnv(swapEnvDetails: SwapEnv, link: String?) {
        val connectHost = swapEnvDetails.connectHost
        val engageApiHost = swapEnvDetails.engageApiHost
        val engageBaseHost = swapEnvDetails.engageBaseHost
        val isSandbox = swapEnvDetails.isSandbox

        if (connectHost != null && engageApiHost != null && engageBaseHost != null && isSandbox != null) {
            // A sandbox link uses the fixed sandbox host, as in resolveDomain. With isSandbox
            // false and connectHost "a.host", the domain is "a.host".
            val domain = if (isSandbox) "app-sbx.meetings.example" else connectHost
            val newEnvironment = Environment(domain, engageApiHost, engageBaseHost, isSandbox)
            swapEnvEvent.postEvent(EnvironmentInfo(environmentManager.currentEnvironment, newEnvironment, link))
        } else {
            LoggingService.error("Error retrieving deeplink swap env details")
        }
    }

    /**
     * Posts the pending instructions before the scheduling URL, so both are queued in that order.
     */
    fun handleSchedule(url: String, partialInstructions: DeeplinkInstructions) {
        val bundle = Bundle().apply {
            putParcelable("INSTRUCTIONS", partialInstructions)
        }
        instructionsEvent.postEvent(bundle)
        scheduleEvent.postEvent(url)
    }

    /**
     * Not cancelable and dismissed only through OK. A null body leaves the dialog without a
     * message, and the title is set on the created dialog.
     */
    @KeepAnnotation
    fun showAlertDialog(title: String, body: String?, context: Context) {
        MaterialAlertDialogBuilder(context, R.style.ALERT_DIALOG)
                .apply {
                    body?.let { setMessage(it) }
                }.setCancelable(false)
                .setNegativeButton(R.string.OK) { dialogInterface, _ ->
                    dialogInterface.cancel()
                }.create().apply {
                    setTitle(title)
                    show()
                }
    }

    fun resolveDomain(newDomain: String, isSandbox: Boolean) = if (isSandbox) "app-sbx.meetings.example" else newDomain

    /**
     * Payload of swapEnvEvent. newEnv and link can be null when this is built elsewhere.
     */
    data class EnvironmentInfo(
            val oldEnv: Environment,
            val newEnv: Environment?,
            val link: String?
    )

    /**
     * A null newDomain leaves successfulSwap null and takes the failure branch.
     */
    private fun applyEnvironmentSwap(newDomain: Environment?, viewModel: DeeplinkViewModel, link: String?) {
        val successfulSwap = newDomain?.let { viewModel.environmentManager.setEnvironment(it) }
        /**
         * Posted whether or not the swap succeeded.
         */
        viewModel.environmentDomainEvent.postEvent(link)
        if (successfulSwap == true) {
            // On success the stored deeplink is fetched again for the new environment.
            viewModel.currentDeeplink.value?.let { viewModel.handleDeeplink(it, "SWAPPED_ENV") }
        } else {
            LoggingService.error("domain invalid, could not consume deeplink")
            viewModel.loginEvent.postEvent(null)
        }
    }
}
