/*
 * Casts its single argument to Office and returns BrandComponents.onOfficeClick's result; a
 * non-Office argument throws ClassCastException before the call is made.
 */
package app.ui.profiles;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function1;

public final class OfficeFunction1 implements Function1 {
    public OfficeFunction1() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object office) {
        return BrandComponents.onOfficeClick((Office) office);
    }

    public OfficeFunction1(int i) {
    }
}
