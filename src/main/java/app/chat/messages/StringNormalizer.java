/*
 * One-argument callback that casts its input to String and forwards it to
 * StringCallbacks.invokeTextCleared$lambda$25, returning that call's result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringNormalizer implements Function1 {
    public StringNormalizer() {}

    @Override
    public final Object invoke(Object p0) {
        String str = (String) p0;
        return StringCallbacks.invokeTextCleared$lambda$25(str);
    }

    public StringNormalizer(int i) {}
}
