package app.data.room

import com.velmeria.engage.framework.core.data.room.ECDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module for providing a NotificationDao instance.
 * This module is responsible for creating and providing a NotificationDao instance
 * to be used in the application.
 */
@Module
@InstallIn(SingletonComponent::class)
object NotificationDaoModule {

    /**
     * Hands out the database's NotificationDao; the database itself is shared singleton-wide.
     */
    @Provides
    fun provideNotificationDao(db: ECDatabase): NotificationDao = db.notificationDao()
}
