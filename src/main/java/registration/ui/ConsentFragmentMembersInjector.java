/*
 * Dagger members injector for RegistrationConsentFragment. It keeps one provider for a
 * UserProfileRepository and one for an ActivityNavigator2. Each injectMembers call takes a fresh
 * value from each provider and writes it into the matching fragment field through a static setter.
 * The repository is set first, then the navigator. The static create factory and the two public
 * setters let other wiring code build the injector or set a single field without one.
 */
package registration.ui;

import app.contacts.UserProfileRepository;
import app.di.factories.ActivityNavigator2;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationConsentFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConsentFragmentMembersInjector implements MembersInjector<RegistrationConsentFragment> {
  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public final Provider<ActivityNavigator2> activityServiceProvider;

  public ConsentFragmentMembersInjector(
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<ActivityNavigator2> activityServiceProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.activityServiceProvider = activityServiceProvider;
  }

  public static MembersInjector<RegistrationConsentFragment> create(
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<ActivityNavigator2> activityServiceProvider) {
    return new ConsentFragmentMembersInjector(profileRepositoryProvider, activityServiceProvider);
  }

  @Override
  public void injectMembers(RegistrationConsentFragment instance) {
    // Both providers are queried on every call, so any sharing of instances between fragments
    // depends on how each provider is scoped.
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectActivityService(instance, activityServiceProvider.get());
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.registration.RegistrationConsentFragment.profileRepository")
  public static void injectProfileRepository(RegistrationConsentFragment instance,
      UserProfileRepository profileRepository) {
    // This class writes the field directly from another package, so the fragment's field must stay
    // public; making it private breaks compilation here.
    instance.profileRepository = profileRepository;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.registration.RegistrationConsentFragment.activityService")
  public static void injectActivityService(RegistrationConsentFragment instance,
      ActivityNavigator2 activityService) {
    instance.activityService = activityService;
  }
}
