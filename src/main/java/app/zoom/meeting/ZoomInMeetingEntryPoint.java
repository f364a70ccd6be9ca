/*
 * Hilt entry point in the activity component that declares the inject method for a
 * ZoomInMeetingActivity; HiltZoomMeetingActivity.inject reaches it by casting the generated
 * component to this type.
 */
package app.zoom.meeting;

import com.velmeria.engage.view.ZoomInMeetingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZoomInMeetingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ZoomInMeetingEntryPoint {
  void inject(ZoomInMeetingActivity zoomInMeetingActivity);
}
