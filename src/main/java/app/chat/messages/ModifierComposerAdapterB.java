/*
 * Stateless Function3 that passes its Modifier, Composer and Int to
 * MessageBubbleKt.defaultPaddingModifier and returns the resulting Modifier instead of Unit.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Function3<Modifier, Composer, Int, Modifier> delegate adapter.
 */
public final class ModifierComposerAdapterB implements Function3<Modifier, Composer, Integer, Modifier> {
    public ModifierComposerAdapterB() {
    }

    /**
     * The int argument is discarded, so instances carry no state and may be shared.
     */
    public ModifierComposerAdapterB(int i) {
    }

    @Override
    public Modifier invoke(Modifier p1, Composer p2, Integer p3) {
        return MessageBubbleKt.defaultPaddingModifier(p1, p2, p3);
    }
}
