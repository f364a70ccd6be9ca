/*
 * Fills the two injected fields of a ProfileEditFragment. injectMembers resolves a ProfileService
 * and a HomeConfig from the stored providers when it is called, then assigns each through a static
 * setter that writes the field directly. Because of this, those fields must be public, since the
 * fragment lives in another package. The static setters can also be called on their own to set one
 * field without providers.
 */
package app.ui.profiles;

import app.auth.ProfileService;
import app.config2.HomeConfig;

import com.velmeria.myveeva.shared.ui.profiles.ProfileEditFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProfileEditFragmentMembersInjector implements MembersInjector<ProfileEditFragment> {
    public final Provider<HomeConfig> mvConfigProvider;
    public final Provider<ProfileService> profileServiceProvider;

    public ProfileEditFragmentMembersInjector(Provider<ProfileService> profileServiceProvider, Provider<HomeConfig> mvConfigProvider) {
        this.profileServiceProvider = profileServiceProvider;
        this.mvConfigProvider = mvConfigProvider;
    }

    public static MembersInjector<ProfileEditFragment> create(Provider<ProfileService> profileServiceProvider, Provider<HomeConfig> mvConfigProvider) {
        return new ProfileEditFragmentMembersInjector(profileServiceProvider, mvConfigProvider);
    }

    @Override
    public void injectMembers(ProfileEditFragment instance) {
        // Both providers are queried on every call, so injecting the same fragment again
        // overwrites both fields with fresh results; profileService is always assigned before
        // mvConfig.
        injectProfileService(instance, this.profileServiceProvider.get());
        injectMvConfig(instance, this.mvConfigProvider.get());
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileEditFragment.profileService")
    public static void injectProfileService(ProfileEditFragment instance, ProfileService profileService) {
        instance.profileService = profileService;
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileEditFragment.mvConfig")
    public static void injectMvConfig(ProfileEditFragment instance, HomeConfig mvConfig) {
        instance.mvConfig = mvConfig;
    }
}
