/*
 * Boolean callback that ignores its argument, null or not, and returns Unit.INSTANCE; the int
 * constructor argument is discarded too.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

/**
 * No-op Boolean callback.
 */
public final class BooleanSinkAdapter implements Function1<Boolean, kotlin.Unit> {
    public BooleanSinkAdapter() {
    }

    public BooleanSinkAdapter(int i) {
    }

    @Override
    public kotlin.Unit invoke(Boolean b) {
        return kotlin.Unit.INSTANCE;
    }
}
