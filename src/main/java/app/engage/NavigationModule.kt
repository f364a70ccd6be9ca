/*
 * Hilt module in the singleton component that supplies the NavigationConfig interface by building
 * a NavigationHandler from the injected remote CLM joiner and meeting click handler.
 */
package app.engage

import app.clm.RemoteClmJoiner
import app.config.MeetingClickHandler
import app.config2.NavigationConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Binds the app's NavigationConfig; unscoped, a new NavigationHandler per injection. */
@Module
@InstallIn(SingletonComponent::class)
object NavigationModule {
    @Provides
    fun provideNavHandler(clmMeetingJoiner: RemoteClmJoiner, meetingSourceRepository: MeetingClickHandler): NavigationConfig =
        NavigationHandler(clmMeetingJoiner, meetingSourceRepository)
}
