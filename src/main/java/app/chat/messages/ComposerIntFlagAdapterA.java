/*
 * Stateless Function2 that passes its Composer and Int straight to
 * MessageBrandResourcePreviews.invokeBrandResourcePreview and returns whatever that call yields.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function2<Composer, Int, kotlin.Unit> delegate adapter.
 */
public final class ComposerIntFlagAdapterA implements Function2<Composer, Integer, kotlin.Unit> {
    public ComposerIntFlagAdapterA() {
    }

    /**
     * The int is ignored, so both constructors give the same shareable instance.
     */
    public ComposerIntFlagAdapterA(int i) {
    }

    @Override
    public kotlin.Unit invoke(Composer p1, Integer p2) {
        return MessageBrandResourcePreviews.invokeBrandResourcePreview(p1, p2);
    }
}
