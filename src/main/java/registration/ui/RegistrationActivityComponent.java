/*
 * Hilt entry point installed in the activity component; the registration base activity casts its
 * generated component to this type to inject fields into a RegistrationActivity once a context is
 * available.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = RegistrationActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface RegistrationActivityComponent {
   void injectActivity(RegistrationActivity activity);
}
