/*
 * Casts its two arguments to Composer and Integer and passes them to BrandOps.relayComposer57,
 * returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntFunction implements Function2 {
    public ComposerIntFunction() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return BrandOps.relayComposer57((Composer) composer, (Integer) changed);
    }

    public ComposerIntFunction(int i) {}
}
