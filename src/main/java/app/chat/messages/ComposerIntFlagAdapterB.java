/*
 * Stateless Function2 that hands the Composer and Int it is given to
 * MessageBrandResourcePreviews.invokeBrandResourcePreviewAlt and returns that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function2<Composer, Int, kotlin.Unit> delegate adapter.
 */
public final class ComposerIntFlagAdapterB implements Function2<Composer, Integer, kotlin.Unit> {
    public ComposerIntFlagAdapterB() {
    }

    /**
     * Discards the int; with no fields, any instance can replace another.
     */
    public ComposerIntFlagAdapterB(int i) {
    }

    @Override
    public kotlin.Unit invoke(Composer p1, Integer p2) {
        return MessageBrandResourcePreviews.invokeBrandResourcePreviewAlt(p1, p2);
    }
}
