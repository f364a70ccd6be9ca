/*
 * Entry point in Hilt's FragmentComponent. HiltMeetingIdFragmentBase.inject casts its component to
 * this type and calls injectMeetingIdFragment.
 */
package app.navigation2;

import com.velmeria.myveeva.mvde.ui.engageMeeting.MeetingIdFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeetingIdFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MeetingIdFragmentComponent {
  void injectMeetingIdFragment(MeetingIdFragment meetingIdFragment);
}
