/*
 * Dagger factory for ContentDao. get fetches the ECDatabase from its provider and calls
 * provideDao, which asks ContentDaoModule for the DAO. Because nothing is cached, each get repeats
 * the lookup and the module call.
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
public final class ContentDaoFactory implements Factory<ContentDao> {
  public final Provider<ECDatabase> databaseProvider;

  public ContentDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContentDao get() {
    return provideDao(databaseProvider.get());
  }

  public static ContentDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new ContentDaoFactory(databaseProvider);
  }

  /**
   * Turns a null result from the module into a NullPointerException, so a null ContentDao is never
   * returned.
   */
  public static ContentDao provideDao(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(ContentDaoModule.INSTANCE.provideContentDao(database));
  }
}
