/*
 * Dagger members injector for MeFragment. injectMembers pulls a HomeConfig and a ConfigManager
 * from their providers and stores them in the fragment's mvConfig and clientConfigRepository
 * fields through two static setters. create is the factory entry point.
 */
package ui.me;

import app.config.ConfigManager;
import app.config2.HomeConfig;

import com.velmeria.myveeva.shared.ui.me.MeFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MeFragmentMembersInjector implements MembersInjector<MeFragment> {
    /**
     * Source for the mvConfig field; it is read on every injectMembers call.
     */
    public final Provider<HomeConfig> mvConfigProvider;
    /**
     * Source for the clientConfigRepository field; it is read on every injectMembers call.
     */
    public final Provider<ConfigManager> clientConfigRepositoryProvider;

    public MeFragmentMembersInjector(Provider<HomeConfig> provider, Provider<ConfigManager> provider2) {
        this.mvConfigProvider = provider;
        this.clientConfigRepositoryProvider = provider2;
    }

    public static MembersInjector<MeFragment> create(Provider<HomeConfig> provider, Provider<ConfigManager> provider2) {
        return new MeFragmentMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(MeFragment meFragment) {
        // Each provider is asked anew per injection, mvConfig first and then
        // clientConfigRepository, so an instance's scope is decided by its provider.
        injectMvConfig(meFragment, this.mvConfigProvider.get());
        injectClientConfigRepository(meFragment, this.clientConfigRepositoryProvider.get());
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.me.MeFragment.mvConfig")
    public static void injectMvConfig(MeFragment meFragment, HomeConfig homeConfig) {
        // Direct field write, which requires mvConfig to be accessible from this package.
        meFragment.mvConfig = homeConfig;
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.me.MeFragment.clientConfigRepository")
    public static void injectClientConfigRepository(MeFragment meFragment, ConfigManager configManager) {
        // Direct field write, which requires clientConfigRepository to be accessible from this
        // package.
        meFragment.clientConfigRepository = configManager;
    }
}
