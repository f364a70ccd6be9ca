/*
 * Dagger factory for UpgradeViewModel that depends on a single UpgradeLinkHelper provider. get
 * reads the provider each time and passes the helper to newInstance, so every call constructs a
 * new view model.
 */
package app.upgrade;

import app.upgrade2.UpgradeLinkHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpgradeViewModelFactory implements Factory<UpgradeViewModel> {
  public final Provider<UpgradeLinkHelper> upgradeNavigatorProvider;

  public UpgradeViewModelFactory(Provider<UpgradeLinkHelper> upgradeNavigatorProvider) {
    this.upgradeNavigatorProvider = upgradeNavigatorProvider;
  }

  @Override
  public UpgradeViewModel get() {
    // No instance is cached, so two get calls return different view models, even when the provider
    // returns the same helper.
    return newInstance(upgradeNavigatorProvider.get());
  }

  public static UpgradeViewModelFactory create(
      Provider<UpgradeLinkHelper> upgradeNavigatorProvider) {
    return new UpgradeViewModelFactory(upgradeNavigatorProvider);
  }

  // Builds UpgradeViewModel directly from the given helper, bypassing the provider, so a caller can construct it
  // outside the graph.
  public static UpgradeViewModel newInstance(UpgradeLinkHelper upgradeNavigator) {
    return new UpgradeViewModel(upgradeNavigator);
  }
}
