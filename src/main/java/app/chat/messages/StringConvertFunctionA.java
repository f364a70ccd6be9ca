/*
 * Casts its argument to String and returns StringUtils2.ignoreStringW1 applied to it; a non-String
 * throws.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringConvertFunctionA implements Function1 {
    public StringConvertFunctionA() {}

    @Override
    public final Object invoke(Object text) {
        return StringUtils2.ignoreStringW1((String) text);
    }

    public StringConvertFunctionA(int i) {}
}
