/*
 * Hilt entry point installed in the fragment component. Its inject method gives a
 * RegistrationCommunicationConsentFragment to that component, which then fills the fragment's
 * injected fields.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationCommunicationConsentFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RegistrationCommunicationConsentFragment.class
)
@GeneratedEntryPoint
public interface CommunicationConsentFragmentInjector {

    void inject(RegistrationCommunicationConsentFragment object);
}
