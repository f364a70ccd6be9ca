package app.data.room;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Despite its name this factory yields an OfficeMemberDao, not a channel DAO; no scope is
 * declared, so each get() may build a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelDaoFactory implements Factory<OfficeMemberDao> {
  public final Provider<ECDatabase> databaseProvider;

  public ChannelDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OfficeMemberDao get() {
    return provideOfficeMemberDao(databaseProvider.get());
  }

  public static ChannelDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new ChannelDaoFactory(databaseProvider);
  }

  /**
   * A null from the module fails here, not later at use.
   */
  public static OfficeMemberDao provideOfficeMemberDao(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(OfficeMemberDaoModule.INSTANCE.provideOfficeMemberDao(database));
  }
}
