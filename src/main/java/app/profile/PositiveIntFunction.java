/*
 * Yields Boolean true for an Integer above zero; zero and negative values give false.
 */
package app.profile;

import kotlin.jvm.functions.Function1;

public final class PositiveIntFunction implements Function1 {
    @Override
    public final Object invoke(Object num) {
        return Boolean.valueOf(((Integer) num).intValue() > 0);
    }
}
