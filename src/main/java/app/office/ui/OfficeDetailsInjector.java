/*
 * Hilt entry point installed in the fragment component. Through it, a component can inject members
 * into an OfficeDetailsFragment by calling injectOfficeDetails with that fragment.
 */
package app.office.ui;

import com.velmeria.myveeva.shared.ui.offices.OfficeDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OfficeDetailsFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface OfficeDetailsInjector {
    
    void injectOfficeDetails(OfficeDetailsFragment fragment);
}
