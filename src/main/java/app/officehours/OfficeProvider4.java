/*
 * Function0 adapter that returns OfficeFunctions.loadOffices() on each call; the int constructor
 * ignores its argument.
 */
package app.officehours;

import kotlin.jvm.functions.Function0;

public final class OfficeProvider4 implements Function0 {
    public OfficeProvider4() {}

    @Override
    public final Object invoke() {
        return OfficeFunctions.loadOffices();
    }

    public OfficeProvider4(int i) {}
}
