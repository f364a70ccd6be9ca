/*
 * Hilt entry point in the fragment component that declares field injection for
 * RegistrationEmailCodeFragment; a component built for that fragment can be cast to it to inject
 * those fields.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationEmailCodeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = RegistrationEmailCodeFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface RegistrationFragmentComponent {
   void injectFragment(RegistrationEmailCodeFragment fragment);
}
