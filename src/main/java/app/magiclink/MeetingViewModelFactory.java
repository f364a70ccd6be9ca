/*
 * Dagger factory that builds a MagicLinkViewModel from eight injected dependencies. The
 * constructor, or create(), stores one Provider per dependency. get() asks each provider for its
 * value and passes the results, in parameter order, to newInstance(), which calls the view-model
 * constructor directly. Nothing is cached. Each get() call builds a new view model, and whether
 * the dependencies are shared depends on how each Provider is scoped.
 */
package app.magiclink;

import app.config.ConfigManager;
import app.config.SignOutManager;
import app.config.MeetingClickHandler;
import app.config2.HomeConfig;
import app.contacts.UserProfileRepository;
import app.auth.EnvironmentRepository;
import app.inject.EnvironmentManager;
import app.prefs.EnvironmentState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingViewModelFactory implements Factory<MagicLinkViewModel> {
  /**
   * Providers are held instead of values, so no dependency is resolved when the factory is built,
   * only when get() runs.
   */
  public final Provider<UserProfileRepository> profileRepository;

  public final Provider<ConfigManager> clientConfigRepository;

  public final Provider<MeetingClickHandler> meetingSourceRepository;

  public final Provider<HomeConfig> mvConfig;

  public final Provider<EnvironmentManager> environmentManager;

  public final Provider<EnvironmentState> environmentState;

  public final Provider<EnvironmentRepository> envService;

  public final Provider<SignOutManager> userStateAggregator;

  public MeetingViewModelFactory(Provider<UserProfileRepository> profileRepository,
      Provider<ConfigManager> clientConfigRepository,
      Provider<MeetingClickHandler> meetingSourceRepository, Provider<HomeConfig> mvConfig,
      Provider<EnvironmentManager> environmentManager, Provider<EnvironmentState> environmentState,
      Provider<EnvironmentRepository> envService, Provider<SignOutManager> userStateAggregator) {
    this.profileRepository = profileRepository;
    this.clientConfigRepository = clientConfigRepository;
    this.meetingSourceRepository = meetingSourceRepository;
    this.mvConfig = mvConfig;
    this.environmentManager = environmentManager;
    this.environmentState = environmentState;
    this.envService = envService;
    this.userStateAggregator = userStateAggregator;
  }

  @Override
  public MagicLinkViewModel get() {
    // Arguments follow newInstance's parameter order, and each provider is queried once per call,
    // so every call constructs a fresh MagicLinkViewModel.
    return newInstance(profileRepository.get(), clientConfigRepository.get(), meetingSourceRepository.get(), mvConfig.get(), environmentManager.get(), environmentState.get(), envService.get(), userStateAggregator.get());
  }

  public static MeetingViewModelFactory create(
      Provider<UserProfileRepository> profileRepository,
      Provider<ConfigManager> clientConfigRepository,
      Provider<MeetingClickHandler> meetingSourceRepository, Provider<HomeConfig> mvConfig,
      Provider<EnvironmentManager> environmentManager, Provider<EnvironmentState> environmentState,
      Provider<EnvironmentRepository> envService, Provider<SignOutManager> userStateAggregator) {
    // create() only forwards to the constructor and keeps nothing. The key-set factories differ:
    // their create() returns a single shared instance.
    return new MeetingViewModelFactory(profileRepository, clientConfigRepository, meetingSourceRepository, mvConfig, environmentManager, environmentState, envService, userStateAggregator);
  }

  public static MagicLinkViewModel newInstance(UserProfileRepository profileRepository,
      ConfigManager clientConfigRepository, MeetingClickHandler meetingSourceRepository,
      HomeConfig mvConfig, EnvironmentManager environmentManager, EnvironmentState environmentState,
      EnvironmentRepository envService, SignOutManager userStateAggregator) {
    // The view model is constructed here and nowhere else in this factory. A change to
    // MagicLinkViewModel's constructor needs a matching edit here. A new dependency also needs a
    // new field, constructor and create() parameters, and a provider call in get().
    return new MagicLinkViewModel(profileRepository, clientConfigRepository, meetingSourceRepository, mvConfig, environmentManager, environmentState, envService, userStateAggregator);
  }
}
