/*
 * Every injected MeetingClickHandler is one shared tracker, so entry-point state recorded by any
 * caller is what all other callers read.
 */
package app.di5

import app.clm.MeetingIdClassifier
import app.config.MeetingClickHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module providing [MeetingClickHandler] as a singleton [DefaultMeetingSourceTracker].
 */
@Module
@InstallIn(SingletonComponent::class)
object MeetingModule {
    @Provides @Singleton
    fun provideMeetingClickHandler(
        meetingIDParser: MeetingIdClassifier,
    ): MeetingClickHandler = DefaultMeetingSourceTracker(meetingIDParser)
}
