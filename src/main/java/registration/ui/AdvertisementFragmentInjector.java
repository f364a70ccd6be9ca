/*
 * Hilt entry point installed in the fragment component. Calling its single method on that
 * component fills the injected fields of a RegistrationAdvertisementFragment.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationAdvertisementFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RegistrationAdvertisementFragment.class)
@GeneratedEntryPoint
public interface AdvertisementFragmentInjector {
    void injectAdvertisementFragment(RegistrationAdvertisementFragment registrationAdvertisementFragment);
}
