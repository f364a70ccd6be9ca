/*
 * Turns the notification repository's card stream into a newest-first list of notification cards,
 * exposed as LiveData. It also turns user actions on cards (connect, accept, decline, thumbs-down)
 * into repository calls, and any failure posts a viewState trigger. While loading cards, it tells
 * a caller-supplied HomeViewModel whether a connection request should be opened. Action and
 * onboarding subscriptions go into one CompositeDisposable, which onCleared clears.
 */
package app.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.LoggingService
import app.auth.ProfileService
import app.chatui.HomeViewModel
import app.config.NotificationRepository
import app.contacts.UserProfileRepository
import app.datetime.KeepAnnotation
import app.datetime.ResourceProvider
import app.deeplink.NotificationCard
import app.livedata.RxLiveData
import app.livedata.Trigger
import app.livedata.postEvent
import app.livedata.postTrigger
import app.repository.CachedRepository
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val profileRepository: UserProfileRepository,
    private val profileService: ProfileService
) : ViewModel() {

    /**
     * Holds the action and onboarding subscriptions; the card stream subscription is handed to
     * mutableNotifications instead.
     */
    val disposables = CompositeDisposable()

    val person: LiveData<Person> = profileRepository.profile

    private val mutableNotifications: RxLiveData<List<NotificationCard>> = RxLiveData()
    val notifications: LiveData<List<NotificationCard>> = mutableNotifications
    val viewState = MutableLiveData<Trigger>()

    /**
     * Throws NullPointerException if the auth state has no person, so read it only while signed
     * in.
     */
    val currentPerson: Person
        get() {
            return profileRepository.authState.person!!
        }

    fun dismissOnboarding() {
        LoggingService.info("Dismissing onboarding get started")

        // Only an HCP profile is changed locally, and this happens before the server call. The
        // flag is therefore set at once even if the request later fails.
        profileRepository.authState.person?.let { person ->
            if (person is Person.HCP) {
                profileRepository.updateProfile(person.copy(onboardingGetStartedDismissed = true))
            }
        }

        // On success, the profile returned by the server replaces the local copy. On failure, the
        // error is only logged and the local change stays.
        profileService.updateOnboardingDismissals(onboardingGetStartedDismissed = true)
            .subscribe(
                { profileRepository.updateProfile(it) },
                DismissErrorLogger
            )
            .addTo(disposables)
    }

    private object DismissErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            LoggingService.error("Unable to permanently dismiss onboarding get started", it)
        }
    }

    fun reloadNotifications(homeViewModel: HomeViewModel) {
        // Remove any old state before fetching new notifications
        mutableNotifications.reset()

        with(notificationRepository) {
            // The chain runs on the computation scheduler. It drops, sorts and inspects each
            // cached update before handing it to mutableNotifications.
            val updates = getCardsStream()
                .observeOn(Schedulers.computation())
                .filter { it.state == CachedRepository.LoadState.FULLY_LOADED || it.data.isNotEmpty() }
                .doAfterNext { update ->
                    // Check if there's a new connection request, open immediately if so
                    val firstRequest = update.data
                        .firstOrNull { card -> card.type == Notification.NotificationType.CXREQUEST && (card.detail != null || card.notification.unreadMessages == true) }

                    // Every update that passes posts exactly one of these two events. A card
                    // counts only if it has a detail or unreadMessages is true; a null value
                    // counts as false.
                    if (firstRequest != null) {
                        homeViewModel.openConnectionRequest.postEvent(firstRequest.notification)
                    } else {
                        homeViewModel.noConnectionRequest.postTrigger()
                    }
                }
                .map { update -> update.data.sortedWith(TimestampComparator()) }
            mutableNotifications.subscribe(updates)
        }
    }

    /**
     * Because the contract of sortedWith() is that we return a negative, positive, or 0 we have
     * to flip the dates to sort in descending order.
     */
    private class TimestampComparator : Comparator<NotificationCard> {

        /**
         * For example, with first at 10:00 and second at 12:00, the result is positive, so the
         * 12:00 card sorts ahead.
         */
        override fun compare(first: NotificationCard, second: NotificationCard): Int =
            compareValues(second.timestamp, first.timestamp)
    }

    fun connectOnNotification(
        notification: Notification,
        navToChatThread: Boolean,
        homeViewModel: HomeViewModel
    ) {
        LoggingService.info("User selects Connect on ${notification.displayTitle} notification card")

        // The HomeViewModel is captured only so that a successful connect can navigate.
        notificationRepository.connectToNotification(notification)
            .subscribe(
                { navigateToChatIfRequested(navToChatThread, homeViewModel, notification) },
                { viewState.postTrigger() }
            )
            .addTo(disposables)
    }

    fun acceptNotification(notification: Notification) {
        LoggingService.info("User selects Accept on ${notification.displayTitle} notification card")

        // Success needs no follow-up, so the no-op handler is used; only failure is surfaced.
        notificationRepository.acceptMeetingRequest(notification)
            .subscribe(
                ::ignoreAccept,
                { viewState.postTrigger() }
            )
            .addTo(disposables)
    }

    fun declineNotification(notification: Notification) {
        LoggingService.info("User selects Decline on ${notification.displayTitle} notification card")

        notificationRepository.declineMeetingRequest(notification)
            .subscribe(
                ::ignoreDecline,
                { viewState.postTrigger() }
            )
            .addTo(disposables)
    }

    fun thumbsDownDecline(
        notification: Notification,
        homeViewModel: HomeViewModel
    ) {
        LoggingService.info("User selects Thumbs Down Decline on ${notification.displayTitle} notification card")

        // On success, the whole stream is reset and fetched again, rather than the card being
        // removed locally.
        notificationRepository.deleteNotification(notification)
            .subscribe(
                { reloadNotifications(homeViewModel) },
                { viewState.postTrigger() }
            )
            .addTo(disposables)
    }

    fun logNotificationSelected(notification: Notification) {
        // Chooses the logged label from whether the card's person is a ping-capable rep.
        val personType = if (notification.person.isPingCapableRep) {
            ResourceProvider.getString(R.string.pingCapableRepLabel)
        } else {
            ResourceProvider.getString(R.string.otherRepLabel)
        }

        LoggingService.info("User selects $personType on ${notification.displayTitle} notification card")
    }

    private fun ignoreAccept() {
    }

    private fun ignoreDecline() {
    }

    companion object {

        /**
         * Posts a chat-thread event only when the caller asked for navigation; otherwise it does
         * nothing.
         */
        fun navigateToChatIfRequested(
            navToChatThread: Boolean,
            homeViewModel: HomeViewModel,
            notification: Notification
        ) {
            if (navToChatThread) {
                homeViewModel.openChatThread.postEvent(notification)
            }
        }
    }

    @KeepAnnotation
    override fun onCleared() {
        super.onCleared()

        // Disposes every pending action subscription, so its callbacks cannot post to LiveData
        // after the ViewModel is cleared.
        disposables.clear()
    }
}
