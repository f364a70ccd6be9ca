/*
 * Casts its argument to List and returns the size boxed as an Integer; a non-List argument throws
 * ClassCastException.
 */
package app.profile;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListSizeFunction implements Function1 {
    @Override
    public final Object invoke(Object list) {
        return Integer.valueOf(((List<?>) list).size());
    }
}
