/*
 * Hilt entry point in the fragment component that declares how a component injects a
 * MeetingsSlideUpFragment's fields. OriginatingElement binds this interface to that fragment
 * class.
 */
package app.meetings.injection;

import com.velmeria.myveeva.mvde.ui.meetings.MeetingsSlideUpFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MeetingsSlideUpFragment.class
)
@GeneratedEntryPoint
public interface MeetingsSlideUpInjector {
    void injectMeetingsSlideUpFragment(MeetingsSlideUpFragment fragment);
}
