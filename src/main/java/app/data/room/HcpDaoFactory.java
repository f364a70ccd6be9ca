/*
 * Dagger factory that yields a PendingInviteDao. get takes the ECDatabase from its provider and
 * passes it to provideDao, which obtains the DAO from PrimaryDaoModule. No result is stored
 * between calls.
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
public final class HcpDaoFactory implements Factory<PendingInviteDao> {
  public final Provider<ECDatabase> databaseProvider;

  public HcpDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PendingInviteDao get() {
    return provideDao(databaseProvider.get());
  }

  public static HcpDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new HcpDaoFactory(databaseProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if PrimaryDaoModule returns null, so
   * this method never returns null.
   */
  public static PendingInviteDao provideDao(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(PrimaryDaoModule.INSTANCE.providePrimaryDao(database));
  }
}
