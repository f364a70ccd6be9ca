/*
 * Stateless Function1 that hands each Boolean, null included, to
 * MessageBrandResourcePreviews.onFlagChangedA and returns whatever that call returns.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

/**
 * Function1<Boolean, kotlin.Unit> delegate adapter.
 */
public final class BooleanAdapter implements Function1<Boolean, kotlin.Unit> {
    public BooleanAdapter() {
    }

    /**
     * The int is ignored, so both constructors build identical instances.
     */
    public BooleanAdapter(int i) {
    }

    @Override
    public kotlin.Unit invoke(Boolean p1) {
        return MessageBrandResourcePreviews.onFlagChangedA(p1);
    }
}
