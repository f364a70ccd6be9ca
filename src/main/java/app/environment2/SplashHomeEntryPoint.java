/*
 * Entry point installed in the fragment component, with an inject method for SplashHomeFragment.
 * BaseHiltFragment casts its generated component to this interface.
 */
package app.environment2;

import com.velmeria.myveeva.shared.ui.splash.SplashHomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = SplashHomeFragment.class
)
@GeneratedEntryPoint
public interface SplashHomeEntryPoint {
    void inject(SplashHomeFragment splashHomeFragment);
}
