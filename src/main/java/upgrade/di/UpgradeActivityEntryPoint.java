/*
 * Hilt entry point installed in the activity component. BaseActivity.inject casts the generated
 * component to this type, so that component must implement it.
 */
package upgrade.di;

import com.velmeria.myveeva.mvde.ui.upgrade.UpgradeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for injecting {@link UpgradeActivity}.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = UpgradeActivity.class
)
public interface UpgradeActivityEntryPoint {

  void injectUpgradeActivity(UpgradeActivity injectedInstance);
}
