/*
 * One-argument Kotlin function that casts its argument to String and returns
 * MessageSendingPreviewSingletons.invokeTextEntered's result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class PlanMAdapter implements Function1 {
    public PlanMAdapter() {}

    public PlanMAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        String text = (String) p0;
        return MessageSendingPreviewSingletons.invokeTextEntered(text);
    }
}
