/*
 * Dagger factory that obtains a NotificationDao from an ECDatabase through NotificationDaoModule.
 * No scope is recorded, so every get call asks the module again rather than reusing an earlier
 * result.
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
public final class MeetingRefDaoFactory implements Factory<NotificationDao> {
  public final Provider<ECDatabase> databaseProvider;

  public MeetingRefDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationDao get() {
    return provideNotificationDao(databaseProvider.get());
  }

  public static MeetingRefDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new MeetingRefDaoFactory(databaseProvider);
  }

  public static NotificationDao provideNotificationDao(ECDatabase database) {
    // A null from the module becomes a NullPointerException here instead of propagating to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(NotificationDaoModule.INSTANCE.provideNotificationDao(database));
  }
}
