/*
 * Dagger members injector that fills the mvConfig and profileRepository fields of a ShareDbcModal.
 * It holds one provider per field, and injectMembers pulls a value from each provider and assigns
 * it through the matching static helper. Other code can also call a helper to set a single field
 * directly.
 */
package app.ui.profiles;

import com.velmeria.myveeva.shared.ui.profiles.ShareDbcModal;

import app.config2.HomeConfig;
import app.contacts.UserProfileRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileShareModalMembersInjector implements MembersInjector<ShareDbcModal> {
  /**
   * Queried again on every injectMembers call, so the scope of its binding decides whether
   * instances are shared.
   */
  public final Provider<HomeConfig> mvConfigProvider;

  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public ProfileShareModalMembersInjector(Provider<HomeConfig> mvConfigProvider,
      Provider<UserProfileRepository> profileRepositoryProvider) {
    this.mvConfigProvider = mvConfigProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<ShareDbcModal> create(Provider<HomeConfig> mvConfigProvider,
      Provider<UserProfileRepository> profileRepositoryProvider) {
    return new ProfileShareModalMembersInjector(mvConfigProvider, profileRepositoryProvider);
  }

  @Override
  public void injectMembers(ShareDbcModal instance) {
    // mvConfig is assigned before profileRepository, so a provider that throws leaves the later
    // field unset.
    injectMvConfig(instance, mvConfigProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ShareDbcModal.mvConfig")
  public static void injectMvConfig(ShareDbcModal instance, HomeConfig mvConfig) {
    // Writes the field directly, so ShareDbcModal must keep it non-private for this assignment to
    // compile.
    instance.mvConfig = mvConfig;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ShareDbcModal.profileRepository")
  public static void injectProfileRepository(ShareDbcModal instance,
      UserProfileRepository profileRepository) {
    // Same direct assignment as injectMvConfig, with the same visibility requirement on the field.
    instance.profileRepository = profileRepository;
  }
}
