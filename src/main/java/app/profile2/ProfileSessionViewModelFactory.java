/*
 * Builds ProfileViewModel instances for Dagger from three stored providers. get() resolves each
 * provider at call time and passes the results to newInstance, which calls the ProfileViewModel
 * constructor. create() only wraps the constructor, and newInstance serves callers that already
 * hold the dependencies. No instance is cached, so each get() call yields a new view model.
 */
package app.profile2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.chat3.RequestQueue2;
import app.contacts.UserProfileRepository;
import app.prefs.DeviceIdStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileSessionViewModelFactory implements Factory<ProfileViewModel> {
  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public final Provider<DeviceIdStore> savedSessionIdProvider;

  public final Provider<RequestQueue2> apiRequestQueueProvider;

  /**
   * Keeps the providers unresolved, with no null checks; create() passes arguments in this same
   * order.
   */
  public ProfileSessionViewModelFactory(Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<DeviceIdStore> savedSessionIdProvider,
      Provider<RequestQueue2> apiRequestQueueProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.savedSessionIdProvider = savedSessionIdProvider;
    this.apiRequestQueueProvider = apiRequestQueueProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are called in constructor-parameter order; an exception from any of them aborts
    // construction and propagates.
    return newInstance(profileRepositoryProvider.get(), savedSessionIdProvider.get(), apiRequestQueueProvider.get());
  }

  public static ProfileSessionViewModelFactory create(
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<DeviceIdStore> savedSessionIdProvider,
      Provider<RequestQueue2> apiRequestQueueProvider) {
    return new ProfileSessionViewModelFactory(profileRepositoryProvider, savedSessionIdProvider, apiRequestQueueProvider);
  }

  public static ProfileViewModel newInstance(UserProfileRepository profileRepository,
      DeviceIdStore savedSessionId, RequestQueue2 apiRequestQueue) {
    return new ProfileViewModel(profileRepository, savedSessionId, apiRequestQueue);
  }
}
