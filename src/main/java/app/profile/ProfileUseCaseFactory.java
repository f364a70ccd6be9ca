/*
 * Builds a NotificationSettingsViewModel for Dagger from a provider of ProfileService and a
 * provider of UserProfileRepository. get reads both providers on each call and passes the results
 * to newInstance, which runs the constructor. create only stores the providers, so no dependency
 * is resolved before get.
 */
package app.profile;

import app.auth.ProfileService;
import app.contacts.UserProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileUseCaseFactory implements Factory<NotificationSettingsViewModel> {
  public final Provider<ProfileService> profileServiceProvider;

  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public ProfileUseCaseFactory(Provider<ProfileService> profileServiceProvider,
      Provider<UserProfileRepository> profileRepositoryProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // The service goes first and the repository second, matching the constructor call in
    // newInstance; swapping the providers would not compile because their types differ.
    return newInstance(profileServiceProvider.get(), profileRepositoryProvider.get());
  }

  public static ProfileUseCaseFactory create(Provider<ProfileService> profileServiceProvider,
      Provider<UserProfileRepository> profileRepositoryProvider) {
    return new ProfileUseCaseFactory(profileServiceProvider, profileRepositoryProvider);
  }

  public static NotificationSettingsViewModel newInstance(ProfileService profileService,
      UserProfileRepository profileRepository) {
    return new NotificationSettingsViewModel(profileService, profileRepository);
  }
}
