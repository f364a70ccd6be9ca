/*
 * Dagger factory for ChannelDao. get pulls the ECDatabase from its provider and passes it to
 * provideDao, which asks ChannelDaoModule for the DAO. The class also offers a static route to an
 * OfficeMemberDao through OfficeMemberDaoModule. Nothing is cached, so each get calls the module
 * again.
 */
package app.data.room;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelDaoFactory implements Factory<ChannelDao> {
  public final Provider<ECDatabase> databaseProvider;

  public ChannelDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChannelDao get() {
    return provideDao(databaseProvider.get());
  }

  public static ChannelDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new ChannelDaoFactory(databaseProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers always get a non-null
   * DAO.
   */
  public static ChannelDao provideDao(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(ChannelDaoModule.INSTANCE.provideChannelDao(database));
  }

  /**
   * Works the same way as provideDao but asks OfficeMemberDaoModule, applying the same null check.
   */
  public static OfficeMemberDao provideOfficeMemberDao(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(OfficeMemberDaoModule.INSTANCE.provideOfficeMemberDao(database));
  }
}
