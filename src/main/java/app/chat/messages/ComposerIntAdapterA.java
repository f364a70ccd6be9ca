/*
 * Stateless Function2 that passes the Composer and Int it receives straight to
 * MessageContentEnvelopeSingletons.renderThreeItemMessage and returns its result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function2<Composer, Int, kotlin.Unit> delegate adapter.
 */
public final class ComposerIntAdapterA implements Function2<Composer, Integer, kotlin.Unit> {
    public ComposerIntAdapterA() {
    }

    /**
     * The int is ignored, so both constructors build identical instances.
     */
    public ComposerIntAdapterA(int i) {
    }

    @Override
    public kotlin.Unit invoke(Composer p1, Integer p2) {
        return MessageContentEnvelopeSingletons.renderThreeItemMessage(p1, p2);
    }
}
