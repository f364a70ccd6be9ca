/*
 * Hilt entry point installed in the fragment component, exposing a single method that injects a
 * RepNotesFragment; the annotations tie it to that fragment class.
 */
package app.ui.profiles;

import com.velmeria.myveeva.shared.ui.profiles.RepNotesFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RepNotesFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface RepNotesFragmentEntryPoint {
    void injectRepNotesFragment(RepNotesFragment repNotesFragment);
}
