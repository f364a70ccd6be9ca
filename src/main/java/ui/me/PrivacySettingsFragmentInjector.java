/*
 * Declares the entry point through which FragmentComponent injects a PrivacySettingsFragment.
 * @InstallIn installs it on that component, and @OriginatingElement links it to
 * PrivacySettingsFragment.
 */
package ui.me;

import com.velmeria.myveeva.shared.ui.me.PrivacySettingsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PrivacySettingsFragment.class
)
public interface PrivacySettingsFragmentInjector {
  void inject(PrivacySettingsFragment privacySettingsFragment);
}
