/*
 * Builds RegistrationDetailsViewModel instances for Dagger from three providers: config manager,
 * user profile repository and home config. get() resolves all three and passes them to
 * newInstance, which calls the constructor with the arguments in that order. create wraps the
 * providers in a new factory. newInstance can also be called directly when the instances are
 * already available.
 */
package app.viewmodel4;

import app.config.ConfigManager;

import app.config2.HomeConfig;

import app.contacts.UserProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientConfigViewModelFactory implements Factory<RegistrationDetailsViewModel> {
  public final Provider<ConfigManager> clientConfigRepository;

  public final Provider<UserProfileRepository> profileRepository;

  public final Provider<HomeConfig> mvConfig;

  public ClientConfigViewModelFactory(Provider<ConfigManager> clientConfigRepository,
      Provider<UserProfileRepository> profileRepository, Provider<HomeConfig> mvConfig) {
    this.clientConfigRepository = clientConfigRepository;
    this.profileRepository = profileRepository;
    this.mvConfig = mvConfig;
  }

  @Override
  public RegistrationDetailsViewModel get() {
    // A new view model is built on every call, because nothing is cached here. Reuse across a
    // screen's lifetime therefore has to come from the component or ViewModel store that calls
    // this.
    return newInstance(clientConfigRepository.get(), profileRepository.get(), mvConfig.get());
  }

  public static ClientConfigViewModelFactory create(
      Provider<ConfigManager> clientConfigRepository,
      Provider<UserProfileRepository> profileRepository, Provider<HomeConfig> mvConfig) {
    return new ClientConfigViewModelFactory(clientConfigRepository, profileRepository, mvConfig);
  }

  public static RegistrationDetailsViewModel newInstance(ConfigManager clientConfigRepository,
      UserProfileRepository profileRepository, HomeConfig mvConfig) {
    return new RegistrationDetailsViewModel(clientConfigRepository, profileRepository, mvConfig);
  }
}
