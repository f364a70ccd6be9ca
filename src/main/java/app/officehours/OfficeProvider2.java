/*
 * Function0 adapter that returns OfficeFunctions.officeHoursList() on each call; the int
 * constructor ignores its argument.
 */
package app.officehours;

import kotlin.jvm.functions.Function0;

public final class OfficeProvider2 implements Function0 {
    public OfficeProvider2() {}

    @Override
    public final Object invoke() {
        return OfficeFunctions.officeHoursList();
    }

    public OfficeProvider2(int i) {}
}
