/*
 * Sets the mvConfig and profileRepository fields of a NotificationsFragment for Dagger. The stored
 * providers are each read once per injectMembers call. Each value goes to a static injector that
 * assigns one field directly. The static methods can also be called on their own with values
 * already in hand.
 */
package app.notifications.ui;

import com.velmeria.myveeva.shared.ui.notifications.NotificationsFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.config2.HomeConfig;

import app.contacts.UserProfileRepository;

@DaggerGenerated
@QualifierMetadata
public final class NotificationsFragmentMembersInjector implements MembersInjector<NotificationsFragment> {
  public final Provider<HomeConfig> mvConfigProvider;

  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public NotificationsFragmentMembersInjector(Provider<HomeConfig> mvConfigProvider,
      Provider<UserProfileRepository> profileRepositoryProvider) {
    this.mvConfigProvider = mvConfigProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<HomeConfig> mvConfigProvider,
      Provider<UserProfileRepository> profileRepositoryProvider) {
    return new NotificationsFragmentMembersInjector(mvConfigProvider, profileRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Config is fetched and assigned before the profile repository. If the second provider throws,
    // mvConfig stays set while profileRepository keeps its old value.
    injectMvConfig(instance, mvConfigProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  /**
   * Assigns without checks, so a null value is stored and replaces any earlier one; the field must
   * be reachable from this package.
   */
  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.notifications.NotificationsFragment.mvConfig")
  public static void injectMvConfig(NotificationsFragment instance, HomeConfig mvConfig) {
    instance.mvConfig = mvConfig;
  }

  /**
   * Same rules as injectMvConfig: no checks, and any earlier value is overwritten.
   */
  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.notifications.NotificationsFragment.profileRepository")
  public static void injectProfileRepository(NotificationsFragment instance,
      UserProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}
