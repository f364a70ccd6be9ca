/*
 * Hilt singleton-component module that provides RepDao2 by returning the injected ECDatabase's
 * repDao().
 */
package app.data.room

import com.velmeria.engage.framework.core.data.room.ECDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SecondaryDaoModule {
    @Provides fun provideSecondaryDao(db: ECDatabase): RepDao2 = db.repDao()
}
