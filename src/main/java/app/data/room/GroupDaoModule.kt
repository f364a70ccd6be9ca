/*
 * Exposes the database's GroupDao for injection in the singleton component.
 */
package app.data.room

import com.velmeria.engage.framework.core.data.room.ECDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object GroupDaoModule {
    /**
     * Unscoped, so each injection site calls groupDao() on the database again.
     */
    @Provides fun provideGroupDao(db: ECDatabase): GroupDao = db.groupDao()
}
