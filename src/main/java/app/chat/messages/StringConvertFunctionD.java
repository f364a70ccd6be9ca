/*
 * Casts its argument to String and returns MessageSimpleKt.acceptLabel applied to it; a non-String
 * throws.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringConvertFunctionD implements Function1 {
    public StringConvertFunctionD() {}

    @Override
    public final Object invoke(Object type) {
        return MessageSimpleKt.acceptLabel((String) type);
    }

    public StringConvertFunctionD(int i) {}
}
