/*
 * Dagger factory that obtains a ContentDao2 from an ECDatabase by delegating to
 * DaoProviderModule's provideChannelDao. No scope is recorded, so each get call goes back to the
 * module.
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
public final class EventDaoFactory implements Factory<ContentDao2> {
  public final Provider<ECDatabase> databaseProvider;

  public EventDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContentDao2 get() {
    return provideChannelDao(databaseProvider.get());
  }

  public static EventDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new EventDaoFactory(databaseProvider);
  }

  public static ContentDao2 provideChannelDao(ECDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null DAO from this method.
    return Preconditions.checkNotNullFromProvides(DaoProviderModule.INSTANCE.provideChannelDao(database));
  }
}
