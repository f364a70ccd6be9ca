/*
 * Hilt entry point installed in the activity component; its inject method lets that component fill
 * the dependencies of an EngageLandingActivity.
 */
package app.environment.list;

import com.velmeria.myveeva.mvde.ui.landing.EngageLandingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = EngageLandingActivity.class)
@GeneratedEntryPoint
public interface LandingActivityEntryPoint {
    void inject(EngageLandingActivity landingActivity);
}
