/*
 * Function2 adapter that casts its arguments to a Composer and an Integer and returns the result
 * of OfficeFunctions.officeHoursComposable; the int constructor ignores its argument.
 */
package app.officehours;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class OfficeComposable2 implements Function2 {
    public OfficeComposable2() {}

    @Override
    public final Object invoke(Object composer, Object flags) {
        return OfficeFunctions.officeHoursComposable(
                (Composer) composer,
                (Integer) flags
        );
    }

    public OfficeComposable2(int i) {}
}
