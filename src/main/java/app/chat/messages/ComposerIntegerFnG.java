/*
 * Adapts BrandRegulatoryTextSingletons.renderMalformedList to Function2: invoke casts its
 * arguments to Composer and Integer and returns that call's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntegerFnG implements Function2 {
    public ComposerIntegerFnG() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object effect) {
        return BrandRegulatoryTextSingletons.renderMalformedList((Composer) linkPayload, (Integer) effect);
    }

    public ComposerIntegerFnG(int i) {
    }
}
