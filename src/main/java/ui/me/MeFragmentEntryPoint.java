/*
 * Hilt entry point installed in FragmentComponent; the generated fragment component implements
 * injectMeFragment to inject a MeFragment's members.
 */
package ui.me;

import com.velmeria.myveeva.shared.ui.me.MeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MeFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MeFragmentEntryPoint {
    void injectMeFragment(MeFragment meFragment);
}
