/*
 * Stateless Function2 that relays its Composer and Int, unchanged, to
 * MessageWrapperPreviews.relayComposer95 and returns whatever that call returns.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function2<Composer, Int, kotlin.Unit> relay adapter.
 */
public final class ComposerIntAdapterB implements Function2<Composer, Integer, kotlin.Unit> {
    public ComposerIntAdapterB() {
    }

    /**
     * Discards the int; instances carry no state and may be shared.
     */
    public ComposerIntAdapterB(int i) {
    }

    @Override
    public kotlin.Unit invoke(Composer p1, Integer p2) {
        return MessageWrapperPreviews.relayComposer95(p1, p2);
    }
}
