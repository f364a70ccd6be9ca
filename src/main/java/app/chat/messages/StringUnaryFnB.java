/*
 * Adapts BrandRegulatoryTextKt.checkText to Function1: invoke casts its argument to String and
 * returns that call's result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringUnaryFnB implements Function1 {
    public StringUnaryFnB() {
    }

    @Override
    public final Object invoke(Object value) {
        return BrandRegulatoryTextKt.checkText((String) value);
    }

    public StringUnaryFnB(int i) {
    }
}
