/*
 * Entry point installed in the fragment component. Its inject method fills a
 * NotificationPermissionsModal's injected members, and HiltBottomSheetFragment calls it once on
 * attach.
 */
package app.permissions.modal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationPermissionsModal.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationModalEntryPoint {
  void inject(NotificationPermissionsModal arg0);
}
