/*
 * Function1 adapter that casts its argument to a raw List and returns
 * OfficeFunctions.transformOffices applied to it; the int constructor ignores its argument.
 */
package app.officehours;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OfficeListTransform implements Function1 {
    public OfficeListTransform() {}

    @Override
    public final Object invoke(Object offices) {
        return OfficeFunctions.transformOffices(
                (List) offices
        );
    }

    public OfficeListTransform(int i) {}
}
