/*
 * Dagger factory that obtains an OfficeDao from an ECDatabase by delegating to OfficeDaoModule.
 * The binding is unscoped, so each get call reaches the module again.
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
public final class OfficeDaoFactory implements Factory<OfficeDao> {
  public final Provider<ECDatabase> databaseProvider;

  public OfficeDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OfficeDao get() {
    return provideOfficeDao(databaseProvider.get());
  }

  public static OfficeDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new OfficeDaoFactory(databaseProvider);
  }

  public static OfficeDao provideOfficeDao(ECDatabase database) {
    // checkNotNullFromProvides rejects a null return from the module with a NullPointerException,
    // so OfficeDao values returned here are never null.
    return Preconditions.checkNotNullFromProvides(OfficeDaoModule.INSTANCE.provideOfficeDao(database));
  }
}
