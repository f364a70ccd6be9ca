/*
 * Builds ClmMeetingViewModel instances for Dagger from seven dependencies. The constructor, or the
 * equivalent static create, stores one provider per dependency. Each get call then asks every
 * provider for a value and passes the results to newInstance, which calls the view model
 * constructor directly. The providers are asked again on every call, so whether a dependency is
 * shared between view models depends on how its provider is scoped, not on this factory.
 */
package app.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.contacts.UserProfileRepository;

import app.contacts4.NetworkInfoProvider;

import app.di5.MeetingScreenState;

import app.inject.EnvironmentManager;

import app.prefs.DeviceIdStore;

import app.di.factories.PinSessionService;

import app.di2.MeetingPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingViewModelFactory implements Factory<ClmMeetingViewModel> {
  /**
   * Providers are held instead of resolved values, so no dependency is created until get runs.
   */
  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public final Provider<MeetingPreferences> appPreferencesProvider;

  public final Provider<EnvironmentManager> environmentManagerProvider;

  public final Provider<MeetingScreenState> currentMeetingRepositoryProvider;

  public final Provider<PinSessionService> remoteCLMServiceProvider;

  public final Provider<DeviceIdStore> sessionIdProvider;

  public final Provider<NetworkInfoProvider> networkLoggerProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory has no side
   * effects on the dependencies.
   */
  public MeetingViewModelFactory(Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<MeetingPreferences> appPreferencesProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<MeetingScreenState> currentMeetingRepositoryProvider,
      Provider<PinSessionService> remoteCLMServiceProvider,
      Provider<DeviceIdStore> sessionIdProvider,
      Provider<NetworkInfoProvider> networkLoggerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.currentMeetingRepositoryProvider = currentMeetingRepositoryProvider;
    this.remoteCLMServiceProvider = remoteCLMServiceProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.networkLoggerProvider = networkLoggerProvider;
  }

  @Override
  public ClmMeetingViewModel get() {
    // The arguments are evaluated left to right in constructor-parameter order, so a provider that
    // throws stops construction before the later providers are asked and before any view model
    // exists.
    return newInstance(profileRepositoryProvider.get(), appPreferencesProvider.get(), environmentManagerProvider.get(), currentMeetingRepositoryProvider.get(), remoteCLMServiceProvider.get(), sessionIdProvider.get(), networkLoggerProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does with the same seven providers.
   */
  public static MeetingViewModelFactory create(
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<MeetingPreferences> appPreferencesProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<MeetingScreenState> currentMeetingRepositoryProvider,
      Provider<PinSessionService> remoteCLMServiceProvider, Provider<DeviceIdStore> sessionIdProvider,
      Provider<NetworkInfoProvider> networkLoggerProvider) {
    return new MeetingViewModelFactory(profileRepositoryProvider, appPreferencesProvider, environmentManagerProvider, currentMeetingRepositoryProvider, remoteCLMServiceProvider, sessionIdProvider, networkLoggerProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without providers;
   * every argument is passed through unchanged and in the same order.
   */
  public static ClmMeetingViewModel newInstance(UserProfileRepository profileRepository,
      MeetingPreferences appPreferences, EnvironmentManager environmentManager,
      MeetingScreenState currentMeetingRepository, PinSessionService remoteCLMService,
      DeviceIdStore sessionId, NetworkInfoProvider networkLogger) {
    return new ClmMeetingViewModel(profileRepository, appPreferences, environmentManager, currentMeetingRepository, remoteCLMService, sessionId, networkLogger);
  }
}
