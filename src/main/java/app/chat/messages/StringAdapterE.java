/*
 * Stateless Function1 that passes each String to ChatThreadKt.ignoreUrlString and returns that
 * call's result; the int constructor argument is ignored.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

/**
 * Function1<String, kotlin.Unit> delegate adapter.
 */
public final class StringAdapterE implements Function1<String, kotlin.Unit> {
    public StringAdapterE() {
    }

    public StringAdapterE(int i) {
    }

    @Override
    public kotlin.Unit invoke(String p1) {
        return ChatThreadKt.ignoreUrlString(p1);
    }
}
