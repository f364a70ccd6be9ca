/*
 * Kotlin Function1 that casts its argument to String and returns BrandResponseParser.parseCategory
 * applied to it.
 */
package app.text2;

import kotlin.jvm.functions.Function1;

public final class StringValueMapper implements Function1 {
    public StringValueMapper() {}

    @Override
    public final Object invoke(Object it) {
        return BrandResponseParser.parseCategory((String) it);
    }

    public StringValueMapper(int i) {}
}
