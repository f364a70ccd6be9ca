/*
 * Two-argument Kotlin function that casts its arguments to Composer and Integer, in that order,
 * and returns ProfileSettingsComponents.settingsPreview's result; a non-Integer second argument
 * throws ClassCastException.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerFunction1 implements Function2 {
    public ComposerFunction1() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object changed) {
        return ProfileSettingsComponents.settingsPreview((Composer) composer, (java.lang.Integer) changed);
    }

    public ComposerFunction1(int i) {
    }
}
