/*
 * Stateless Function2 that passes its Composer and Int unchanged to
 * MessageContentEnvelopeSingletons.renderLongThumbnailLinkMessage and returns whatever that call
 * returns.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function2<Composer, Int, kotlin.Unit> delegate adapter.
 */
public final class ComposerIntAdapterE implements Function2<Composer, Integer, kotlin.Unit> {
    public ComposerIntAdapterE() {
    }

    /**
     * The int is dropped, so every instance behaves the same and can be shared.
     */
    public ComposerIntAdapterE(int i) {
    }

    @Override
    public kotlin.Unit invoke(Composer p1, Integer p2) {
        return MessageContentEnvelopeSingletons.renderLongThumbnailLinkMessage(p1, p2);
    }
}
