/*
 * Adapts BrandRegulatoryTextSingletons.renderNestedList to Function2: invoke casts its arguments
 * to Composer and Integer and returns that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntegerFnC implements Function2 {
    public ComposerIntegerFnC() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object effect) {
        return BrandRegulatoryTextSingletons.renderNestedList((Composer) linkPayload, (Integer) effect);
    }

    public ComposerIntegerFnC(int i) {
    }
}
