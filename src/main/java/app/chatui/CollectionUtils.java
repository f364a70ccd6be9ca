/*
 * Kotlin predicate that returns TRUE for any non-null List, an empty one included, and FALSE for
 * null; a non-List argument throws ClassCastException.
 */
package app.chatui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionUtils implements Function1 {
    public CollectionUtils() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object list) {
        return Boolean.valueOf(((List) list) != null);
    }

    public CollectionUtils(int i) {
    }
}
