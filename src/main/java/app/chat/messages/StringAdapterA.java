/*
 * Stateless Function1 that hands each String, null included, to
 * MessageSendingSearchbarKt.ignoreSearchText and returns that call's result; the int constructor
 * argument is unused.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

/**
 * Function1<String, kotlin.Unit> delegate adapter.
 */
public final class StringAdapterA implements Function1<String, kotlin.Unit> {
    public StringAdapterA() {
    }

    public StringAdapterA(int i) {
    }

    @Override
    public kotlin.Unit invoke(String p1) {
        return MessageSendingSearchbarKt.ignoreSearchText(p1);
    }
}
