/*
 * Dagger factory that turns an application Context into MeetingPreferences by calling
 * StorageModule.INSTANCE.provideMeetingPreferences. It keeps no instance, so each get reads the
 * context provider and calls provideContext again.
 */
package app.di2;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppContextFactory implements Factory<MeetingPreferences> {
  public final Provider<Context> contextProvider;

  public AppContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MeetingPreferences get() {
    return provideContext(contextProvider.get());
  }

  public static AppContextFactory create(Provider<Context> contextProvider) {
    return new AppContextFactory(contextProvider);
  }

  public static MeetingPreferences provideContext(Context appContext) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null MeetingPreferences.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideMeetingPreferences(appContext));
  }
}
