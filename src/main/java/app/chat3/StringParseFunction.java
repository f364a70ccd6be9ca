/*
 * Kotlin Function1 that casts its argument to String and returns HcpEntityKt.parse of it; a
 * non-String argument throws ClassCastException.
 */
package app.chat3;

import kotlin.jvm.functions.Function1;

public final class StringParseFunction implements Function1<Object, Object> {
    public StringParseFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return HcpEntityKt.parse((String) it);
    }

    public StringParseFunction(int i) {
    }
}
