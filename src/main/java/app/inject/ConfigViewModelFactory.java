/*
 * Dagger factory that builds an EnvironmentManager from a HomeConfig, an EnvironmentState and a
 * ConfigManager. The three providers are kept in fields. get reads each provider once, in that
 * order, and hands the results to newInstance, which calls the constructor with the same argument
 * order. create and the public constructor are interchangeable ways to get the factory, and
 * newInstance can be used directly when the three dependencies are already at hand.
 */
package app.inject;

import app.config.ConfigManager;
import app.config2.HomeConfig;
import app.prefs.EnvironmentState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigViewModelFactory implements Factory<EnvironmentManager> {
  public final Provider<HomeConfig> mvConfigProvider;

  public final Provider<EnvironmentState> environmentStateProvider;

  public final Provider<ConfigManager> clientConfigRepositoryProvider;

  public ConfigViewModelFactory(Provider<HomeConfig> mvConfigProvider,
      Provider<EnvironmentState> environmentStateProvider,
      Provider<ConfigManager> clientConfigRepositoryProvider) {
    this.mvConfigProvider = mvConfigProvider;
    this.environmentStateProvider = environmentStateProvider;
    this.clientConfigRepositoryProvider = clientConfigRepositoryProvider;
  }

  @Override
  public EnvironmentManager get() {
    // Every call reads all three providers again and builds a new EnvironmentManager. The three
    // argument types differ, so a wrong order fails to compile instead of binding the wrong
    // dependency.
    return newInstance(mvConfigProvider.get(), environmentStateProvider.get(), clientConfigRepositoryProvider.get());
  }

  public static ConfigViewModelFactory create(Provider<HomeConfig> mvConfigProvider,
      Provider<EnvironmentState> environmentStateProvider,
      Provider<ConfigManager> clientConfigRepositoryProvider) {
    return new ConfigViewModelFactory(mvConfigProvider, environmentStateProvider, clientConfigRepositoryProvider);
  }

  public static EnvironmentManager newInstance(HomeConfig mvConfig,
      EnvironmentState environmentState, ConfigManager clientConfigRepository) {
    return new EnvironmentManager(mvConfig, environmentState, clientConfigRepository);
  }
}
