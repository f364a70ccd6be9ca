/*
 * Stateless Function1 forwarding each String to MessageApprovedContentKt.ignoreTitle and returning
 * its result; the int constructor argument is discarded.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

/**
 * Function1<String, kotlin.Unit> delegate adapter.
 */
public final class StringAdapterF implements Function1<String, kotlin.Unit> {
    public StringAdapterF() {
    }

    public StringAdapterF(int i) {
    }

    @Override
    public kotlin.Unit invoke(String p1) {
        return MessageApprovedContentKt.ignoreTitle(p1);
    }
}
