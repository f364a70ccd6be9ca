/*
 * Entry point in Hilt's ActivityComponent. BaseActivity.inject casts the result of
 * generatedComponent to this interface and calls injectEngageMeetingActivity to fill the
 * activity's fields.
 */
package app.navigation2;

import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EngageMeetingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EngageMeetingActivityComponent {
  void injectEngageMeetingActivity(EngageMeetingActivity engageMeetingActivity);
}
