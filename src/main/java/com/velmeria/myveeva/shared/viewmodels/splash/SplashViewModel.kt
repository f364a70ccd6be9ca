/*
 * Decides which screen the splash flow shows after a magic link arrives, sometimes moving the app
 * to another environment first. handleMagicLink stores the link and normalizes its host. It then
 * gets the environment list, either cached or loaded with a two-second timeout. After that it
 * either emits a domain-switch event or hands off to the HCP or non-HCP routing helpers. Those
 * helpers either emit environmentEvents or domainEvents, whose answers come back through the
 * SplashCallbacks methods onDomainSelected and onDomainChanged, or they call routeToNextScreen
 * directly. The routed flag lets routeToNextScreen post at most once, and a fallback blocks any
 * later routing.
 */
package com.velmeria.myveeva.shared.viewmodels.splash

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import services.EnvironmentService

import com.velmeria.engage.framework.core.utilities.ConnectionAction
import app.datetime.ignore
import com.velmeria.engage.framework.core.utilities.environment.Environment

import config.MvConfig
import callbacks.SplashCallbacks

import dagger.hilt.android.lifecycle.HiltViewModel

import environment.EnvironmentManager

import appstate.EnvironmentState

import links.LinkTarget

import io.reactivex.rxjava3.schedulers.Schedulers

import java.net.URI
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import repositories.ClientConfigRepository
import repositories.MeetingSourceRepository
import repositories.UserStateAggregator

import profile.ProfileRepository

import app.livedata.Trigger as ActionState
import app.livedata.Event
import events.clearEvent
import events.emit

@HiltViewModel
class SplashViewModel @Inject constructor(

        private val profileRepository: ProfileRepository,

        private val clientConfigRepository: ClientConfigRepository,

        private val meetingSourceRepository: MeetingSourceRepository,
        private val mvConfig: MvConfig,
        private val environmentManager: EnvironmentManager,
        private val environmentState: EnvironmentState,
        private val envService: EnvironmentService,
    private val userStateAggregator: UserStateAggregator
) : ViewModel(), SplashCallbacks {

        /**
         * Set only by handleMagicLink; while it is null, routing produces Unknown(null).
         */
        private var magicLink: LinkTarget? = null
        /**
         * Shared by routeToNextScreen and emitFallbackState; once true, routeToNextScreen returns
         * without posting.
         */
        private var routed         = false

        // Final UI states emitted after routing/magic link decision.
        sealed class ViewState {
                data class Engage(val meetingId: String?, val password: String?) : ViewState()
                data class Home(val connectionAction: ConnectionAction?)        : ViewState()
                data class Registration(val connectionAction: ConnectionAction?) :
                        ViewState()
                data class RemoteCLM(val meetingId: String?)                    : ViewState()
                data class Schedule(val uri: URI) : ViewState() {
                        fun buildSchedulingUrl(): String {
                                val base = "${uri.scheme}://${uri.host}"
                                val qp = uri.rawQuery?.let { "$it&" } ?: ""
                                return "$base/assets/scheduling?${qp}webview=true"
                        }
                }

                data class Unknown(val deepLink: String?)                       : ViewState()
        }

        // Canonical state held by the ViewModel and observed by the UI.
        private val stateLiveData        = MutableLiveData<ViewState>()
        val   state: LiveData<ViewState> = stateLiveData

        // Exposed straight from the client config repository.
        private val _sessionActive = clientConfigRepository.sessionActive
        /**
         * Returns the repository's LiveData object captured at construction, so observers see the
         * repository's own updates.
         */
        val sessionActive: LiveData<Boolean> get() = _sessionActive

        private val _networkAvailable = clientConfigRepository.networkAvailable

        val networkAvailable: LiveData<Boolean> get() = _networkAvailable

        /**
         * Carries the current environment and the target domain of a pending switch; the UI
         * answers through onDomainSelected or onDomainChanged.
         */
        val domainEvents = MutableLiveData<Event<Pair<Environment, String?>>>()

        /**
         * Carries the current and target environments when a switch is needed and no profile is
         * loaded.
         */
        val environmentEvents = MutableLiveData<Event<Pair<Environment, Environment>>>()

        private val navigationLiveData = MutableLiveData<ActionState>()
        val navigationEvents: LiveData<ActionState> = navigationLiveData


        // Convert current magic link target into one view state and emit it once.
        override fun routeToNextScreen() {
                // Guards against a second emission when several paths reach routing for the same
                // link.
                if (routed) return
                routed = true

                val next: ViewState = when (val link = magicLink) {
                        is LinkTarget.MagicLinkEngage -> {
                                // HCP users get the meeting selected in the repository before the
                                // state is posted; other users get Unknown with the link's deep
                                // link.
                                if (mvConfig.userConfig().isHCPUser) {
                                        meetingSourceRepository.selectMeeting(link.meetingId)
                                        ViewState.Engage(link.meetingId, link.password)
                                } else {
                                        ViewState.Unknown(link.deepLink())
                                }
                        }

                        is LinkTarget.MagicLinkHcpRemote -> {
                                if (mvConfig.userConfig().isHCPUser) {
                                        meetingSourceRepository.selectMeeting(link.meetingId)
                                        ViewState.RemoteCLM(link.meetingId)
                                } else {
                                        ViewState.Unknown(link.deepLink())
                                }
                        }

                        is LinkTarget.MagicLinkSchedule -> ViewState.Schedule(link.uri)

                        is LinkTarget.MagicLinkRegistration -> {
                                // A loaded profile sends registration links to Home instead of
                                // Registration, passing the same connection action.
                                if (isProfileLoaded) {
                                        ViewState.Home(link.connectionAction())
                                } else {
                                        ViewState.Registration(link.connectionAction())
                                }
                        }

                        is LinkTarget.MagicLinkUnknownHome -> {
                                ViewState.Unknown(link.deepLink())
                        }

                        // Reached when routing happens before any magic link was stored.
                        null -> {
                                ViewState.Unknown(null)
                        }
                }

                // postValue is used because this runs from Rx callbacks on background threads as
                // well as the main thread. Several values posted before the main thread runs
                // deliver only the last one.
                stateLiveData.postValue(next)
        }

        override fun onDomainChanged(newDomain: Environment) {
                environmentManager.setEnvironment(newDomain)
                // Routing happens in the newly set environment, so it depends on magicLink still
                // holding the link.
                routeToNextScreen()
        }

        // Last safe fallback used when environment switching/routing cannot proceed.
        fun emitFallbackState() {
                // Unlike routeToNextScreen, this posts even if routing already happened, and it
                // prevents any later routing.
                routed = true
                stateLiveData.postValue(ViewState.Unknown(magicLink?.deepLink()))
        }

        /**
         * Only HCP users with a non-null host go past the first check. Example: current
         * environment host a, link host b, b is in the list and no profile is loaded:
         * environmentEvents is emitted and routing waits for the UI's answer.
         */
        fun routeMagicLinkHcp(magicLinkHost: String?, environments: List<Environment>) {
                if (magicLinkHost == null || !mvConfig.userConfig().isHCPUser) {
                        routeToNextScreen()
                        return
                }
                // If the current domain is missing from the list, this is null and the host check
                // below fails, since magicLinkHost is non-null here.
                val currentEnvironment =
                        environments.firstOrNull { it.domain == environmentManager.currentEnvironment.domain }
                if (currentEnvironment?.host == magicLinkHost) {
                        routeToNextScreen()
                        return
                }
                val forwardEnvironment = environments.firstOrNull { it.host == magicLinkHost }
                // Without a profile the UI gets the full target environment; with a profile it
                // gets only the target domain through domainEvents.
                if (profileRepository.profile == null && forwardEnvironment != null) {
                        environmentEvents.emit(
                                environmentManager.currentEnvironment to forwardEnvironment
                        )
                        return
                }
                if (profileRepository.profile != null && forwardEnvironment != null) {
                        domainEvents.emit(environmentManager.currentEnvironment to forwardEnvironment.domain)
                        return
                }
                // Reached only when the link host matches no known environment; routing then
                // proceeds in the current environment.
                navigationLiveData.clearEvent()
                routeToNextScreen()
        }

        /**
         * Mirrors routeMagicLinkHcp for non-HCP users, except that a loaded profile with a known
         * target environment routes in the current environment instead of asking to switch.
         */
        fun routeMagicLinkNonHcp(magicLinkHost: String?, environments: List<Environment>) {
                if (magicLinkHost == null || mvConfig.userConfig().isHCPUser) {
                        routeToNextScreen()
                        return
                }

                val currentEnvironment =
                        environments.firstOrNull { it.domain == environmentManager.currentEnvironment.domain }

                if (currentEnvironment?.host == magicLinkHost) {
                        routeToNextScreen()
                        return
                }

                val forwardEnvironment = environments.firstOrNull { it.host == magicLinkHost }

                if (profileRepository.profile == null && forwardEnvironment != null) {
                        environmentEvents.emit(environmentManager.currentEnvironment to forwardEnvironment)
                        return
                }
                routeToNextScreen()
        }

        /**
         * Switches to the environment whose domain is [newDomain].
         *
         * - A known environment is switched to directly.
         * - An unknown domain is switched to as a new environment, except for HCP users.
         * - A missing domain falls back to the unknown state.
         */
        override fun onDomainSelected(newDomain: String?) {
                val nextEnv = environmentState.environments
                    .firstOrNull { it.domain == newDomain }

                when {
                        // && binds tighter than ||, so the fallback runs for a null domain, or for
                        // an unknown domain with an HCP user. In the else branch newDomain is
                        // therefore non-null, and the new environment gets empty strings for its
                        // other two fields.
                        nextEnv == null && mvConfig.userConfig().isHCPUser || newDomain == null -> {
                                emitFallbackState()
                        }

                        nextEnv != null -> {
                                // Clears the user state before switching.
                                switchEnvironment(nextEnv)
                        }

                        else -> {
                                // Domain not in the list: build an environment for it.
                                switchEnvironment(Environment(newDomain, "", ""))
                        }
                }
        }


        // Decide whether current environment must change before processing magic-link navigation.
        fun isDomainSwitchRequired(newDomain: String?, environments: List<Environment>): Boolean {
                // Allowed domains never need a switch, whatever the current environment is.
                if (newDomain in LinkTarget.allowedDomains()) return false

                // Pairs of current domain to link domain that are switched silently. Example:
                // current doctors.portal.example with link domain app.meetings.example switches to
                // that environment if it is in the list. The result is false either way.
                val supportedMappings = listOf(
                    "doctors.portal.example" to "app.meetings.example",
                    "qa.portal-dev.example" to "qa.meetings-dev.example",
                    "sandbox.meetings.example" to "app-sbx.meetings.example",
                    "pentest.meetings.example" to "app-pentest.meetings.example"
                )

                val mapped = supportedMappings.any {
                        it.first == environmentManager.currentEnvironment.domain && it.second == newDomain
                }

                if (mapped) {
                        environments.find { it.domain == newDomain }
                            ?.also { environmentManager.switchTo(it) }
                        return false
                }

                // Blank or unchanged domains and Engage links need no prompt; Engage links are
                // handled later by routeMagicLinkHcp. This reads the magicLink field, so
                // handleMagicLink must set it first.
                if (newDomain.isNullOrBlank() ||
                    environmentManager.currentEnvironment.domain == newDomain ||
                    magicLink is LinkTarget.MagicLinkEngage
                ) return false

                return true
        }

        // Normalize domain variants used by sandbox URLs into canonical environment domain.
        fun normalizeDomain(newDomain: String?): String? {
                // Example: foo.sbx or foo.sandbox becomes app-sbx.meetings.example; null and other
                // hosts pass through unchanged.
                return if (newDomain?.endsWith(".sbx") == true || newDomain?.endsWith(".sandbox") == true)
                        "app-sbx.meetings.example" else
                        newDomain
        }


        /**
         * The callback runs synchronously when environments are already loaded. Otherwise it runs
         * on the thread of the load result or the timeout.
         */
        fun withEnvironments(callback: (List<Environment>) -> Unit) {
                if (environmentState.isLoaded()) {
                        callback(environmentState.environments)
                        return
                }

                // Give up after two seconds and fall back to the known environments.
                val disposable = envService.loadEnvironments()
                    .timeout(2L, TimeUnit.SECONDS, Schedulers.computation())
                    .subscribe(
                        { envs -> callback(envs) },
                        {
                                // Any load error, including the timeout, falls back to whatever
                                // environments are already held.
                                callback(environmentState.environments)
                        }
                    )
                disposable.ignore()

        }

        // Main orchestrator for magic-link scenarios:
        // 1) resolve domain, 2) ask for a domain switch if needed, 3) route engage/nonHcp/default.
        fun handleMagicLink(magicLink: LinkTarget) {
                // Stored before the environment lookup because isDomainSwitchRequired and
                // routeToNextScreen both read this field.
                this.magicLink = magicLink
                // The normalized host decides the switch; the routing helpers below compare the
                // link's own host() against environment hosts.
                val newDomain = normalizeDomain(magicLink.uri()?.host)
                withEnvironments { environments ->
                        if (isDomainSwitchRequired(newDomain, environments)) {
                                domainEvents.emit(
                                    environmentManager.currentEnvironment to newDomain
                                )
                                return@withEnvironments
                        }

                        // Engage links go through the HCP helper and HCP-remote links through the
                        // non-HCP helper; all other link types route immediately.
                        if (magicLink is LinkTarget.MagicLinkEngage) {
                                routeMagicLinkHcp(magicLink.host(), environments)
                        } else if (magicLink is LinkTarget.MagicLinkHcpRemote) {
                                routeMagicLinkNonHcp(magicLink.host(), environments)
                        } else
                                routeToNextScreen()
                }

        }

        // Clear in-memory/session state first, then apply environment change and route.
        fun switchEnvironment(newEnvironment: Environment) {

                // The user state is cleared before the environment changes, so nothing from the
                // old environment is kept after the switch. switchTo's boolean then decides
                // between routing and the fallback.
                val disposable = userStateAggregator
                    .clearState(notify = false)
                    .subscribe(
                        {
                                val domainSwitched = environmentManager.switchTo(newEnvironment)
                                if (domainSwitched) {
                                        routeToNextScreen()
                                } else {
                                        emitFallbackState()
                                }
                        },
                        {
                                // A failure to clear state never switches the environment; it only
                                // posts the fallback state.
                                Log.e("SplashViewModel", "Failed to clear user state before switching environments", it)
                                emitFallbackState()
                        }
                    )
                disposable.ignore()

        }

        /**
         * Computed on each read, so it reflects the repository's current config.
         */
        val isClientConfigLoaded: Boolean
                get() = clientConfigRepository.hasClientConfig()

        val clientConfigDomain: String?
                get() = clientConfigRepository.domain

    val isEnvironmentLocked: Boolean
        get() = clientConfigRepository.isEnvironmentLocked()

    /**
     * True once the profile repository holds a profile; this decides between Home and Registration
     * for registration links.
     */
    val isProfileLoaded
        get() = profileRepository.profile != null
}
