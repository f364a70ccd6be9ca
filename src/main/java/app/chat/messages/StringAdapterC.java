/*
 * Stateless Function1 that forwards each String to MessageSendingDialogSingletons.onPhoneChanged
 * and returns that call's result; the int constructor argument is ignored.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

/**
 * Function1<String, kotlin.Unit> delegate adapter.
 */
public final class StringAdapterC implements Function1<String, kotlin.Unit> {
    public StringAdapterC() {
    }

    public StringAdapterC(int i) {
    }

    @Override
    public kotlin.Unit invoke(String p1) {
        return MessageSendingDialogSingletons.onPhoneChanged(p1);
    }
}
