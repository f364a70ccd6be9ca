/*
 * One-argument Kotlin function that casts its argument to String and returns
 * MessageContentEnvelopeKt.ignoreTitle's result for it.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class CodeC0Adapter implements Function1 {
    public CodeC0Adapter() {}

    public CodeC0Adapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        String brandId = (String) p0;
        return MessageContentEnvelopeKt.ignoreTitle(brandId);
    }
}
