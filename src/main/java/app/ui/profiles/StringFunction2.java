/*
 * Casts its single argument to String and returns BrandComponents.onSearchChange's result; a
 * non-String argument throws ClassCastException.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function1;

public final class StringFunction2 implements Function1 {
    public StringFunction2() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object text) {
        return BrandComponents.onSearchChange((java.lang.String) text);
    }

    public StringFunction2(int i) {
    }
}
