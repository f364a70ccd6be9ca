/*
 * Entry point in the fragment component that HiltGeneratedFragment.injectOnce reaches by casting
 * the component, to fill an InviteFragment's members.
 */
package app.ui.connect;

import com.velmeria.myveeva.shared.ui.connect.InviteFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InviteFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface InviteFragmentEntryPoint {
  void injectInviteFragment(InviteFragment arg0);
}
