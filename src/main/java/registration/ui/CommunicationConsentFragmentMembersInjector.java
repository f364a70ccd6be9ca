/*
 * Dagger members injector for RegistrationCommunicationConsentFragment. It holds a provider of
 * UserProfileRepository, and on each injectMembers call it takes one instance from that provider
 * and assigns it to the fragment's profileRepository field. The static create factory builds the
 * injector from a provider. The static injectProfileRepository setter lets other wiring code set
 * the field directly without an injector instance.
 */
package registration.ui;

import app.contacts.UserProfileRepository;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationCommunicationConsentFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CommunicationConsentFragmentMembersInjector implements MembersInjector<RegistrationCommunicationConsentFragment> {
  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public CommunicationConsentFragmentMembersInjector(
      Provider<UserProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<RegistrationCommunicationConsentFragment> create(
      Provider<UserProfileRepository> profileRepositoryProvider) {
    return new CommunicationConsentFragmentMembersInjector(profileRepositoryProvider);
  }

  @Override
  public void injectMembers(RegistrationCommunicationConsentFragment instance) {
    // The provider is asked again on every call, so whether fragments share one repository depends
    // on the provider's scope.
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.registration.RegistrationCommunicationConsentFragment.profileRepository")
  public static void injectProfileRepository(RegistrationCommunicationConsentFragment instance,
      UserProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}
