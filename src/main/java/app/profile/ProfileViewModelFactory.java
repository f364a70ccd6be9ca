/*
 * Builds an AccountViewModel for Dagger from three providers: a UserProfileRepository, a
 * ProfileService and a SignOutManager. get reads each provider once per call, in that order, and
 * passes the three values to newInstance, which runs the constructor. create only wraps the
 * providers, so no dependency is resolved until get runs. Each get yields a new view model;
 * whether the dependencies are shared depends on how each provider is scoped.
 */
package app.profile;

import app.auth.ProfileService;
import app.config.SignOutManager;
import app.contacts.UserProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModelFactory implements Factory<AccountViewModel> {
  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public final Provider<ProfileService> profileServiceProvider;

  /**
   * Provider of the SignOutManager that becomes the third constructor argument.
   */
  public final Provider<SignOutManager> userStateAggregatorProvider;

  public ProfileViewModelFactory(Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<SignOutManager> userStateAggregatorProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.userStateAggregatorProvider = userStateAggregatorProvider;
  }

  @Override
  public AccountViewModel get() {
    // The arguments go in the order repository, service, sign-out manager, the same order the
    // constructor takes them in newInstance.
    return newInstance(profileRepositoryProvider.get(), profileServiceProvider.get(), userStateAggregatorProvider.get());
  }

  public static ProfileViewModelFactory create(
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<SignOutManager> userStateAggregatorProvider) {
    return new ProfileViewModelFactory(profileRepositoryProvider, profileServiceProvider, userStateAggregatorProvider);
  }

  public static AccountViewModel newInstance(UserProfileRepository profileRepository,
      ProfileService profileService, SignOutManager userStateAggregator) {
    return new AccountViewModel(profileRepository, profileService, userStateAggregator);
  }
}
