/*
 * Hilt entry point installed in the fragment component. It declares the method through which a
 * component fills the injected fields of a MeetingDetailFragment, and OriginatingElement ties this
 * interface to that fragment class.
 */
package app.meetings.injection;

import com.velmeria.myveeva.mvde.ui.meetings.MeetingDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MeetingDetailFragment.class
)
@GeneratedEntryPoint
public interface MeetingDetailFragmentInjector {
    void injectMeetingDetailFragment(MeetingDetailFragment fragment);
}
