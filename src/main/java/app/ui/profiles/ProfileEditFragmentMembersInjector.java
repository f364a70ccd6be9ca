package app.ui.profiles;

import app.auth.ProfileService;
import app.config2.HomeConfig;

import com.velmeria.myveeva.shared.ui.profiles.ProfileEditFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected fields of ProfileEditFragment from the two providers.
 */
@DaggerGenerated
@QualifierMetadata
public final class ProfileEditFragmentMembersInjector implements MembersInjector<ProfileEditFragment> {
    public final Provider<HomeConfig> mvConfigProvider;
    public final Provider<ProfileService> profileServiceProvider;

    public ProfileEditFragmentMembersInjector(Provider<ProfileService> profileServiceProvider2, Provider<HomeConfig> mvConfigProvider2) {
        this.profileServiceProvider = profileServiceProvider2;
        this.mvConfigProvider = mvConfigProvider2;
    }

    public static MembersInjector<ProfileEditFragment> create(Provider<ProfileService> profileServiceProvider2, Provider<HomeConfig> mvConfigProvider2) {
        return new ProfileEditFragmentMembersInjector(profileServiceProvider2, mvConfigProvider2);
    }

    @Override
    public void injectMembers(ProfileEditFragment instance) {
        // Each provider is queried on every injection, so scoping decides whether instances are
        // shared between fragments.
        injectProfileService(instance, this.profileServiceProvider.get());
        injectMvConfig(instance, this.mvConfigProvider.get());
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileEditFragment.profileService")
    public static void injectProfileService(ProfileEditFragment instance, ProfileService profileService2) {
        instance.profileService = profileService2;
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileEditFragment.mvConfig")
    public static void injectMvConfig(ProfileEditFragment instance, HomeConfig mvConfig2) {
        instance.mvConfig = mvConfig2;
    }
}
