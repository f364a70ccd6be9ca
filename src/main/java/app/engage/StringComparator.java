/*
 * Adapts EngageAppConfig.compareEntries to a two-argument Kotlin function.
 */
package app.engage;

import kotlin.jvm.functions.Function2;

public final class StringComparator implements Function2 {
    public StringComparator() {}

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object filter, Object filtered) {
        // Both arguments are cast to String; any other type throws ClassCastException.
        return EngageAppConfig.compareEntries((String) filter, (String) filtered);
    }

    public StringComparator(int i) {}
}
