/*
 * Dagger members injector for ProfileRepSignedOutFragment with a single dependency: injectMembers
 * pulls a UserProfileRepository from the provider and writes it into the fragment's
 * profileRepository field. The static create method builds an injector, and the static setter
 * assigns the field without one.
 */
package app.environment.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.contacts.UserProfileRepository;

@DaggerGenerated
@QualifierMetadata
public final class ProfileRepInjector implements MembersInjector<com.velmeria.myveeva.mvde.ui.landing.ProfileRepSignedOutFragment> {
    public final Provider<UserProfileRepository> profileRepositoryProvider;

    public ProfileRepInjector(Provider<UserProfileRepository> provider) {
        this.profileRepositoryProvider = provider;
    }

    public static MembersInjector<com.velmeria.myveeva.mvde.ui.landing.ProfileRepSignedOutFragment> create(Provider<UserProfileRepository> provider) {
        return new ProfileRepInjector(provider);
    }

    @Override
    public void injectMembers(com.velmeria.myveeva.mvde.ui.landing.ProfileRepSignedOutFragment instance) {
        // The provider is asked on each injectMembers call, so whether fragments share one
        // repository depends on how that provider is scoped.
        injectProfileRepository(instance, this.profileRepositoryProvider.get());
    }

    @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.landing.ProfileRepSignedOutFragment.profileRepository")
    public static void injectProfileRepository(com.velmeria.myveeva.mvde.ui.landing.ProfileRepSignedOutFragment instance, UserProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }
}
