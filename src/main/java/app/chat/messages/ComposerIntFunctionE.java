/*
 * Casts its two arguments to Composer and Integer and passes them to
 * ComposeBuilders.renderThreeItemMessageAlt, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntFunctionE implements Function2 {
    public ComposerIntFunctionE() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposeBuilders.renderThreeItemMessageAlt((Composer) composer, (Integer) changed);
    }

    public ComposerIntFunctionE(int i) {}
}
