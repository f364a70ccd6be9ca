/*
 * Three-argument callback that casts its inputs to Boolean, String and ChatMessage, in that order,
 * and forwards them to BrandOps.relayFlagText70$lambda$125, returning its result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class FlagLabelHandler implements Function3 {
    public FlagLabelHandler() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Boolean f = (Boolean) p0;
        String s = (String) p1;
        return BrandOps.relayFlagText70$lambda$125(f, s, (ChatMessage) p2);
    }

    public FlagLabelHandler(int i) {}
}
