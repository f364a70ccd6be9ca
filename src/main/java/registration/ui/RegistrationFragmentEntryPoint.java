/*
 * Hilt entry point installed in FragmentComponent for RegistrationFragment.
 * HiltRegistrationBottomSheet casts its component to this type and calls the method below on
 * attach.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = RegistrationFragment.class)
@GeneratedEntryPoint
public abstract interface RegistrationFragmentEntryPoint
{
  // HiltRegistrationBottomSheet calls this once, with itself cast to RegistrationFragment.
  public abstract void injectRegistrationFragment(RegistrationFragment registrationFragment);
}
