/*
 * Two-argument Kotlin function that casts its arguments to Brand and RegLink, in that order, and
 * returns BrandComponents.onRegLinkClick's result; swapped or mistyped arguments throw
 * ClassCastException.
 */
package app.ui.profiles;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function2;

public final class BrandRegLinkFunction1 implements Function2 {
    public BrandRegLinkFunction1() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object brand, java.lang.Object link) {
        return BrandComponents.onRegLinkClick((Brand) brand, (RegLink) link);
    }

    public BrandRegLinkFunction1(int i) {
    }
}
