/*
 * Dagger factory that yields a RepDao2. get reads the ECDatabase from its provider and passes it
 * to provideDao, which obtains the DAO from SecondaryDaoModule. Nothing is kept between calls.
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
public final class ContactDaoFactory implements Factory<RepDao2> {
  public final Provider<ECDatabase> databaseProvider;

  public ContactDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RepDao2 get() {
    return provideDao(databaseProvider.get());
  }

  public static ContactDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new ContactDaoFactory(databaseProvider);
  }

  /**
   * Throws a NullPointerException if SecondaryDaoModule returns null, so callers always receive a
   * non-null RepDao2.
   */
  public static RepDao2 provideDao(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(SecondaryDaoModule.INSTANCE.provideSecondaryDao(database));
  }
}
