/*
 * Function1 adapter that casts its argument to a raw List and returns OfficeComposables.officeRows
 * applied to it; the int constructor ignores its argument.
 */
package app.officehours;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OfficeListTransform3 implements Function1 {
    public OfficeListTransform3() {}

    @Override
    public final Object invoke(Object offices) {
        return OfficeComposables.officeRows(
                (List) offices
        );
    }

    public OfficeListTransform3(int i) {}
}
