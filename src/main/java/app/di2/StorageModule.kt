package app.di2

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Module that defines Storage related dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
object StorageModule {

    /**
     *  Shared Preferences
     */
    @Provides
    fun provideMeetingPreferences(@ApplicationContext context: Context) = MeetingPreferences.getInstance(context)
}
