package app.data.room

import com.velmeria.engage.framework.core.data.room.ECDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module that provides a [ContentDao2] from the [ECDatabase] instance.
 */

@Module
@InstallIn(SingletonComponent::class)
object DaoProviderModule {

    /**
     * Unscoped, so each injection calls contentDao2() on the single database again.
     */
    @Provides
    fun provideChannelDao(database: ECDatabase): ContentDao2 {
        return database.contentDao2()
    }

}
