/*
 * Dagger members injector that sets DeleteAccountFragment's mvConfig field to a HomeConfig drawn
 * from its provider. create is the factory entry point, and injectMembers delegates to the static
 * injectMvConfig setter.
 */
package ui.me;

import app.config2.HomeConfig;

import com.velmeria.myveeva.shared.ui.me.DeleteAccountFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeleteAccountMembersInjector implements MembersInjector<DeleteAccountFragment> {
    public final Provider<HomeConfig> mvConfigProvider;

    public DeleteAccountMembersInjector(Provider<HomeConfig> provider) {
        this.mvConfigProvider = provider;
    }

    public static MembersInjector<DeleteAccountFragment> create(Provider<HomeConfig> provider) {
        return new DeleteAccountMembersInjector(provider);
    }

    @Override
    public void injectMembers(DeleteAccountFragment deleteAccountFragment) {
        // The provider is asked on every call, so each injection receives whatever instance the
        // provider's scope yields.
        injectMvConfig(deleteAccountFragment, this.mvConfigProvider.get());
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.me.DeleteAccountFragment.mvConfig")
    public static void injectMvConfig(DeleteAccountFragment deleteAccountFragment, HomeConfig homeConfig) {
        // Plain field assignment, so the field must stay visible to this package-level generated
        // code.
        deleteAccountFragment.mvConfig = homeConfig;
    }
}
