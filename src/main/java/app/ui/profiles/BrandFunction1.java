/*
 * Casts its single argument to Brand and returns BrandComponents.onBrandClick's result; a
 * non-Brand argument throws ClassCastException before the call is made.
 */
package app.ui.profiles;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function1;

public final class BrandFunction1 implements Function1 {
    public BrandFunction1() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object brand) {
        return BrandComponents.onBrandClick((Brand) brand);
    }

    public BrandFunction1(int i) {
    }
}
