/*
 * No-argument Kotlin function whose invoke() returns ActionCallbacks.emptyValue() unchanged; it
 * holds no state.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ValueProviderO implements Function0 {
    public ValueProviderO() {}

    @Override
    public final Object invoke() {
        return ActionCallbacks.emptyValue();
    }

    public ValueProviderO(int i) {}
}
