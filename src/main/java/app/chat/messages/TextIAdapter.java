/*
 * One-argument Kotlin function that casts its argument to String and returns
 * MessageApprovedContentKt.ignoreSubtitle's result for it.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class TextIAdapter implements Function1 {
    public TextIAdapter() {}

    public TextIAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        String selectedText = (String) p0;
        return MessageApprovedContentKt.ignoreSubtitle(selectedText);
    }
}
