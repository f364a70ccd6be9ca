/*
 * Turns an incoming deep link into one MagicLinkState posted on stateEvents, after first checking
 * whether the link's host needs a different server environment. handleMagicLink stores the link as
 * pending, normalizes its host, and gets the environment list from EnvironmentState or by fetching
 * it with a two-second timeout. It then posts a domain-switch prompt, runs a host-landing check,
 * or resolves the link at once. Swaps that are confirmed later sign out and set the environment
 * before resolving, and failures post Unknown. The pending link and linkHandled flag are shared by
 * every path, so onSwapCancelled resolves at most once per ViewModel.
 */
package app.magiclink

import app.auth.EnvironmentRepository
import app.config.ConfigManager
import app.config.MeetingClickHandler
import app.config.SignOutManager
import app.config2.HomeConfig
import app.contacts.UserProfileRepository
import app.datetime.KeepAnnotation
import app.datetime.ignore
import app.deeplink.DeepLink
import app.environment2.EnvironmentSwapper
import app.inject.EnvironmentManager
import app.livedata.Event
import app.livedata.Trigger
import app.livedata.postEvent
import app.livedata.postTrigger
import app.prefs.EnvironmentState
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import com.velmeria.engage.framework.core.utilities.environment.Environment
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class MagicLinkViewModel @Inject constructor(
    private val profileRepository: UserProfileRepository,
    private val clientConfigRepository: ConfigManager,
    private val meetingSourceRepository: MeetingClickHandler,
    private val mvConfig: HomeConfig,
    private val environmentManager: EnvironmentManager,
    internal val environmentState: EnvironmentState,
    private val envService: EnvironmentRepository,
    private val userStateAggregator: SignOutManager
): ViewModel(), EnvironmentSwapper{
    /**
     * Each subclass is one outcome the UI acts on. Every field is nullable, so Unknown(null) can
     * stand for "no pending link".
     */
    sealed class MagicLinkState {
        data class Unknown(val deepLink: String?) : MagicLinkState()

        data class Engage(
            val meetingId: String?,
            val password: String?,
            val environment: String?
        ) : MagicLinkState()

        data class Registration(val connectionAction: ConnectionAction?) : MagicLinkState()

        data class Home(val connectionAction: ConnectionAction?) : MagicLinkState()

        data class GenericDeeplink(val deeplink: String?) : MagicLinkState()

        data class RemoteCLM(
            val meetingId: String?
        ) : MagicLinkState()

        data class PublicDbc(val link: String?) : MagicLinkState()

        data class Profile(
            val repId: String?,
            val hcpId: String?,
            val link: String?
        ) : MagicLinkState()
    }

    /**
     * Set by setMagicLink and handleMagicLink, and read later when resolving, in
     * shouldPromptEnvironmentSwitch, and in finishWithUnknownState.
     */
    private var pendingMagicLink: DeepLink? = null

    /**
     * Never reset. After the first resolution, later links are still stored but onSwapCancelled
     * posts nothing for them.
     */
    private var linkHandled: Boolean = false

    /**
     * Written with postValue, which accepts any thread, so callbacks from Rx subscriptions can
     * post here. Only the latest value is kept.
     */
    private val stateLiveData = MutableLiveData<MagicLinkState>()
    val stateEvents: LiveData<MagicLinkState> = stateLiveData

    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Holds the current environment and the target connect host as a string, for the UI to confirm
     * a domain change.
     */
    val domainSwitchEvents = MutableLiveData<Event<Pair<Environment, String?>>>()
    /**
     * Holds the from and to Environment objects when a host landing needs a switch between listed
     * environments.
     */
    val environmentSwitchEvents = MutableLiveData<Event<Pair<Environment, Environment>>>()
    val landingSwapEvents = MutableLiveData<Trigger>()
    private val landingFailureEvents = MutableLiveData<Trigger>()


    val landingFailure: LiveData<Trigger> = landingFailureEvents

    /**
     * Read from the config manager on every access. It is not cached.
     */
    val clientDomain: String?
        get() = clientConfigRepository.getCountryCode()

    // Resolves the pending magic link into a UI state, only once.
    override fun onSwapCancelled() {
        if (linkHandled) return
        linkHandled = true

        // For HCP users, EngageLink and RemoteCLMLink both call onMeetingDeleted with the meeting
        // id before building their state. Non-HCP users get Unknown with the raw URI.
        val uiState = when (val link = pendingMagicLink) {
            is DeepLink.EngageLink -> {
                if (mvConfig.sessionStore.isHCPUser()) {
                    meetingSourceRepository.onMeetingDeleted(link.meetingId)
                    MagicLinkState.Engage(link.meetingId, link.password, link.host)
                } else {
                    MagicLinkState.Unknown(link.uriString)
                }
            }

            is DeepLink.RemoteCLMLink -> {
                if (mvConfig.sessionStore.isHCPUser()) {
                    meetingSourceRepository.onMeetingDeleted(link.meetingId)
                    MagicLinkState.RemoteCLM(link.meetingId)
                } else {
                    MagicLinkState.Unknown(link.uriString)
                }
            }

            is DeepLink.WelcomeLink -> {
                // Branch order decides the result. Take a non-HCP user with a WelcomeLink that has
                // destination "LOGIN" and repId "r1": it reaches stateForLink and becomes Home or
                // Registration, never Profile.
                when {
                    mvConfig.sessionStore.isHCPUser() -> {
                        MagicLinkState.GenericDeeplink(link.uriString)
                    }

                    link.destination == "LOGIN" -> {
                        stateForLink(link)
                    }

                    // repId is preferred over crmRepId. Without a session this goes to PublicDbc,
                    // not Registration.
                    link.repId != null || link.crmRepId != null -> {
                        if (hasActiveSession()) {
                            MagicLinkState.Profile(
                                link.repId ?: link.crmRepId,
                                link.hcpId,
                                link.uriString
                            )
                        } else {
                            MagicLinkState.PublicDbc(link.uriString)
                        }
                    }

                    // An hcpId without an hcpEmail leads to the profile only with a session.
                    // Otherwise it falls back to Home/Registration.
                    link.hcpId != null && link.hcpEmail == null -> {
                        if (hasActiveSession()) {
                            // Go to profile page
                            MagicLinkState.Profile(
                                link.repId,
                                link.hcpId,
                                link.uriString
                            )
                        } else {
                            stateForLink(link)
                        }
                    }

                    else -> {
                        stateForLink(link)
                    }
                }
            }

            null -> MagicLinkState.Unknown(null)

            else -> {
                if (mvConfig.sessionStore.isHCPUser())
                    MagicLinkState.GenericDeeplink(link.uriString)
                else
                    MagicLinkState.Unknown(link.uriString)
            }
        }

        stateLiveData.postValue(uiState)
    }

    /**
     * A session means authState has a current person.
     */
    private fun hasActiveSession(): Boolean =
        profileRepository.authState.currentPerson() != null

    /**
     * Both results carry the same ConnectionAction. Only the session decides between Home and
     * Registration.
     */
    private fun stateForLink(link: DeepLink.WelcomeLink): MagicLinkState {
        return if (hasActiveSession()) {
            MagicLinkState.Home(link.toConnectionAction())
        } else {
            MagicLinkState.Registration(link.toConnectionAction())
        }
    }

    /**
     * Matches newDomain against known environments by connectHost. A null newDomain, or an
     * unmatched host for an HCP user, gives Unknown. A match switches to the listed entry. An
     * unmatched host for a non-HCP user builds a bare Environment with empty other fields.
     */
    override fun swapEnvironmentWithLink(newDomain: Environment?, link: String?) {
        val targetEnv =  environmentState.availableEnvironmentList.firstOrNull{ it.connectHost == newDomain?.connectHost}
        if ((targetEnv == null && mvConfig.sessionStore.isHCPUser()) || newDomain == null) {
            finishWithUnknownState()
        } else if (targetEnv != null) {
            switchToEnvironment(targetEnv)
        } else {
            switchToEnvironment(Environment(newDomain.connectHost, "", ""))
        }
    }

    @KeepAnnotation
    override fun swapEnvironment(newDomain: Environment) {
        // Sets only a temporary environment, with no sign-out, and then resolves the link.
        environmentManager.setTempEnvironment(newDomain)
        onSwapCancelled()
    }

    /**
     * Sets linkHandled directly without checking it first, so Unknown is posted even if a state
     * was already posted.
     */
    private fun finishWithUnknownState() {
        linkHandled = true
        stateLiveData.postValue(MagicLinkState.Unknown(pendingMagicLink?.uriString))
    }

    private fun handleHostLanding(magicLinkHost: String?, environments: List<Environment>, shouldPostDeepLinkToEnvironment: Boolean) {
        val magicHost = "https://${magicLinkHost}"
        if ((magicLinkHost == null) || !mvConfig.sessionStore.isHCPUser()) {
            // host is null, or deeplink is not for an hcp, cancel flow
            onSwapCancelled()
        }
        else {
            // If the current environment is not in the list, this is null and both equality checks
            // below fail, so the search for a target runs.
            val currentEnvironment =  environments.firstOrNull {it.connectHost == environmentManager.currentEnvironment.connectHost}

            // already on the right environment
            if (currentEnvironment?.engageBaseHost == magicHost || currentEnvironment?.connectHost == magicLinkHost) {
                // The flag is true only from requestEnvironmentsForHost, which signals the landing
                // swap. Engage links pass false and resolve here.
                if (shouldPostDeepLinkToEnvironment) {
                    landingSwapEvents.postTrigger()
                }
                else{
                    onSwapCancelled()
                }
                return
            }

            val targetEnvironment = environments.firstOrNull { it.engageBaseHost == magicHost || it.connectHost == magicLinkHost }

            // For Engage links the flag is false, so a mismatched host always posts
            // landingFailure, even when a matching environment exists.
            if (shouldPostDeepLinkToEnvironment && targetEnvironment != null) {
                environmentSwitchEvents.postEvent(
                    Pair(
                        environmentManager.currentEnvironment, // from environment
                        targetEnvironment // move to environment
                    )
                )
            }
            else{
                landingFailureEvents.postTrigger()
            }
        }
    }

    /**
     * Public entry point. It runs the host-landing check with posting enabled once the
     * environments are available.
     */
    fun requestEnvironmentsForHost(environmentHost: String) {
        withEnvironments { environments -> onHostEnvironmentsLoaded(environmentHost, environments) }
    }

    private fun handleGenericLinkHost(magicLinkHost: String?, environments: List<Environment>) {
        if ((magicLinkHost == null) || mvConfig.sessionStore.isHCPUser()) {
            // host is null, or code is an hcp, cancel flow
            onSwapCancelled()
        }
        else {
            val currentEnvironment =  environments.firstOrNull {it.connectHost == environmentManager.currentEnvironment.connectHost}

            // already on the right environment
            if (currentEnvironment?.engageBaseHost == magicLinkHost) {
                onSwapCancelled()
                return
            }

            val targetEnvironment = environments.firstOrNull { it.engageBaseHost == magicLinkHost }

            // The domain switch is offered only when nobody is signed in and a matching
            // environment exists. Every other case resolves the link.
            if (profileRepository.authState.currentPerson() == null && targetEnvironment != null) {
                domainSwitchEvents.postEvent(
                    Pair(
                        environmentManager.currentEnvironment, // from environment
                        targetEnvironment.connectHost // move to environment
                    )
                )
            }
            else{
                onSwapCancelled()

            }
        }
    }

    /**
     * Returns true only for a non-blank host that is not trusted, is not the paired swap, differs
     * from the current connectHost, and belongs to a pending link that is not an EngageLink.
     */
    private fun shouldPromptEnvironmentSwitch(newDomain: String?, environments: List<Environment>): Boolean{
        if (DeepLink.trustedHosts.contains(newDomain)){
            return false
        }

        // Picks the pair whose first host equals the current connectHost. If newDomain equals that
        // pair's second host, the matching environment, if it is listed, is set directly without
        // sign-out or a prompt, and the result is false.
        val swaps = listOf(
            Pair("portal-prod.example","service-prod.example" ),
            Pair("portal-test.example","service-test.example"),
            Pair("portal-trial.example","service-trial.example"),
            Pair("portal-audit.example","service-audit.example")
            ).firstOrNull{ it.first == environmentManager.currentEnvironment.connectHost}
        // ensure it's the correct swap from the current domain
        if (swaps != null && swaps.second == newDomain){
            environments.firstOrNull { it.connectHost == newDomain }?.let { env ->
                environmentManager.setEnvironment(env)
            }
            return false
        }

        if (newDomain != null && newDomain.isNotBlank() && environmentManager.currentEnvironment.connectHost != newDomain && pendingMagicLink !is DeepLink.EngageLink) {
            return true
        }
        return false
    }

    private fun onHostEnvironmentsLoaded(environmentHost: String?, environments: List<Environment>) {
        handleHostLanding(environmentHost, environments, true)
    }

    private fun onMagicLinkEnvironmentsLoaded(
        magicLinkHost: String?,
        magicLink: DeepLink?,
        environments: List<Environment>
    ) {
        // The switch prompt is checked first. Its side effect of setting a paired environment
        // happens before any link-type handling.
        when {
            // Check if we need to Swap Environment before doing anything else
            shouldPromptEnvironmentSwitch(magicLinkHost, environments) -> {
                domainSwitchEvents.postEvent(
                    Pair(
                        environmentManager.currentEnvironment, // from environment
                        magicLinkHost // move to environment
                    )
                )
            }

            magicLink is DeepLink.EngageLink->{
                handleHostLanding(magicLink.host, environments, false)
            }
            magicLink is DeepLink.RemoteCLMLink->{
                // Remote CLM links compare schemeAndHost, not the bare host used for Engage links.
                handleGenericLinkHost(magicLink.schemeAndHost, environments)
            }
            else -> {
                onSwapCancelled()
            }
        }
    }

    /**
     * setEnvironment reports success as a Boolean. Only a successful set resolves the link. A
     * rejected environment posts Unknown.
     */
    private fun applyEnvironment(environment: Environment) {
        val result = environmentManager.setEnvironment(
            unvalidatedEnvironment = environment
        )
        if (result) {
            // environment was set, now initialize it
            onSwapCancelled()
        } else {
            finishWithUnknownState()
        }
    }

    @KeepAnnotation
    private fun withEnvironments(block: (environments: List<Environment>) -> Unit) {
        // With a manifest, the block runs synchronously. Otherwise it runs later from the fetch
        // result, and a timeout or fetch error goes to the failure consumer instead.
        if (environmentState.hasManifest){
            block(environmentState.availableEnvironmentList)
            // environments supplied
        }
        else{
                envService.fetchEnvironments()
                    .timeout(2, TimeUnit.SECONDS, Schedulers.computation()) // Emits a TimeoutException to the error consumer
                    .subscribe(
                        FunctionConsumer(block),
                        ManifestLoadFailureConsumer(block, this)
                    ).ignore()
        }
    }

    /**
     * Signs out while keeping the chosen environment (swapToDefaultEnv = false), and only then
     * applies it. A sign-out error goes to LogoutFailureConsumer and no state is posted here.
     */
    private fun switchToEnvironment(newEnvironment: Environment) {
            userStateAggregator.signOut(swapToDefaultEnv = false)
                .subscribe({
                    applyEnvironment(newEnvironment)
                }, LogoutFailureConsumer).ignore()
    }

    // Maps sandbox hosts to the single sandbox service host.
    private fun normalizeSandboxHost(newDomain: String?): String? {
        // Example: "x.sbx" becomes the trial service host, while "x.sandbox.example" stays
        // unchanged because only the suffix is checked. Null stays null.
        return if (newDomain?.endsWith(".sbx") == true || newDomain?.endsWith(".sandbox") == true) {
            "service-trial.example"
        } else {
            newDomain
        }
    }

    /**
     * Resolves immediately from the current environment with no host checks. It has effect only if
     * no link was resolved before.
     */
    fun setMagicLink(magicLink: DeepLink) {
        pendingMagicLink = magicLink
        onSwapCancelled()
    }
    /**
     * The link is stored before the environments load, because shouldPromptEnvironmentSwitch and
     * the resolvers read pendingMagicLink, not the argument.
     */
    fun handleMagicLink(magicLink: DeepLink) {
        pendingMagicLink = magicLink

        // The host may be null when the link has no URI or host. The null is passed through to the
        // prompt check and the handlers.
        val magicLinkHost = normalizeSandboxHost(magicLink.uri?.host)

        withEnvironments { environments -> onMagicLinkEnvironmentsLoaded(magicLinkHost, magicLink, environments) }
    }


}
