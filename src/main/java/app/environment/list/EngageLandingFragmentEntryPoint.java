/*
 * Declares an injection entry point for EngageLandingFragment. Because it is installed in the
 * fragment component, that component exposes injectFragment to fill the fragment's injected
 * members.
 */
package app.environment.list;

import com.velmeria.myveeva.mvde.ui.landing.EngageLandingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = EngageLandingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EngageLandingFragmentEntryPoint {
    void injectFragment(EngageLandingFragment engageLandingFragment);
}
