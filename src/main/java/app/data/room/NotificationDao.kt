package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.data.entity.NotificationEntity
import app.data.entity.NotificationWithPerson

@Dao
abstract class NotificationDao {

    /**
     * Deleting an unknown id removes nothing and raises no error.
     */
    @Query("DELETE FROM notifications WHERE id = :id ")
    abstract fun deleteById(id: String)

    @Transaction
    @Query("SELECT * FROM notifications")
    abstract fun getAllNotifications(): List<NotificationWithPerson>

    /**
     * An empty id list makes `IN ()` match nothing, so the result is empty.
     */
    @Transaction
    @Query("SELECT * FROM notifications WHERE id IN (:notificationIds)")
    abstract fun getNotificationsByIds(notificationIds: List<String>): List<NotificationWithPerson>

    /**
     * Deletes all notifications.
     */
    @Query("DELETE FROM notifications")
    abstract fun deleteAll()

    /**
     * Deletes all notifications that are NOT in the provided list.
     * @param notificationIds IDs to keep (delete all others).
     */
    @Query("DELETE FROM notifications WHERE id NOT IN (:notificationIds)")
    abstract fun deleteNotificationsNotIn(notificationIds: List<String>)

    /**
     * Insert notifications into the database if they do not already exist.
     * Conflicting notifications are ignored and left unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertNotifications(notifications: List<NotificationEntity>): List<Long>

    /**
     * Updates existing notifications in the database.
     * Only updates notifications that are already in the database.
     */
    @Update
    abstract fun updateNotifications(notifications: List<NotificationEntity>)

}
