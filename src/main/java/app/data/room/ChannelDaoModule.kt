/*
 * Lets Hilt inject ChannelDao anywhere in the app by taking it from the singleton component's
 * ECDatabase.
 */
package app.data.room

import com.velmeria.engage.framework.core.data.room.ECDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ChannelDaoModule {
    @Provides fun provideChannelDao(db: ECDatabase): ChannelDao = db.channelDao()
}
