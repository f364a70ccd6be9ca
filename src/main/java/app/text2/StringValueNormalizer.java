/*
 * Kotlin Function1 that casts its argument to String and passes it to parseContactType on the
 * singleton BrandResponseParser.INSTANCE.
 */
package app.text2;

import kotlin.jvm.functions.Function1;

public final class StringValueNormalizer implements Function1 {
    public StringValueNormalizer() {}

    @Override
    public final Object invoke(Object it) {
        return BrandResponseParser.INSTANCE.parseContactType((String) it);
    }

    public StringValueNormalizer(int i) {}
}
