/*
 * Stateless Function2 that hands its Composer and Int directly to
 * MessageWrapperPreviews.relayComposer78 and returns the result it produces.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function2<Composer, Int, kotlin.Unit> relay adapter.
 */
public final class ComposerIntAdapterD implements Function2<Composer, Integer, kotlin.Unit> {
    public ComposerIntAdapterD() {
    }

    /**
     * Ignores the int, matching the no-argument constructor exactly.
     */
    public ComposerIntAdapterD(int i) {
    }

    @Override
    public kotlin.Unit invoke(Composer p1, Integer p2) {
        return MessageWrapperPreviews.relayComposer78(p1, p2);
    }
}
