/*
 * Hilt entry point installed in the fragment component; WelcomeModalBase casts its component to
 * this type and calls injectHomeWelcomeModal to fill in the modal's members.
 */
package app.notifications.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WelcomeModal.class)
public interface WelcomeModalInjector {
  void injectHomeWelcomeModal(WelcomeModal arg0);
}
