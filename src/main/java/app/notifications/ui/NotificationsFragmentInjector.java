/*
 * Declares a Hilt entry point installed in the fragment component, whose inject method fills the
 * injected members of a given NotificationsFragment.
 */
package app.notifications.ui;

import com.velmeria.myveeva.shared.ui.notifications.NotificationsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationsFragment.class
)
@GeneratedEntryPoint
public interface NotificationsFragmentInjector {
  void inject(NotificationsFragment fragment);
}
