/*
 * Builds NotificationViewModel instances for Dagger. get() takes one value from each of the three
 * providers and passes them to newInstance, which calls the constructor. create wraps three
 * providers in a new factory, and newInstance serves callers whose dependencies are already
 * resolved. Each get() call asks every provider again, so whether repositories or the service are
 * shared between view models depends on how those providers are scoped.
 */
package app.notifications;

import app.config.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.contacts.UserProfileRepository;

import app.auth.UserService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModelFactory implements Factory<NotificationViewModel> {
  public final Provider<NotificationRepository> notificationRepositoryProvider;

  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public final Provider<UserService> profileServiceProvider;

  public ProfileViewModelFactory(Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<UserService> profileServiceProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The providers are read in the constructor's parameter order (notification repository,
    // profile repository, service), so swapping two would hand the wrong dependency to the wrong
    // slot only if their types matched.
    return newInstance(notificationRepositoryProvider.get(), profileRepositoryProvider.get(), profileServiceProvider.get());
  }

  public static ProfileViewModelFactory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<UserService> profileServiceProvider) {
    return new ProfileViewModelFactory(notificationRepositoryProvider, profileRepositoryProvider, profileServiceProvider);
  }

  public static NotificationViewModel newInstance(NotificationRepository notificationRepository,
      UserProfileRepository profileRepository, UserService profileService) {
    return new NotificationViewModel(notificationRepository, profileRepository, profileService);
  }
}
