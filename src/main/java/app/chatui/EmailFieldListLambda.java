/*
 * Kotlin predicate that is true only for a count above zero, so 3 gives true while 0 or -1 give
 * false; a null count fails on unboxing.
 */
package app.chatui;

import kotlin.jvm.functions.Function1;

public final class EmailFieldListLambda implements Function1 {
    public EmailFieldListLambda() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object count) {
        return ((Integer) count).intValue() > 0;
    }

    public EmailFieldListLambda(int i) {
    }
}
