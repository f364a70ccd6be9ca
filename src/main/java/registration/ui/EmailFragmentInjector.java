/*
 * Hilt entry point installed in the fragment component. Its inject method gives a
 * RegistrationEmailFragment to that component so the fragment's injected fields are filled.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationEmailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RegistrationEmailFragment.class
)
@GeneratedEntryPoint
public interface EmailFragmentInjector {

    void inject(RegistrationEmailFragment object);
}
