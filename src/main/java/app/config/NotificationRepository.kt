package app.config

import app.auth.ContactRepository as ConnectionService
import app.auth.LoggingService
import app.auth.NotificationRepository as NotificationService
import app.contacts.AppContactRepository as ContactRepository
import app.config2.HomeConfig
import app.deeplink.Decision
import app.deeplink.NotificationCard
import app.di.factories.ScheduleRepository
import app.repository.CachedRepository
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

@ActivityRetainedScoped
class NotificationRepository @Inject constructor(
    private val notificationService: NotificationService,
    private val schedulingService: ScheduleRepository,
    private val connectionService: ConnectionService,
    private val contactRepository: ContactRepository,
    private val mvConfig: HomeConfig
) {

    companion object {

        private object PairToNotification : Function<Pair<Notification, Person>, Notification> {

            override fun apply(it: Pair<Notification, Person>): Notification =
                it.first

        }

        private object ConnectionErrorLogger : Consumer<Throwable> {

            override fun accept(it: Throwable) =
                LoggingService.error("Error making connection", it)

        }

        private object AcceptErrorLogger : Consumer<Throwable> {

            override fun accept(it: Throwable) =
                LoggingService.error("Error accepting meeting request", it)

        }

        private object DeclineErrorLogger : Consumer<Throwable> {

            override fun accept(it: Throwable) =
                LoggingService.error("Error declining meeting request", it)

        }

        private object LoadErrorLogger : Consumer<Throwable> {

            override fun accept(it: Throwable) =
                LoggingService.error("Failed to load notifications", it)

        }

        private object DeleteErrorLogger : Consumer<Throwable> {

            override fun accept(it: Throwable) =
                LoggingService.warning("Error deleting notifications", it)

        }

    }

    private val notificationsSubject: BehaviorSubject<CachedRepository.StatefulData<List<NotificationCard>>> =
        BehaviorSubject.create()

    val disposables = CompositeDisposable()

    private var loadDisposable: Disposable? = null

    fun connectToNotification(notification: Notification): Completable =
        connectHcp(notification)
            .doOnNext { LoggingService.info("Successful connection") }
            .doOnNext(::updateAcceptedCard)
            .doOnError(ConnectionErrorLogger)
            .ignoreElements()

    fun acceptMeetingRequest(notification: Notification): Completable =
        schedulingService.acceptNotification(notification)
            .doOnNext { LoggingService.info("Accepted meeting request") }
            .doOnNext(::updateAcceptedCard)
            .doOnError(AcceptErrorLogger)
            .ignoreElements()

    fun connectHcp(notification: Notification): Observable<Notification> =
        connectionService.connectFromNotification(notification)
            .doOnNext {
                // Reloading contacts after a connection keeps the contact list in step with the
                // newly connected person; the reload's subscription is held in disposables.
                contactRepository.loadContacts().addTo(disposables)
                contactRepository.persist(it.second)
                // The card is marked accepted here, and connectToNotification marks it again for
                // the same emitted notification; both builds use Decision.ACCEPT, so the second
                // emission yields the same card.
                it.first.let(::updateAcceptedCard)
            }
            .map(PairToNotification)

    fun deleteNotification(notification: Notification): Completable =
        notificationService.deleteNotification(notification.id)
            .doOnComplete {
                LoggingService.info("Successfully deleted notification")
                // A deleted notification is shown as declined rather than removed from the current
                // card list.
                declineNotification(notification)
            }
            .doOnError(DeleteErrorLogger)

    fun declineMeetingRequest(notification: Notification): Completable =
        schedulingService.declineNotification(notification)
            .doOnNext { LoggingService.info("Declined meeting request") }
            .doOnNext(::declineNotification)
            .doOnError(DeclineErrorLogger)
            .ignoreElements()

    fun observeCards(): Observable<CachedRepository.StatefulData<List<NotificationCard>>> =
        notificationService.observeNotifications()
            .map { notificationsToUpdate ->
                contactRepository.persistAll(notificationsToUpdate.data.map(Notification::person))

                // Connection requests from people who are already contacts are not shown
                notificationsToUpdate.data.filterNot {
                    // Only connection requests from existing contacts are dropped; other
                    // notification types from contacts still produce cards.
                    it.person.isContact && it.type == Notification.NotificationType.CXREQUEST
                }.map { NotificationCard.build(it, mvConfig.sessionStore) }
                    .let { CachedRepository.StatefulData(it, notificationsToUpdate.state) }
            }

    fun observeAndPublish(): Observable<CachedRepository.StatefulData<List<NotificationCard>>> =
        observeCards()
            .doOnNext { if (it.state != CachedRepository.LoadState.LOADING) publishResult(it) }

    fun getCurrentCards(): List<NotificationCard> =
        notificationsSubject.value?.data ?: emptyList()

    /**
     * Each call starts a fresh load; the subject replays its last value at once, so callers may
     * see stale cards before the new result.
     */
    fun getCardsStream(): Observable<CachedRepository.StatefulData<List<NotificationCard>>> {
        loadCards()
        return notificationsSubject
    }

    fun loadCards() {
        // Each call replaces the previous load subscription in disposables, so only the latest
        // stream stays alive.
        loadDisposable?.let { disposables.remove(it) }
        loadDisposable = observeCards().subscribe({ notifications ->
            if (notifications.state != CachedRepository.LoadState.LOADING) publishResult(notifications)
        }, LoadErrorLogger).addTo(disposables)
    }

    fun refresh() = loadCards()

    fun updateHcpCard(notificationCard: NotificationCard) {
        contactRepository.persist(notificationCard.person)

        // With no value published yet the update is dropped and nothing is emitted.
        notificationsSubject.value?.data
            ?.map {
                when {
                    // Cards are matched by subtitle, not by id; two cards sharing a subtitle would
                    // both be replaced by the new card.
                    it.subtitle == notificationCard.subtitle -> notificationCard
                    ((it.person.id) == notificationCard.person.id) -> it.withPerson(
                        (it.person as Person.HCP).copy(
                            invitePending = false,
                            invitedNotificationId = null
                        )
                    )
                    else -> it
                }
            }
            ?.let(::emitCards)
    }

    fun updateCard(notificationCard: NotificationCard) {
        notificationsSubject.value?.data
            ?.map { if (it.subtitle == notificationCard.subtitle) notificationCard else it }
            ?.let { emitCards(it) }
    }


    private fun emitCards(notifications: List<NotificationCard>) =
        synchronized(notificationsSubject) {
            notificationsSubject.onNext(
                CachedRepository.StatefulData(
                    notifications,
                    CachedRepository.LoadState.FULLY_LOADED
                )
            )
        }

    private fun publishResult(notifications: CachedRepository.StatefulData<List<NotificationCard>>) =
        synchronized(notificationsSubject) {
            notificationsSubject.onNext(notifications)
        }

    private fun updateAcceptedCard(notification: Notification) =
        notification.let { NotificationCard.build(it, mvConfig.sessionStore, Decision.ACCEPT) }
            .let(::updateCard)


    private fun declineNotification(notification: Notification) {
        if (notification.person is Person.HCP) {
            // The relationship is cleared before building the card so the declined HCP card no
            // longer shows the relationship.
            val notificationWithStrippedPerson = notification.copy(
                person = (notification.person as Person.HCP).copy(invitedNotificationId = null))

            notification
                .let {
                    NotificationCard.build(
                        notification = notificationWithStrippedPerson,
                        product = mvConfig.sessionStore,
                        event = Decision.DECLINE
                    )
                }
                .let(::updateHcpCard)
        } else {
            notification
                .let { NotificationCard.build(it, mvConfig.sessionStore, Decision.DECLINE) }
                .let(::updateCard)
        }
    }


}
