/*
 * Stateless Function1 that passes each String to MessageSendingSearchbarKt.ignoreSearchQuery and
 * returns whatever it yields; the int constructor argument is discarded.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

/**
 * Function1<String, kotlin.Unit> delegate adapter.
 */
public final class StringAdapterB implements Function1<String, kotlin.Unit> {
    public StringAdapterB() {
    }

    public StringAdapterB(int i) {
    }

    @Override
    public kotlin.Unit invoke(String p1) {
        return MessageSendingSearchbarKt.ignoreSearchQuery(p1);
    }
}
