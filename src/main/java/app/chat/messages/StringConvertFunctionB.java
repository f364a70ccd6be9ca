/*
 * Casts its argument to String and returns StringUtils2.ignoreStringZ applied to it; a non-String
 * throws.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringConvertFunctionB implements Function1 {
    public StringConvertFunctionB() {}

    @Override
    public final Object invoke(Object text) {
        return StringUtils2.ignoreStringZ((String) text);
    }

    public StringConvertFunctionB(int i) {}
}
