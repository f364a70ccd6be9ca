/*
 * Creates ProfileViewModel objects for Dagger from four providers: a UserProfileRepository, a
 * DeviceIdStore, a RequestQueue2 and a ScheduleRepository. Each get call asks every provider for a
 * value and passes the four, in that order, through newInstance to the ProfileViewModel
 * constructor. A new view model is therefore built on each call. The empty ScopeMetadata leaves
 * the binding unscoped, and create is a static equivalent of the constructor.
 */
package app.profile3;

import app.di.factories.ScheduleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.contacts.UserProfileRepository;

import app.chat3.RequestQueue2;

import app.prefs.DeviceIdStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionViewModelFactory implements Factory<ProfileViewModel> {
  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public final Provider<DeviceIdStore> savedSessionIdProvider;

  public final Provider<RequestQueue2> apiRequestQueueProvider;

  public final Provider<ScheduleRepository> schedulingServiceProvider;

  public SessionViewModelFactory(Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<DeviceIdStore> savedSessionIdProvider,
      Provider<RequestQueue2> apiRequestQueueProvider,
      Provider<ScheduleRepository> schedulingServiceProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.savedSessionIdProvider = savedSessionIdProvider;
    this.apiRequestQueueProvider = apiRequestQueueProvider;
    this.schedulingServiceProvider = schedulingServiceProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The providers are called left to right; if one throws, the later ones are not called and no
    // view model is made.
    return newInstance(profileRepositoryProvider.get(), savedSessionIdProvider.get(), apiRequestQueueProvider.get(), schedulingServiceProvider.get());
  }

  public static SessionViewModelFactory create(
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<DeviceIdStore> savedSessionIdProvider,
      Provider<RequestQueue2> apiRequestQueueProvider,
      Provider<ScheduleRepository> schedulingServiceProvider) {
    return new SessionViewModelFactory(profileRepositoryProvider, savedSessionIdProvider, apiRequestQueueProvider, schedulingServiceProvider);
  }

  /**
   * Takes already-resolved dependencies so component code can build a ProfileViewModel without
   * providers; unlike the chat factory, there is no field-injection step afterwards.
   */
  public static ProfileViewModel newInstance(UserProfileRepository profileRepository,
      DeviceIdStore savedSessionId, RequestQueue2 apiRequestQueue,
      ScheduleRepository schedulingService) {
    return new ProfileViewModel(profileRepository, savedSessionId, apiRequestQueue, schedulingService);
  }
}
