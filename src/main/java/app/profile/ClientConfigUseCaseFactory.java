/*
 * Builds a ClientConfigViewModel for Dagger from a provider of ConfigManager. get takes a value
 * from the provider on each call and passes it to newInstance, which runs the constructor. create
 * only wraps the provider, so no dependency is resolved until get runs.
 */
package app.profile;

import app.config.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientConfigUseCaseFactory implements Factory<ClientConfigViewModel> {
  public final Provider<ConfigManager> clientConfigRepositoryProvider;

  public ClientConfigUseCaseFactory(
      Provider<ConfigManager> clientConfigRepositoryProvider) {
    this.clientConfigRepositoryProvider = clientConfigRepositoryProvider;
  }

  @Override
  public ClientConfigViewModel get() {
    // The provider is asked on each get, so whether view models share one ConfigManager depends on
    // how that provider is scoped.
    return newInstance(clientConfigRepositoryProvider.get());
  }

  public static ClientConfigUseCaseFactory create(
      Provider<ConfigManager> clientConfigRepositoryProvider) {
    return new ClientConfigUseCaseFactory(clientConfigRepositoryProvider);
  }

  public static ClientConfigViewModel newInstance(ConfigManager clientConfigRepository) {
    return new ClientConfigViewModel(clientConfigRepository);
  }
}
