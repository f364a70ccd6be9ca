/*
 * Casts its single argument to String and returns ProfileSettingsComponents.onPhoneChange's
 * result; a non-String argument throws ClassCastException.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function1;

public final class StringFunction3 implements Function1 {
    public StringFunction3() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object text) {
        return ProfileSettingsComponents.onPhoneChange((java.lang.String) text);
    }

    public StringFunction3(int i) {
    }
}
