/*
 * Hilt entry point installed in the fragment component. It declares one method, which fills the
 * injected fields of a VerificationFragment when called on that component.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.VerificationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VerificationFragment.class)
@GeneratedEntryPoint
public interface VerificationFragmentInjector {
    void injectVerificationFragment(VerificationFragment verificationFragment);
}
