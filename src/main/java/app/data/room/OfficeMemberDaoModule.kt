/*
 * Lets Hilt inject OfficeMemberDao anywhere in the singleton graph by asking ECDatabase for its
 * officeMemberDao().
 */
package app.data.room

import com.velmeria.engage.framework.core.data.room.ECDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object OfficeMemberDaoModule {
  @Provides
  fun provideOfficeMemberDao(db: ECDatabase): OfficeMemberDao {
    return db.officeMemberDao()
  }
}
