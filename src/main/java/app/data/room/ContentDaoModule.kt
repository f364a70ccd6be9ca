/*
 * Hilt singleton-component module that gets ContentDao from the injected ECDatabase; the provider
 * is unscoped, so it runs on each injection.
 */
package app.data.room

import com.velmeria.engage.framework.core.data.room.ECDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ContentDaoModule {

    @Provides
    fun provideContentDao(ecDatabase: ECDatabase): ContentDao {
        return ecDatabase.contentDao()
    }
}
