/*
 * Hilt entry point installed in the fragment component. HiltRepFragmentBase casts its component to
 * this interface and calls injectRepFragment once, on the first attach.
 */
package app.ui.profiles;

import com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProfileRepFragment.class)
@GeneratedEntryPoint
public interface RepFragmentEntryPoint {
    void injectRepFragment(ProfileRepFragment fragment);
}
