/*
 * Dagger factory that builds a DeeplinkViewModel from five injected dependencies: user profile,
 * config, environment, sign-out and deep-link service. Each field holds one Provider. get()
 * resolves them in newInstance's parameter order and hands the results to newInstance(), which
 * calls the view-model constructor.
 */
package app.magiclink;

import app.config.ConfigManager;
import app.config.SignOutManager;
import app.contacts.UserProfileRepository;
import app.auth.DeeplinkService;
import app.inject.EnvironmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionViewModelFactory implements Factory<DeeplinkViewModel> {
  /**
   * Providers are stored unresolved. Nothing is fetched until get() runs, and each get() fetches
   * values according to each provider's own scoping.
   */
  public final Provider<UserProfileRepository> profileRepository;

  public final Provider<ConfigManager> clientConfigRepository;

  public final Provider<EnvironmentManager> environmentManager;

  public final Provider<SignOutManager> userStateAggregator;

  public final Provider<DeeplinkService> deeplinkingService;

  public SessionViewModelFactory(Provider<UserProfileRepository> profileRepository,
      Provider<ConfigManager> clientConfigRepository,
      Provider<EnvironmentManager> environmentManager,
      Provider<SignOutManager> userStateAggregator,
      Provider<DeeplinkService> deeplinkingService) {
    this.profileRepository = profileRepository;
    this.clientConfigRepository = clientConfigRepository;
    this.environmentManager = environmentManager;
    this.userStateAggregator = userStateAggregator;
    this.deeplinkingService = deeplinkingService;
  }

  @Override
  public DeeplinkViewModel get() {
    // No result is cached, so every call constructs a new DeeplinkViewModel.
    return newInstance(profileRepository.get(), clientConfigRepository.get(), environmentManager.get(), userStateAggregator.get(), deeplinkingService.get());
  }

  public static SessionViewModelFactory create(
      Provider<UserProfileRepository> profileRepository,
      Provider<ConfigManager> clientConfigRepository,
      Provider<EnvironmentManager> environmentManager,
      Provider<SignOutManager> userStateAggregator,
      Provider<DeeplinkService> deeplinkingService) {
    // This only forwards to the constructor.
    return new SessionViewModelFactory(profileRepository, clientConfigRepository, environmentManager, userStateAggregator, deeplinkingService);
  }

  public static DeeplinkViewModel newInstance(UserProfileRepository profileRepository,
      ConfigManager clientConfigRepository, EnvironmentManager environmentManager,
      SignOutManager userStateAggregator, DeeplinkService deeplinkingService) {
    // Any change to DeeplinkViewModel's constructor must be mirrored here. A new dependency also
    // needs a new field, constructor and create() parameters, and a provider call in get().
    return new DeeplinkViewModel(profileRepository, clientConfigRepository, environmentManager, userStateAggregator, deeplinkingService);
  }
}
