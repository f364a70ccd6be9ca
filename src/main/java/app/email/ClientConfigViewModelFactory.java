/*
 * Creates an AppStartViewModel from a single ConfigManager. get() reads the stored provider and
 * hands the value to newInstance, which calls the constructor, so each call yields a new view
 * model.
 */
package app.email;

import app.config.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientConfigViewModelFactory implements Factory<AppStartViewModel> {
  public final Provider<ConfigManager> clientConfigRepositoryProvider;

  public ClientConfigViewModelFactory(
      Provider<ConfigManager> clientConfigRepositoryProvider) {
    this.clientConfigRepositoryProvider = clientConfigRepositoryProvider;
  }

  @Override
  public AppStartViewModel get() {
    return newInstance(clientConfigRepositoryProvider.get());
  }

  public static ClientConfigViewModelFactory create(
      Provider<ConfigManager> clientConfigRepositoryProvider) {
    return new ClientConfigViewModelFactory(clientConfigRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a ConfigManager build the view model without a provider.
   */
  public static AppStartViewModel newInstance(ConfigManager clientConfigRepository) {
    return new AppStartViewModel(clientConfigRepository);
  }
}
