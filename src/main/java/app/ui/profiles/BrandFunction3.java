/*
 * Casts its single argument to Brand and returns BrandComponents.onBrandContactClick's result; a
 * non-Brand argument throws ClassCastException before the call is made.
 */
package app.ui.profiles;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function1;

public final class BrandFunction3 implements Function1 {
    public BrandFunction3() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object brand) {
        return BrandComponents.onBrandContactClick((Brand) brand);
    }

    public BrandFunction3(int i) {
    }
}
