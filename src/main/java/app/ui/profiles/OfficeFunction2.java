/*
 * Casts its single argument to Office and returns BrandComponents.onOfficeDirectionsClick's
 * result; a non-Office argument throws ClassCastException before the call is made.
 */
package app.ui.profiles;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function1;

public final class OfficeFunction2 implements Function1 {
    public OfficeFunction2() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object office) {
        return BrandComponents.onOfficeDirectionsClick((Office) office);
    }

    public OfficeFunction2(int i) {
    }
}
