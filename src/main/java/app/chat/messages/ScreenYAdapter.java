/*
 * Three-argument Kotlin function that casts its arguments to Boolean, String and ChatMessage, in
 * that order, and returns BrandOps.relayFlagText43's result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class ScreenYAdapter implements Function3 {
    public ScreenYAdapter() {}

    public ScreenYAdapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return BrandOps.relayFlagText43(
                (Boolean) p0,
                (String) p1,
                (ChatMessage) p2);
    }
}
