/*
 * Backs a notifications list screen: it loads notification items from the repository, sorts them
 * newest first off the main thread, and exposes them as LiveData. It also accepts or declines
 * connection and meeting notifications, logging each choice and reporting failures through
 * actionState. Onboarding dismissals update the cached person at once and then ask the server to
 * store them. Accepting a connection can open a first-connection dialog once the first connection
 * is known. Subscriptions made here are added to disposables, which are cleared when the ViewModel
 * is cleared.
 */
package com.velmeria.myveeva.shared.viewmodels.notifications

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.LoggingService
import b0.ConnectionService
import b0.ProfileService
import com.velmeria.engage.framework.core.data.model.Channel2
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.lifecycle.HiltViewModel
import e0.LoadState
import h2.NotificationItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import k2.NotificationRepository
import p0.ChatListRepository
import p0.ProfileRepository
import app.datetime.ResourceProvider as StringResources
import app.livedata.Trigger as ActionState
import app.livedata.RxLiveData as AsyncListState
import app.livedata.Event
import app.livedata.postEvent
import t0.setActionFailed
import y2.FirstConnectionDialogs

@HiltViewModel
class NotificationsListViewModel @Inject constructor(
  private val notificationRepository: NotificationRepository,
  private val profileRepository: ProfileRepository,
  private val profileService: ProfileService,
  private val connectionService: ConnectionService,
  private val chatListRepository: ChatListRepository
): ViewModel() {
  /**
   * Holds the subscriptions made directly by the action, onboarding and first-connection methods;
   * the list stream in loadNotifications is held by notificationsState instead.
   */
  val disposables = CompositeDisposable()

  val currentPerson = profileRepository.currentPerson
  private val notificationsState = AsyncListState<List<NotificationItem>>()
  /**
   * Read-only view of notificationsState, so observers cannot post lists themselves.
   */
  val notifications: LiveData<List<NotificationItem>> = notificationsState

  val actionState = MutableLiveData<ActionState>()
  val notificationEvents = MutableLiveData<Event<Notification>>()

  override fun onCleared() {
    super.onCleared()
    disposables.clear()
  }

  // Notification actions
  fun logNotificationCardSelection(notification: Notification) {
    // The logged label depends only on whether the notification type is alternate.
    val action = if (notification.type.isAlternate()) StringResources.getString(R.string.ALTERNATE_ACTION)
      else StringResources.getString(R.string.DEFAULT_ACTION)
    LoggingService.info("User selects $action on ${notification.subjectName()} notification card")
  }

  fun onAcceptConnection(notification: Notification, fragmentManager: FragmentManager) {
    LoggingService.info("User selects Connect on ${notification.subjectName()} notification card")
    // Only a successful accept goes on to the first-connection check; an error just marks
    // actionState as failed.
    notificationRepository.acceptConnection(notification)
      .subscribe(
        { showFirstConnectionIfNeeded(fragmentManager) },
        { setActionFailed(actionState) }
      ).addTo(disposables)
  }

  fun onAcceptMeeting(notification: Notification) {
    LoggingService.info("User selects Accept on ${notification.subjectName()} notification card")
    // Success needs no handling here; only failures are passed to actionState.
    notificationRepository.acceptMeeting(notification)
      .subscribe(
        {},
        { setActionFailed(actionState) }
      ).addTo(disposables)
  }

  fun onDeclineConnection(notification: Notification) {
    LoggingService.info("User selects Thumbs Down Decline on ${notification.subjectName()} notification card")
    notificationRepository.declineConnection(notification)
      .subscribe(
        {},
        { setActionFailed(actionState) }
      ).addTo(disposables)
  }

  fun onDeclineMeeting(notification: Notification) {
    LoggingService.info("User selects Decline on ${notification.subjectName()} notification card")
    notificationRepository.declineMeeting(notification)
      .subscribe(
        {},
        { setActionFailed(actionState) }
      ).addTo(disposables)
  }

  // Onboarding
  fun dismissGetStartedOnboarding() {
    LoggingService.info("Dismissing onboarding get started")
    // Only an HCP gets the local copy with the flag set, so the UI reflects the dismissal before
    // the server answers. The server call runs for any person, and its returned person replaces
    // the local one. On error only a warning is logged, and the local flag stays set.
    val hcp = (profileRepository.getPerson() as? Person.HCP)?.copy(hasDismissedGetStartedOnboardingModal = true)
    hcp?.let { profileRepository.updatePerson(it) }
    profileService.dismissOnboarding(dismissedGetStarted = true)
      .subscribe({ profileRepository.updatePerson(it) }, { LoggingService.warning("Unable to permanently dismiss onboarding get started", it) })
      .addTo(disposables)
  }

  fun dismissFirstConnectionOnboarding() {
    LoggingService.info("Dismissing onboarding first connection")
    // Same pattern as the get-started dismissal, but for the first-connection modal flag.
    val hcp = (profileRepository.getPerson() as? Person.HCP)?.copy(hasDismissedFirstConnectionModal = true)
    hcp?.let { profileRepository.updatePerson(it) }
    profileService.dismissOnboarding(dismissedFirstConnection = true)
      .subscribe({ profileRepository.updatePerson(it) }, { LoggingService.warning("Unable to permanently dismiss onboarding first connection", it) })
      .addTo(disposables)
  }

  // Modal display
  fun postNotificationEvent(notification: Notification) {
    postEvent(notificationEvents, notification)
  }

  private fun showFirstConnectionIfNeeded(fragmentManager: FragmentManager) {
    // requirePerson throws if no person is cached, so this check assumes the profile is already
    // loaded.
    if (requirePerson().isHcp) {
      showFirstConnectionModal(requirePerson() as Person.HCP, fragmentManager)
    }
  }

  fun showFirstConnectionModal(user: Person.HCP, fragmentManager: FragmentManager) {
    // The observable is subscribed only for users who have not seen it yet; the subscription ends
    // after the first emission that has a connection.
    if (!user.hasSeenFirstConnection) {
      // Null-first pairs come from an empty connection list and are dropped; take(1) then ends the
      // subscription after the first real connection, so the dialog opens at most once per call.
      firstConnectionObservable()
        .filter { it.first != null }
        .take(1)
        .subscribe (FirstConnectionModalConsumer(fragmentManager), FirstConnectionModalErrorConsumer)
        .addTo(disposables)
    }
  }

  private class FirstConnectionModalConsumer(private val fragmentManager: FragmentManager): Consumer<Pair<Person?, Channel2?>> {
    override fun accept(firstConn: Pair<Person?, Channel2?>) {
      firstConn.first?.let {
        FirstConnectionDialogs.show(fragmentManager, it, it.fullName(), firstConn.second)
      }
    }
  }

  private object FirstConnectionModalErrorConsumer: Consumer<Throwable> {
    /**
     * On error the dialog is simply not shown; the failure is only logged.
     */
    override fun accept(it: Throwable) {
      LoggingService.error("Something went wrong while displaying the first connection modal.", it)
    }
  }

  // Pairs the first connection with its chat channel, if one is known
  private fun firstConnectionObservable(): Observable<Pair<Person?, Channel2?>> =
    connectionService.observeConnections()
      .map {
        // RxJava 3 cannot emit null, so an empty list maps to a pair of nulls, which
        // showFirstConnectionModal filters out.
        when (it.isEmpty()) {
          true -> null to null
          else -> {
            val firstConnection = it[0]
            // The channel is null when channelsById, its value, or an entry for this person's id
            // is missing, so the dialog may get a person without a channel.
            firstConnection to chatListRepository.channelsById?.value?.get(firstConnection.personId())
          }
        }
      }

  // Notifications list
  fun loadNotifications() {
    // The state is reset before the refresh and the new subscription, so each load starts from the
    // initial state.
    notificationsState.reset()
    notificationRepository.refresh()
    notificationsState.subscribe(
      notificationRepository.getNotificationsStream()
        .observeOn(Schedulers.computation())
        .filter(LoadedNotificationsPredicate)
        .map(NotificationsSortFunction)
    )
  }

  /**
   * Precondition: a person must be cached; otherwise this throws a NullPointerException.
   */
  fun requirePerson(): Person = profileRepository.getPerson()!!

  // Static inner classes
  private object NotificationsSortFunction: Function<LoadState.LoadResult<List<NotificationItem>>, List<NotificationItem>> {
    override fun apply(it: LoadState.LoadResult<List<NotificationItem>>): List<NotificationItem> =
      it.value.sortedWith(NotificationsDescendingComparator)

    private object NotificationsDescendingComparator: Comparator<NotificationItem> {
      override fun compare(o: NotificationItem, o1: NotificationItem): Int =
        compareValues(o1.sortDate(), o.sortDate())
    }
  }
  private object LoadedNotificationsPredicate: Predicate<LoadState.LoadResult<List<NotificationItem>>> {
    override fun test(it: LoadState.LoadResult<List<NotificationItem>>): Boolean =
      it.status == LoadState.LoadStatus.FULLY_LOADED || it.value.isNotEmpty()
  }
}
