/*
 * Stateless Function2 relaying its Composer and Int, unchanged, to
 * MessageWrapperPreviews.relayComposer96 and returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function2<Composer, Int, kotlin.Unit> relay adapter.
 */
public final class ComposerIntAdapterF implements Function2<Composer, Integer, kotlin.Unit> {
    public ComposerIntAdapterF() {
    }

    /**
     * The int argument is discarded; both constructors are equivalent.
     */
    public ComposerIntAdapterF(int i) {
    }

    @Override
    public kotlin.Unit invoke(Composer p1, Integer p2) {
        return MessageWrapperPreviews.relayComposer96(p1, p2);
    }
}
