/*
 * Two-argument Kotlin function that casts its arguments to Brand and RegLink, in that order, and
 * returns BrandComponents.onRegLinkShare's result; swapped or mistyped arguments throw
 * ClassCastException.
 */
package app.ui.profiles;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function2;

public final class BrandRegLinkFunction2 implements Function2 {
    public BrandRegLinkFunction2() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object brand, java.lang.Object link) {
        return BrandComponents.onRegLinkShare((Brand) brand, (RegLink) link);
    }

    public BrandRegLinkFunction2(int i) {
    }
}
