/*
 * Three-argument Kotlin function that casts its arguments to ChatMessage, String and Boolean, in
 * that order, and returns ActionRouter.onRadioChanged's result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class DialogIAdapter implements Function3 {
    public DialogIAdapter() {}

    public DialogIAdapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ActionRouter.onRadioChanged((ChatMessage) p0, (String) p1, (Boolean) p2);
    }
}
