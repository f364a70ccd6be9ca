/*
 * Two-argument function that casts both arguments to String, keeping their order, and returns
 * ProfileFieldUtils.onFieldChange's result; any non-String argument throws ClassCastException.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function2;

public final class StringPairFunction1 implements Function2 {
    public StringPairFunction1() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object first, java.lang.Object second) {
        return ProfileFieldUtils.onFieldChange((java.lang.String) first, (java.lang.String) second);
    }

    public StringPairFunction1(int i) {
    }
}
