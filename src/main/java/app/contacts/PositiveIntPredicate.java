/*
 * Tests whether an Integer count is greater than zero and returns the answer boxed as a Boolean.
 */
package app.contacts;

import kotlin.jvm.functions.Function1;

public final class PositiveIntPredicate implements Function1 {
    public PositiveIntPredicate() {}

    @Override
    public final Object invoke(Object count) {
        // Unboxing means a null argument throws NullPointerException. For example, 3 gives true,
        // while 0 and -1 both give false.
        return ((Integer) count).intValue() > 0;
    }

    public PositiveIntPredicate(int i) {}
}
