/*
 * Casts its two arguments to Composer and Integer and passes them to
 * ComposeBuilders.renderSingleTextMessage, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntFunctionI implements Function2 {
    public ComposerIntFunctionI() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposeBuilders.renderSingleTextMessage((Composer) composer, (Integer) changed);
    }

    public ComposerIntFunctionI(int i) {}
}
