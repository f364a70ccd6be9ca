/*
 * Lets Hilt inject MeetingDao anywhere in the singleton component by asking the ECDatabase
 * instance for it on each provision.
 */
package app.data.room

import com.velmeria.engage.framework.core.data.room.ECDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MeetingDaoModule {
    @Provides
    fun provideMeetingDao(db: ECDatabase): MeetingDao {
        return db.meetingDao()
    }
}
