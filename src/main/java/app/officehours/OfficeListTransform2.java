/*
 * Function1 adapter that casts its argument to a raw List and returns
 * OfficeFunctions.transformOfficeHours applied to it; the int constructor ignores its argument.
 */
package app.officehours;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OfficeListTransform2 implements Function1 {
    public OfficeListTransform2() {}

    @Override
    public final Object invoke(Object items) {
        return OfficeFunctions.transformOfficeHours(
                (List) items
        );
    }

    public OfficeListTransform2(int i) {}
}
