/*
 * Builds an EmailVerificationViewModel2 from five dependencies: a consent service, a rep service,
 * a profile repository, an environment manager and a home config. The providers are fixed at
 * construction. get() reads each once, in that order, and passes the values to newInstance, which
 * calls the constructor directly. create() is a static route to the constructor. newInstance
 * serves callers that already hold the dependencies.
 */
package app.email;

import app.di.factories.ConsentService;

import app.auth.RepService;

import app.contacts.UserProfileRepository;

import app.inject.EnvironmentManager;

import app.config2.HomeConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationViewModelFactory implements Factory<EmailVerificationViewModel2> {
  public final Provider<ConsentService> registrationServiceProvider;

  public final Provider<RepService> repServiceProvider;

  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public final Provider<EnvironmentManager> environmentManagerProvider;

  public final Provider<HomeConfig> mvConfigProvider;

  public RegistrationViewModelFactory(Provider<ConsentService> registrationServiceProvider,
      Provider<RepService> repServiceProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<HomeConfig> mvConfigProvider) {
    this.registrationServiceProvider = registrationServiceProvider;
    this.repServiceProvider = repServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.mvConfigProvider = mvConfigProvider;
  }

  @Override
  public EmailVerificationViewModel2 get() {
    // Providers are read in constructor-argument order, so one that throws stops creation before
    // any later provider is read; each call returns a new view model.
    return newInstance(registrationServiceProvider.get(), repServiceProvider.get(), profileRepositoryProvider.get(), environmentManagerProvider.get(), mvConfigProvider.get());
  }

  public static RegistrationViewModelFactory create(
      Provider<ConsentService> registrationServiceProvider,
      Provider<RepService> repServiceProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<HomeConfig> mvConfigProvider) {
    return new RegistrationViewModelFactory(registrationServiceProvider, repServiceProvider, profileRepositoryProvider, environmentManagerProvider, mvConfigProvider);
  }

  /**
   * Parameter order mirrors the EmailVerificationViewModel2 constructor and get() relies on it, so
   * a reorder must be made in all three places.
   */
  public static EmailVerificationViewModel2 newInstance(ConsentService registrationService,
      RepService repService, UserProfileRepository profileRepository,
      EnvironmentManager environmentManager, HomeConfig mvConfig) {
    return new EmailVerificationViewModel2(registrationService, repService, profileRepository, environmentManager, mvConfig);
  }
}
