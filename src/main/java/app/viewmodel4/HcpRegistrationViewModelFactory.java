/*
 * Builds SignUpViewModel instances for Dagger from four providers: HCP repository, config manager,
 * user profile repository and consent service. get() resolves the four providers in that order and
 * passes the results to newInstance, which calls the SignUpViewModel constructor with the same
 * argument order. create only wraps the providers in a new factory, while newInstance lets callers
 * that already hold the four instances skip the providers.
 */
package app.viewmodel4;

import app.config.ConfigManager;

import app.contacts.UserProfileRepository;

import app.di.factories.ConsentService;
import app.di.factories.HcpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HcpRegistrationViewModelFactory implements Factory<SignUpViewModel> {
  public final Provider<HcpRepository> hcpService;

  public final Provider<ConfigManager> clientConfigRepository;

  public final Provider<UserProfileRepository> profileRepository;

  public final Provider<ConsentService> registrationService;

  public HcpRegistrationViewModelFactory(Provider<HcpRepository> hcpService,
      Provider<ConfigManager> clientConfigRepository,
      Provider<UserProfileRepository> profileRepository,
      Provider<ConsentService> registrationService) {
    this.hcpService = hcpService;
    this.clientConfigRepository = clientConfigRepository;
    this.profileRepository = profileRepository;
    this.registrationService = registrationService;
  }

  @Override
  public SignUpViewModel get() {
    // Every call produces a separate SignUpViewModel. If any provider fails, the exception
    // propagates and no view model is created.
    return newInstance(hcpService.get(), clientConfigRepository.get(), profileRepository.get(), registrationService.get());
  }

  public static HcpRegistrationViewModelFactory create(Provider<HcpRepository> hcpService,
      Provider<ConfigManager> clientConfigRepository,
      Provider<UserProfileRepository> profileRepository,
      Provider<ConsentService> registrationService) {
    return new HcpRegistrationViewModelFactory(hcpService, clientConfigRepository, profileRepository, registrationService);
  }

  /**
   * The parameter order must match the SignUpViewModel constructor. Swapping two arguments of
   * different types would fail to compile, so the order is checked by the compiler.
   */
  public static SignUpViewModel newInstance(HcpRepository hcpService,
      ConfigManager clientConfigRepository, UserProfileRepository profileRepository,
      ConsentService registrationService) {
    return new SignUpViewModel(hcpService, clientConfigRepository, profileRepository, registrationService);
  }
}
