/*
 * Casts its single argument to String and returns ProfileSettingsComponents.onTitleChange's
 * result; a non-String argument throws ClassCastException.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function1;

public final class StringFunction5 implements Function1 {
    public StringFunction5() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object text) {
        return ProfileSettingsComponents.onTitleChange((java.lang.String) text);
    }

    public StringFunction5(int i) {
    }
}
