/*
 * Backs a remote CLM meeting screen. It builds the join URL from the environment, pin and profile
 * names, posts the session using either the profile or a saved session token, and records
 * analytics. onDisconnected sets the observable disconnected flag and starts a one-minute timer
 * held in the shared disposables. onReconnected resets the flag and cancels every pending timer,
 * and if a timer fires first the session-state LiveData is cleared. setMeetingId should run before
 * buildJoinUrl or postSessionToEc, since both read pin.
 */
package com.velmeria.myveeva.mvde.viewmodels.meetings

import analytics.Analytics

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velmeria.engage.framework.core.utilities.consumeDisposable
import com.velmeria.myveeva.shared.utilities.environment.EngageEnvironment

import currentmeeting.CurrentMeetingRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import environment.EnvironmentManager

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import livedata.MeetingRecord
import livedata.clear

import logging.AppLogger

import meetingkeys.MeetingKeyBuilder

import networking.NetworkLogger

import preferences.AppPreferences

import profile.ProfileRepository

import remoteclm.RemoteCLMService

import session.SavedSessionStore

@HiltViewModel
class RemoteCLMInMeetingViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val appPreferences: AppPreferences,
    private val environmentManager: EnvironmentManager,
    private val currentMeetingRepository: CurrentMeetingRepository,
    private val remoteCLMService: RemoteCLMService,
    private val sessionId: SavedSessionStore,
    private val networkLogger: NetworkLogger
) : ViewModel() {
    /**
     * Empty until setMeetingId runs; it is sent both as the URL pin parameter and with the session
     * post.
     */
    var pin: String = ""

    /**
     * True from onDisconnected until onReconnected, and exposed to Compose only through the
     * read-only State below.
     */
    private val disconnectedState = mutableStateOf(false)
    val readOnlyDisconnectedState: State<Boolean> = disconnectedState

    private val sessionStateLiveData = MutableLiveData<MeetingRecord>()
    val sessionStateData: LiveData<MeetingRecord> = sessionStateLiveData

    /**
     * Holds only the reconnect timers, so clearing it on reconnect or in onCleared cancels any
     * pending timeout.
     */
    private val disposables = CompositeDisposable()

    fun buildJoinUrl(locale: Locale): String? {
        // Returns null when the current environment is not an EngageEnvironment, so callers must
        // handle having no URL.
        val engageEnvironment = environmentManager.environment as? EngageEnvironment ?: return null

        // For locale en-US and pin 1234 this yields base?locale=en-US&pin=1234. The firstName and
        // optional lastName are appended later, giving for example &firstName=Ann&lastName=Lee.
        val url = engageEnvironment.remoteClmUrl + "?locale=" + URLEncoder.encode(locale.toLanguageTag(), "utf-8") +
            "&pin=" + URLEncoder.encode(pin, "utf-8")
        // Logs only the part before the pin parameter, which keeps the pin and names out of the
        // log.
        AppLogger.instance.info("Joining CLM meeting: " + url.substringBefore("&pin="))
        val firstName = URLEncoder.encode(profileRepository.firstName, "utf-8")
        // A null last name drops the parameter entirely rather than sending an empty value.
        val lastName = profileRepository.lastName?.let { "&lastName=" + URLEncoder.encode(it, "utf-8") } ?: ""
        return url + "&firstName=" + firstName + lastName
    }

    fun getCurrentMeetingKey() =
        MeetingKeyBuilder.build(
            currentMeetingRepository.objectId,
            currentMeetingRepository.objectType
        )

    fun setMeetingId(meetingId: String) {
        pin = meetingId
    }

    fun onDisconnected() {
        AppLogger.instance.info("Received disconnected CLM event")
        networkLogger.recordEvent()
        disconnectedState.value = true
        // Each disconnect starts another timer, so repeated disconnects leave several pending, all
        // of which onReconnected cancels together.
        scheduleReconnectTimeout()
    }

    fun trackMeetingView() {
        Analytics.tracker.track(Analytics.MeetingView.event)
    }

    fun trackMeetingStart() {
        Analytics.tracker.track(Analytics.MeetingStart.event)
        appPreferences.save()
    }

    fun trackMeetingEnd() {
        Analytics.tracker.track(Analytics.MeetingEnd.event)
        appPreferences.save()
    }

    fun onReconnected() {
        AppLogger.instance.info("Reconnected to CLM player")
        networkLogger.recordEvent()
        disconnectedState.value = false
        // Cancels every pending reconnect timeout, so the session state is kept when the player
        // returns within a minute.
        disposables.clear()
    }

    fun hasProfile() = profileRepository.profileId != null

    fun postSessionToEc() {
        // A known profile uses the plain post; without one, the saved session token identifies the
        // caller.
        val single =
            if (profileRepository.profileId != null) {
                remoteCLMService.postSession(pin)
            } else {
                remoteCLMService.postSessionWithSession(sessionId.sessionToken, pin)
            }

        single
            .subscribe({ onPostComplete() }, PostFailureLogger)
            .consumeDisposable()
    }

    private fun onPostComplete() = Unit

    private object PostFailureLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            AppLogger.instance.error("CLM Session Post to EC failed", it)
        }
    }

    // Posts a session event unless a reconnect clears the timer within a minute.
    fun scheduleReconnectTimeout() {
        // The timer runs on the computation scheduler, so onReconnectTimeout is invoked on a
        // computation thread one minute after scheduling.
        Completable
            .timer(1, TimeUnit.MINUTES, Schedulers.computation())
            .subscribe({ onReconnectTimeout() }, IgnoreErrorConsumer)
            .addTo(disposables)
    }

    /**
     * Reached only when no reconnect cancelled the timer; it calls clear on the session-state
     * LiveData.
     */
    private fun onReconnectTimeout() {
        sessionStateLiveData.clear()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending timers so that no timeout fires after the ViewModel is gone.
        disposables.clear()
    }

    private object IgnoreErrorConsumer : Consumer<Throwable> {
        /**
         * Timer errors are dropped without being logged.
         */
        override fun accept(it: Throwable) {}
    }
}
