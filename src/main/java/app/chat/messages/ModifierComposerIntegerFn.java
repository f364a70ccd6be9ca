/*
 * Adapts MessageWrapperPreviews2.incomingPaddingModifier to Function3: invoke casts its arguments
 * to Modifier, Composer and Integer and returns that call's result. The int constructor ignores
 * its argument.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ModifierComposerIntegerFn implements Function3 {
    public ModifierComposerIntegerFn() {
    }

    @Override
    public final Object invoke(Object modifier, Object linkPayload, Object effect) {
        return MessageWrapperPreviews2.incomingPaddingModifier((Modifier) modifier, (Composer) linkPayload, (Integer) effect);
    }

    public ModifierComposerIntegerFn(int i) {
    }
}
