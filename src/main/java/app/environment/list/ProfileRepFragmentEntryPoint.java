/*
 * Hilt entry point in the fragment component; HiltProfileRepBottomSheet casts its component to
 * this type and calls inject to fill the fragment's fields.
 */
package app.environment.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = com.velmeria.myveeva.mvde.ui.landing.ProfileRepSignedOutFragment.class)
@GeneratedEntryPoint
public interface ProfileRepFragmentEntryPoint {
    void inject(com.velmeria.myveeva.mvde.ui.landing.ProfileRepSignedOutFragment profileRepSignedOutFragment);
}
