/*
 * Hilt entry point installed in FragmentComponent that declares an injection method for
 * RegistrationEnterDetailsFragment. HiltEnterDetailsConfigurableFragment casts its component to
 * this type.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationEnterDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = RegistrationEnterDetailsFragment.class)
@GeneratedEntryPoint
public abstract interface RegistrationEnterDetailsEntryPoint
{
  // Takes the fragment instance whose members the component fills in.
  public abstract void injectEnterDetails(RegistrationEnterDetailsFragment registrationEnterDetailsFragment);
}
