/*
 * Function0 adapter that returns OfficeFunctions.officeList() on each call; the int constructor
 * ignores its argument.
 */
package app.officehours;

import kotlin.jvm.functions.Function0;

public final class OfficeProvider1 implements Function0 {
    public OfficeProvider1() {}

    @Override
    public final Object invoke() {
        return OfficeFunctions.officeList();
    }

    public OfficeProvider1(int i) {}
}
