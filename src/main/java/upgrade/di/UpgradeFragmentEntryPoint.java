/*
 * Hilt entry point installed in the fragment component. BaseConfigurableFragment.inject casts its
 * generated component to this type and calls injectUpgradeFragment once per fragment instance.
 */
package upgrade.di;

import com.velmeria.myveeva.mvde.ui.upgrade.UpgradeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for injecting {@link UpgradeFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UpgradeFragment.class
)
public interface UpgradeFragmentEntryPoint {

  void injectUpgradeFragment(UpgradeFragment injectedInstance);
}
