/*
 * One-argument Kotlin function that casts its argument to String and returns
 * ChatThreadBottomSectionKt.ignoreText's result for it.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class CodeOAdapter implements Function1 {
    public CodeOAdapter() {}

    public CodeOAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        String url = (String) p0;
        return ChatThreadBottomSectionKt.ignoreText(url);
    }
}
