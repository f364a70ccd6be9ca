/*
 * Builds an EmailVerificationViewModel from a login service, a consent service and a profile
 * repository. The three providers are stored at construction. Each get() reads one value from each
 * provider and passes them, in that order, to newInstance, which calls the view model constructor
 * directly. newInstance can also be used on its own by a caller that already holds the
 * dependencies.
 */
package app.email;

import app.di.factories.ConsentService;

import app.auth.LoginService;

import app.contacts.UserProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthViewModelFactory implements Factory<EmailVerificationViewModel> {
  public final Provider<LoginService> authServiceProvider;

  public final Provider<ConsentService> registrationServiceProvider;

  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public AuthViewModelFactory(Provider<LoginService> authServiceProvider,
      Provider<ConsentService> registrationServiceProvider,
      Provider<UserProfileRepository> profileRepositoryProvider) {
    this.authServiceProvider = authServiceProvider;
    this.registrationServiceProvider = registrationServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public EmailVerificationViewModel get() {
    // Every call returns a new view model; whether the three dependencies are shared depends on
    // how their providers are scoped.
    return newInstance(authServiceProvider.get(), registrationServiceProvider.get(), profileRepositoryProvider.get());
  }

  public static AuthViewModelFactory create(Provider<LoginService> authServiceProvider,
      Provider<ConsentService> registrationServiceProvider,
      Provider<UserProfileRepository> profileRepositoryProvider) {
    return new AuthViewModelFactory(authServiceProvider, registrationServiceProvider, profileRepositoryProvider);
  }

  /**
   * Parameter order matches the view model constructor, and get() depends on that order.
   */
  public static EmailVerificationViewModel newInstance(LoginService authService,
      ConsentService registrationService, UserProfileRepository profileRepository) {
    return new EmailVerificationViewModel(authService, registrationService, profileRepository);
  }
}
