/*
 * Returns the size of its List argument as a boxed Integer; a null or non-List argument makes the
 * call throw.
 */
package app.profile;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListSizeMapper implements Function1 {
    @Override
    public final Object invoke(Object list) {
        return Integer.valueOf(((List<?>) list).size());
    }
}
