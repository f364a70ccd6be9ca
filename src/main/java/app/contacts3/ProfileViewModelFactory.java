/*
 * Builds ProfileEditViewModel instances for Dagger from three providers: UserProfileRepository,
 * UserService and ConfigManager. The constructor or create stores them. Each get reads all three
 * and passes them to newInstance, which calls the view model's constructor. Argument order is the
 * same in the constructor, create and newInstance, even though the fields are declared in another
 * order.
 */
package app.contacts3;

import app.auth.UserService;
import app.config.ConfigManager;
import app.contacts.UserProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModelFactory implements Factory<ProfileEditViewModel> {
  public final Provider<UserService> profileServiceProvider;

  public final Provider<ConfigManager> configRepositoryProvider;

  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public ProfileViewModelFactory(Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<UserService> profileServiceProvider,
      Provider<ConfigManager> configRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // Reads each provider once per call, so every get builds a new view model. Sharing of the
    // dependencies depends on each provider's own scope.
    return newInstance(profileRepositoryProvider.get(), profileServiceProvider.get(), configRepositoryProvider.get());
  }

  public static ProfileViewModelFactory create(Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<UserService> profileServiceProvider,
      Provider<ConfigManager> configRepositoryProvider) {
    // Static entry that is equivalent to the constructor.
    return new ProfileViewModelFactory(profileRepositoryProvider, profileServiceProvider, configRepositoryProvider);
  }

  public static ProfileEditViewModel newInstance(
      UserProfileRepository profileRepository, UserService profileService,
      ConfigManager configRepository) {
    // Static, so a caller holding the three dependencies can build the view model without
    // providers.
    return new ProfileEditViewModel(profileRepository, profileService, configRepository);
  }
}
