/*
 * Casts its two arguments to Composer and Integer and passes them to
 * ComposeBuilders.renderMessageContent, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntFunctionB implements Function2 {
    public ComposerIntFunctionB() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposeBuilders.renderMessageContent((Composer) composer, (Integer) changed);
    }

    public ComposerIntFunctionB(int i) {}
}
