/*
 * Hilt module that creates the PermissionsStore over the PERMISSIONS preferences. It opens them
 * through an EncryptedSharedPrefsFactory built on the application context.
 */
package app.prefs

import android.content.Context
import androidx.security.crypto.EncryptedSharedPrefsFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Provides the chat framework's push-notification display request store. */
@Module
@InstallIn(SingletonComponent::class)
object PermissionsModule {

    @Provides
    @Singleton
    fun providePermissionsStore(@ApplicationContext context: Context): PermissionsStore =
        PermissionsStore(EncryptedSharedPrefsFactory(context).getSharedPreferences(EncryptedSharedPrefsFactory.Store.PERMISSIONS))
}
