/*
 * Hilt supplies one KeyStore2 for the whole app, built from the application context.
 */
package app.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Binds the application key store, one for the app. */
@Module
@InstallIn(SingletonComponent::class)
abstract class KeyStoreModule {
    companion object {
        @Provides
        @Singleton
        fun provideKeyStore(@ApplicationContext context: Context): KeyStore2 = KeyStore2(context)
    }
}
