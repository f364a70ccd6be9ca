/*
 * Casts both arguments to String and returns ProfileEditPageKt.ignoreNames for the pair, keeping
 * the argument order.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function2;

public final class StringPairComparator implements Function2 {
    public StringPairComparator() {
    }

    @Override
    public final Object invoke(Object v, Object pv) {
        return ProfileEditPageKt.ignoreNames((String) v, (String) pv);
    }

    public StringPairComparator(int i) {
    }
}
