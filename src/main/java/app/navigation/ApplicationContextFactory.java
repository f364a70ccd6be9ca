/*
 * Dagger factory that builds this package's ActivityNavigator2 from a Context, a ConfigManager and
 * a different class of the same simple name from app.di.factories. get resolves the three
 * providers in constructor order and hands them to the static provide, which calls the
 * constructor. Nothing is cached, so each get returns a new navigator.
 */
package app.navigation;

import android.content.Context;

import app.config.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Qualifier metadata records that a dependency is requested under the ApplicationContext
 * qualifier. The only Context here is the one from contextProvider.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationContextFactory implements Factory<ActivityNavigator2> {
  public final Provider<Context> contextProvider;

  /**
   * Fully qualified because the unqualified ActivityNavigator2 in this file means the
   * app.navigation class being produced.
   */
  public final Provider<app.di.factories.ActivityNavigator2> activityServiceProvider;

  public final Provider<ConfigManager> clientConfigProvider;

  public ApplicationContextFactory(Provider<Context> contextProvider,
      Provider<app.di.factories.ActivityNavigator2> activityServiceProvider,
      Provider<ConfigManager> clientConfigRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.activityServiceProvider = activityServiceProvider;
    this.clientConfigProvider = clientConfigRepositoryProvider;
  }

  @Override
  public ActivityNavigator2 get() {
    return provide(contextProvider.get(), activityServiceProvider.get(), clientConfigProvider.get());
  }

  public static ApplicationContextFactory create(Provider<Context> contextProvider,
      Provider<app.di.factories.ActivityNavigator2> activityServiceProvider,
      Provider<ConfigManager> clientConfigRepositoryProvider) {
    return new ApplicationContextFactory(contextProvider, activityServiceProvider, clientConfigRepositoryProvider);
  }

  public static ActivityNavigator2 provide(Context context,
      app.di.factories.ActivityNavigator2 activityService, ConfigManager clientConfigRepository) {
    return new ActivityNavigator2(context, activityService, clientConfigRepository);
  }
}
