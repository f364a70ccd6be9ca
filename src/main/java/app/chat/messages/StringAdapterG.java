/*
 * Stateless Function1 that hands each String to MessageContentEnvelopeKt.ignoreText and returns
 * that result; the int constructor argument is unused.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

/**
 * Function1<String, kotlin.Unit> delegate adapter.
 */
public final class StringAdapterG implements Function1<String, kotlin.Unit> {
    public StringAdapterG() {
    }

    public StringAdapterG(int i) {
    }

    @Override
    public kotlin.Unit invoke(String p1) {
        return MessageContentEnvelopeKt.ignoreText(p1);
    }
}
