/*
 * Adapts MessageSendingDialogSingletons.onFocusChanged to Function3 by casting the arguments to
 * ChatMessage, String and Boolean in that order and returning the call's result unchanged.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class RegStringBooleanFunction3Adapter implements Function3 {
    public RegStringBooleanFunction3Adapter() {}

    public RegStringBooleanFunction3Adapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ((MessageSendingDialogSingletons.onFocusChanged((ChatMessage) p0, (String) p1, (Boolean) p2)));
    }
}
