/*
 * Hilt entry point installed in the fragment component. It declares the method a component uses to
 * populate a MeetingsFragment's injected fields and is linked to that fragment class by
 * OriginatingElement.
 */
package app.meetings.injection;

import com.velmeria.myveeva.mvde.ui.meetings.MeetingsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MeetingsFragment.class
)
@GeneratedEntryPoint
public interface MeetingsFragmentInjector {
    void injectMeetingsFragment(MeetingsFragment fragment);
}
