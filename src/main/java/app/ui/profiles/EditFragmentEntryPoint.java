/*
 * Hilt entry point installed in the fragment component. HiltDialogFragmentBase casts its component
 * to this interface and calls injectEditFragment once, on the first attach.
 */
package app.ui.profiles;

import com.velmeria.myveeva.shared.ui.profiles.ProfileEditFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ProfileEditFragment.class)
@InstallIn(FragmentComponent.class)
public interface EditFragmentEntryPoint {
    void injectEditFragment(ProfileEditFragment fragment);
}
