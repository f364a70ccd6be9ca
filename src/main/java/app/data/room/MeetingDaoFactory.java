/*
 * Dagger factory for MeetingDao. get resolves the ECDatabase through its provider and calls
 * provideDao, which asks MeetingDaoModule for the DAO. A second static method likewise obtains a
 * MeetingRefDao from MeetingRefDaoModule. Nothing is cached, so every get calls the module again.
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
public final class MeetingDaoFactory implements Factory<MeetingDao> {
  public final Provider<ECDatabase> databaseProvider;

  public MeetingDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MeetingDao get() {
    return provideDao(databaseProvider.get());
  }

  public static MeetingDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new MeetingDaoFactory(databaseProvider);
  }

  /**
   * A null from MeetingDaoModule is turned into a NullPointerException.
   */
  public static MeetingDao provideDao(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(MeetingDaoModule.INSTANCE.provideMeetingDao(database));
  }

  /**
   * Same pattern as provideDao, but with MeetingRefDaoModule, and it applies the same non-null
   * check.
   */
  public static MeetingRefDao provideMeetingRefDao(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(MeetingRefDaoModule.INSTANCE.provideMeetingRefDao(database));
  }
}
