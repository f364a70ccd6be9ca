/*
 * Entry point in Hilt's FragmentComponent. HiltMeetingNameFragmentBase.inject casts its component
 * to this interface and calls injectMeetingNameFragment.
 */
package app.navigation2;

import com.velmeria.myveeva.mvde.ui.engageMeeting.MeetingNameFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeetingNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MeetingNameFragmentComponent {
  void injectMeetingNameFragment(MeetingNameFragment meetingNameFragment);
}
