/*
 * Stateless Function1 that hands each String to
 * MessageSendingPreviewSingletons.invokeTextSubmitted and returns its result; the int constructor
 * argument is not kept.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

/**
 * Function1<String, kotlin.Unit> delegate adapter.
 */
public final class StringAdapterD implements Function1<String, kotlin.Unit> {
    public StringAdapterD() {
    }

    public StringAdapterD(int i) {
    }

    @Override
    public kotlin.Unit invoke(String p1) {
        return MessageSendingPreviewSingletons.invokeTextSubmitted(p1);
    }
}
