/*
 * Hilt entry point in the fragment component; HiltLandingBottomSheet casts its component to this
 * type to reach EnvironmentSelectionFragment injection.
 */
package app.environment.list;

import com.velmeria.myveeva.mvde.ui.landing.EnvironmentSelectionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = EnvironmentSelectionFragment.class)
@GeneratedEntryPoint
public interface LandingBottomSheetEntryPoint {
    void inject(EnvironmentSelectionFragment landingBottomSheet);
}
