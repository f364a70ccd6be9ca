/*
 * Fragment-scoped Hilt entry point; HiltBrandCategoryBase casts its fragment component to this
 * type and calls injectBrandCategory to inject a BrandCategoryFragment on first attach.
 */
package app.brarelix;

import com.velmeria.myveeva.shared.ui.brands.BrandCategoryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BrandCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BrandCategoryEntryPoint {
    void injectBrandCategory(BrandCategoryFragment fragment);
}
