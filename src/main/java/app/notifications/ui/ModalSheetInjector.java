/*
 * Hilt entry point installed in the fragment component; ModalSheetBase casts its component to this
 * type and calls injectModalSheet to fill in the sheet's members.
 */
package app.notifications.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NewConnectionModal.class)
public interface ModalSheetInjector {
  void injectModalSheet(NewConnectionModal arg0);
}
