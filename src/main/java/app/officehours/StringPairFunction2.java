/*
 * Function2 adapter that casts both arguments to String and returns EditOfficeScreen.noOpPair's
 * result for the pair; the int constructor ignores its argument.
 */
package app.officehours;

import kotlin.jvm.functions.Function2;

public final class StringPairFunction2 implements Function2 {
    public StringPairFunction2() {}

    @Override
    public final Object invoke(Object p1, Object p2) {
        return EditOfficeScreen.noOpPair(
                (String) p1,
                (String) p2
        );
    }

    public StringPairFunction2(int i) {}
}
