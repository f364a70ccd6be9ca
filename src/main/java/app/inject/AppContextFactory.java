/*
 * Dagger factory that builds a PreFrameworkMigrator from the application Context. Each call to get
 * reads the Context provider and passes the value to newInstance, so get caches nothing itself.
 * Other code can call newInstance directly to build a migrator from a Context it already holds.
 */
package app.inject;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppContextFactory implements Factory<PreFrameworkMigrator> {
  public final Provider<Context> applicationContextProvider;

  public AppContextFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PreFrameworkMigrator get() {
    return newInstance(applicationContextProvider.get());
  }

  public static AppContextFactory create(Provider<Context> applicationContextProvider) {
    return new AppContextFactory(applicationContextProvider);
  }

  public static PreFrameworkMigrator newInstance(Context applicationContext) {
    return new PreFrameworkMigrator(applicationContext);
  }
}
