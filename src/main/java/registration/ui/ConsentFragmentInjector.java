/*
 * Hilt entry point installed in the fragment component. Its inject method gives a
 * RegistrationConsentFragment to that component so the fragment's injected fields are filled.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationConsentFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RegistrationConsentFragment.class
)
@GeneratedEntryPoint
public interface ConsentFragmentInjector {

    void inject(RegistrationConsentFragment object);
}
