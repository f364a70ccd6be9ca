package app.sync

import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.room.ECDatabase
import app.data.entity.NotificationEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import app.data.room.NotificationDao

/**
 * Local-datastore accessor for notifications.
 */
class NotificationRepository @Inject constructor(
    private val notificationDao: NotificationDao,
    private val personTransactions: ContactRepository,
    private val appDatabase: ECDatabase,
) {

    /**
     * Get all stored notifications.
     */
    fun getNotifications(): Single<List<Notification>> = Single.fromCallable { queryNotifications() }

    /**
     * Save a set of notifications to the database, together with their distinct persons.
     *
     * @param notifications Notifications to save.
     */
    fun saveNotifications(notifications: List<Notification>) {
        // Persons are stored before the notifications that refer to them, with duplicates by id
        // dropped so each person is written once per call.
        personTransactions.storeContacts(notifications.map { it.person }.distinctBy { it.id })
        // Existing rows are updated and new ones inserted, so saving the same notification twice
        // does not fail or duplicate it.
        UpsertHelper.updateExisting(
            notifications.map { NotificationEntity.fromNotification(it) },
            notificationDao::insertNotifications,
            notificationDao::updateNotifications,
        )
    }

    /**
     * Save and observe a Notification.
     *
     * @param notification Notification to save.
     * @return Saved Notification.
     */
    fun observeNotification(notification: Notification): Observable<Notification> {
        // Saving runs inside a database transaction, so the person and notification writes are
        // committed together; the emitted value is the input object, not a re-read row.
        return appDatabase.observableTransaction { insertNotification(notification) }
    }

    /**
     * Delete a notification.
     *
     * @param id ID of the notification to remove.
     */
    fun deleteNotification(id: String): Completable = Completable.fromCallable { deleteNotificationById(id) }

    /**
     * Replace the stored notifications with the specified ones in a database transaction.
     *
     * @param notifications Notifications to keep and save. All other notifications will be removed.
     */
    fun removeNotificationsInBackground(notifications: List<Notification>): Completable =
        appDatabase.completableTransaction { removeNotifications(notifications) }

    /**
     * Delete a notification.
     *
     * @param id ID of the notification to remove.
     */
    private fun deleteNotificationById(id: String) {
        notificationDao.deleteById(id)
    }

    /**
     * @return All stored Notifications.
     */
    private fun queryNotifications(): List<Notification> =
        notificationDao.getAllNotifications().map {
            it.toNotification()
        }

    /**
     * Store a single notification.
     *
     * @param notification Notification to store
     * @return The stored notification
     */
    private fun insertNotification(notification: Notification): Notification {
        // Goes through the bulk path so the notification's person is stored as well.
        saveNotifications(listOf(notification))
        return notification
    }

    /**
     * Remove all notifications that are not in the list, then save the list.
     *
     * @param notifications Notifications to keep and save. All other notifications will be removed.
     */
    private fun removeNotifications(notifications: List<Notification>) {
        // Ids outside this list are deleted; an empty list therefore clears every stored
        // notification.
        notificationDao.deleteNotificationsNotIn(notifications.map { it.id })
        // Saving after the delete means the kept notifications are upserted afresh, so stale rows
        // outside the list are gone and listed ones end up stored even if they were absent before.
        saveNotifications(notifications)
    }
}
