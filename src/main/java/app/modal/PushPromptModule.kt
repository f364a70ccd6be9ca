/*
 * Hilt module in the singleton component that builds one PushPromptPreferences for the whole app.
 * It is backed by the encrypted PERMISSIONS preference store, the app-context
 * NotificationManagerCompat and the injected permission launcher.
 */
package app.modal

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.security.crypto.EncryptedSharedPrefsFactory
import app.permissions.modal.NotificationPermissionsLauncher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Dependency injection module for push notification prompt components.
 */
@Module
@InstallIn(SingletonComponent::class)
object PushPromptModule  {

    /**
     * Provides the PushPromptPreferences.
     */
    @Provides
    @Singleton
    fun providePushPromptPreferences(
        @ApplicationContext context: Context,
        modalHandler: NotificationPermissionsLauncher
    ): PushPromptPreferences {
        // Use EncryptedSharedPrefsFactory with PERMISSIONS store
        val sharedPreferences = EncryptedSharedPrefsFactory(context).getSharedPreferences(
            EncryptedSharedPrefsFactory.Store.PERMISSIONS)
        val notificationManager = NotificationManagerCompat.from(context)
        // sdkVersion is left at its default of the device's Build.VERSION.SDK_INT.
        return PushPromptPreferences(sharedPreferences, notificationManager, modalHandler)
    }


}
