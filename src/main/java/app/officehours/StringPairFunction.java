/*
 * Function2 adapter that casts both arguments to String and returns EditOfficeScreen.noOp's result
 * for the pair; the int constructor ignores its argument.
 */
package app.officehours;

import kotlin.jvm.functions.Function2;

public final class StringPairFunction implements Function2 {
    public StringPairFunction() {}

    @Override
    public final Object invoke(Object p1, Object p2) {
        return EditOfficeScreen.noOp(
                (String) p1,
                (String) p2
        );
    }

    public StringPairFunction(int i) {}
}
