/*
 * Hilt entry point installed in the fragment component; ReverseInviteModalBase casts its component
 * to this type and calls injectReverseInviteModal to fill in the dialog's members.
 */
package app.notifications.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeReverseInviteDialog.class)
public interface ReverseInviteModalInjector {
  void injectReverseInviteModal(HomeReverseInviteDialog arg0);
}
