/*
 * Kotlin Function1 that casts its argument to String and returns StringNormalizer.normalize of it;
 * a non-String argument throws ClassCastException.
 */
package app.chat3;

import kotlin.jvm.functions.Function1;

public final class StringNormalizeFunction implements Function1<Object, Object> {
    public StringNormalizeFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return StringNormalizer.normalize((String) it);
    }

    public StringNormalizeFunction(int i) {
    }
}
