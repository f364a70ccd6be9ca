package app.data.room;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Despite its name this factory yields a MeetingRefDao; no scope is declared, so each get() may
 * return a fresh instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingDaoFactory implements Factory<MeetingRefDao> {
  public final Provider<ECDatabase> databaseProvider;

  public MeetingDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MeetingRefDao get() {
    return provideMeetingRefDao(databaseProvider.get());
  }

  public static MeetingDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new MeetingDaoFactory(databaseProvider);
  }

  /**
   * A null result from the module throws here, before injection.
   */
  public static MeetingRefDao provideMeetingRefDao(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(MeetingRefDaoModule.INSTANCE.provideMeetingRefDao(database));
  }
}
