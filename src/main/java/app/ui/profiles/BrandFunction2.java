/*
 * Casts its single argument to Brand and returns BrandComponents.onBrandInfoClick's result; a
 * non-Brand argument throws ClassCastException before the call is made.
 */
package app.ui.profiles;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function1;

public final class BrandFunction2 implements Function1 {
    public BrandFunction2() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object brand) {
        return BrandComponents.onBrandInfoClick((Brand) brand);
    }

    public BrandFunction2(int i) {
    }
}
