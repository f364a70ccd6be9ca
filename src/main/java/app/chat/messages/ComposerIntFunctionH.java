/*
 * Casts its two arguments to Composer and Integer and passes them to
 * ComposeBuilders.renderThreeItemIconMessage, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntFunctionH implements Function2 {
    public ComposerIntFunctionH() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposeBuilders.renderThreeItemIconMessage((Composer) composer, (Integer) changed);
    }

    public ComposerIntFunctionH(int i) {}
}
