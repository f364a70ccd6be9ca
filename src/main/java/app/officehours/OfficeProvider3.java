/*
 * Function0 adapter that returns OfficeFunctions.loadOfficeHours() on each call; the int
 * constructor ignores its argument.
 */
package app.officehours;

import kotlin.jvm.functions.Function0;

public final class OfficeProvider3 implements Function0 {
    public OfficeProvider3() {}

    @Override
    public final Object invoke() {
        return OfficeFunctions.loadOfficeHours();
    }

    public OfficeProvider3(int i) {}
}
