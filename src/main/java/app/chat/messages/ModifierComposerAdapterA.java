/*
 * Stateless Function3 that returns the Modifier produced by MessageBubbleKt.bubblePaddingModifier
 * for the given Modifier, Composer and Int, so unlike the Unit adapters its result is a value.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Function3<Modifier, Composer, Int, Modifier> delegate adapter.
 */
public final class ModifierComposerAdapterA implements Function3<Modifier, Composer, Integer, Modifier> {
    public ModifierComposerAdapterA() {
    }

    /**
     * The int is ignored; both constructors build identical instances.
     */
    public ModifierComposerAdapterA(int i) {
    }

    @Override
    public Modifier invoke(Modifier p1, Composer p2, Integer p3) {
        return MessageBubbleKt.bubblePaddingModifier(p1, p2, p3);
    }
}
