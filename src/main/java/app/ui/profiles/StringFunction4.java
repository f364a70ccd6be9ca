/*
 * Casts its single argument to String and returns ProfileSettingsComponents.onEmailChange's
 * result; a non-String argument throws ClassCastException.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function1;

public final class StringFunction4 implements Function1 {
    public StringFunction4() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object text) {
        return ProfileSettingsComponents.onEmailChange((java.lang.String) text);
    }

    public StringFunction4(int i) {
    }
}
