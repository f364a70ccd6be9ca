/*
 * One-argument Kotlin function that casts its argument to String and returns
 * MessageBrandResourcePreviews.forwardTextInput's result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class RegLinkNAdapter implements Function1 {
    public RegLinkNAdapter() {}

    public RegLinkNAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        String text = (String) p0;
        return MessageBrandResourcePreviews.forwardTextInput(text);
    }
}
