/*
 * Dagger members injector that fills three fields of RegistrationAdvertisementFragment: navigator,
 * profile repository and environment manager. injectMembers asks each provider for a value in that
 * order and passes it to the matching public static setter, which other generated code can also
 * call to set one field alone. The setters write the fields directly, so those fields must stay
 * visible to this package.
 */
package registration.ui;

import app.navigation.ActivityNavigator2;
import app.contacts.UserProfileRepository;
import app.inject.EnvironmentManager;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationAdvertisementFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdvertisementFragment_MembersInjector implements MembersInjector<RegistrationAdvertisementFragment> {
  public final Provider<ActivityNavigator2> activityNavigationActionsProvider;

  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public final Provider<EnvironmentManager> environmentManagerProvider;

  public AdvertisementFragment_MembersInjector(
      Provider<ActivityNavigator2> activityNavigationActionsProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.activityNavigationActionsProvider = activityNavigationActionsProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  /**
   * Same as the constructor. The providers are not checked here, so a null provider only fails
   * when injectMembers calls get on it.
   */
  public static MembersInjector<RegistrationAdvertisementFragment> create(
      Provider<ActivityNavigator2> activityNavigationActionsProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new AdvertisementFragment_MembersInjector(activityNavigationActionsProvider, profileRepositoryProvider, environmentManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationAdvertisementFragment instance) {
    // Values are taken from the providers only now, at injection time, not when the injector is
    // built.
    injectActivityNavigationActions(instance, activityNavigationActionsProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.registration.RegistrationAdvertisementFragment.activityNavigationActions")
  public static void injectActivityNavigationActions(RegistrationAdvertisementFragment instance,
      ActivityNavigator2 activityNavigationActions) {
    // Plain field assignment, so a null navigator is stored as it is.
    instance.activityNavigationActions = activityNavigationActions;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.registration.RegistrationAdvertisementFragment.profileRepository")
  public static void injectProfileRepository(RegistrationAdvertisementFragment instance,
      UserProfileRepository profileRepository) {
    // Overwrites any value already in the field, so calling injectMembers twice replaces all three
    // fields.
    instance.profileRepository = profileRepository;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.registration.RegistrationAdvertisementFragment.environmentManager")
  public static void injectEnvironmentManager(RegistrationAdvertisementFragment instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }
}
