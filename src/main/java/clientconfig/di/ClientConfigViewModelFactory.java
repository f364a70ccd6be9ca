/*
 * Builds RepLinkViewModel instances for Dagger from a config-manager provider and a RepService
 * provider. get() resolves both at call time and forwards them to newInstance, which calls the
 * constructor. create() wraps the constructor, and nothing is cached, so each get() returns a new
 * view model.
 */
package clientconfig.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.auth.RepService;
import app.config.ConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientConfigViewModelFactory implements Factory<RepLinkViewModel> {
  public final Provider<ConfigManager> clientConfigRepositoryProvider;

  public final Provider<RepService> repServiceProvider;

  /**
   * Stores both providers unresolved and unchecked; create() passes them in this same order.
   */
  public ClientConfigViewModelFactory(
      Provider<ConfigManager> clientConfigRepositoryProvider,
      Provider<RepService> repServiceProvider) {
    this.clientConfigRepositoryProvider = clientConfigRepositoryProvider;
    this.repServiceProvider = repServiceProvider;
  }

  @Override
  public RepLinkViewModel get() {
    // The config provider is called first, then the service provider; if either throws, no view
    // model is built.
    return newInstance(clientConfigRepositoryProvider.get(), repServiceProvider.get());
  }

  public static ClientConfigViewModelFactory create(
      Provider<ConfigManager> clientConfigRepositoryProvider,
      Provider<RepService> repServiceProvider) {
    return new ClientConfigViewModelFactory(clientConfigRepositoryProvider, repServiceProvider);
  }

  public static RepLinkViewModel newInstance(ConfigManager clientConfigRepository,
      RepService repService) {
    return new RepLinkViewModel(clientConfigRepository, repService);
  }
}
