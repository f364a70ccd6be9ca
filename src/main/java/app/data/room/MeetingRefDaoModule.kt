/*
 * Lets Hilt inject MeetingRefDao anywhere in the singleton graph by asking ECDatabase for its
 * meetingRefDao().
 */
package app.data.room

import com.velmeria.engage.framework.core.data.room.ECDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MeetingRefDaoModule {
  @Provides
  fun provideMeetingRefDao(db: ECDatabase): MeetingRefDao = db.meetingRefDao()
}
