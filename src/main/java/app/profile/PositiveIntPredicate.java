/*
 * Tests an Integer argument and returns true only if it is greater than zero.
 */
package app.profile;

import kotlin.jvm.functions.Function1;

public final class PositiveIntPredicate implements Function1 {
    @Override
    public final Object invoke(Object num) {
        return Boolean.valueOf(((Integer) num).intValue() > 0);
    }
}
