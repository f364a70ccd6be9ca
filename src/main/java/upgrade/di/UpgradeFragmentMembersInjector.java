/*
 * Dagger members injector that writes an UpgradeHandler and a HomeConfig into an UpgradeFragment's
 * fields. injectMembers takes one value from each provider at call time, so the providers decide
 * whether values are shared or new. Each static inject method sets a single field and needs no
 * injector instance.
 */
package upgrade.di;

import com.velmeria.myveeva.mvde.ui.upgrade.UpgradeFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.config2.HomeConfig;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings("cast")
public final class UpgradeFragmentMembersInjector implements MembersInjector<UpgradeFragment> {

  public final Provider<UpgradeHandler> upgradeHandlerProvider;

  public final Provider<HomeConfig> mvConfigProvider;

  public UpgradeFragmentMembersInjector(Provider<UpgradeHandler> upgradeHandlerProvider,
      Provider<HomeConfig> mvConfigProvider) {
    this.upgradeHandlerProvider = upgradeHandlerProvider;
    this.mvConfigProvider = mvConfigProvider;
  }

  /**
   * Equivalent to the constructor. The providers are only stored here; they are first called when
   * injectMembers runs.
   */
  public static MembersInjector<UpgradeFragment> create(
      Provider<UpgradeHandler> upgradeHandlerProvider,
      Provider<HomeConfig> mvConfigProvider) {
    return new UpgradeFragmentMembersInjector(upgradeHandlerProvider, mvConfigProvider);
  }

  @Override
  public void injectMembers(UpgradeFragment instance) {
    // Fields are set in a fixed order, upgradeHandler first; if a provider throws, the fields
    // after it stay unset.
    injectUpgradeHandler(instance, upgradeHandlerProvider.get());
    injectMvConfig(instance, mvConfigProvider.get());
  }

  /**
   * The annotation records which fragment field this setter fills. The setter assigns the field
   * directly, so that field must be visible from this package.
   */
  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.upgrade.UpgradeFragment.upgradeHandler")
  public static void injectUpgradeHandler(UpgradeFragment instance,
      UpgradeHandler upgradeHandler) {
    instance.upgradeHandler = upgradeHandler;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.upgrade.UpgradeFragment.mvConfig")
  public static void injectMvConfig(UpgradeFragment instance, HomeConfig mvConfig) {
    instance.mvConfig = mvConfig;
  }
}
