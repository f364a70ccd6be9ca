/*
 * Fragment-scoped Hilt entry point; HiltBrandPageBase casts its fragment component to this type
 * and calls injectBrandPage to inject a BrandPageFragment on first attach.
 */
package app.brarelix;

import com.velmeria.myveeva.shared.ui.brands.BrandPageFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BrandPageFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BrandPageEntryPoint {
    void injectBrandPage(BrandPageFragment fragment);
}
