/*
 * Casts its two arguments to Composer and Integer and passes them to BrandOps.relayComposer47,
 * returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntFunctionD implements Function2 {
    public ComposerIntFunctionD() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return BrandOps.relayComposer47((Composer) composer, (Integer) changed);
    }

    public ComposerIntFunctionD(int i) {}
}
