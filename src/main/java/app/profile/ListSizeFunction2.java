/*
 * Kotlin one-argument function that returns the size of its argument, which must be a List.
 */
package app.profile;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListSizeFunction2 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // Any argument that is not a List throws ClassCastException here.
        List list = (List) value;
        return list.size();
    }
}
