/*
 * Casts its single argument to String and returns ProfileSettingsComponents.onNameChange's result;
 * a non-String argument throws ClassCastException.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function1;

public final class StringFunction1 implements Function1 {
    public StringFunction1() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object text) {
        return ProfileSettingsComponents.onNameChange((java.lang.String) text);
    }

    public StringFunction1(int i) {
    }
}
