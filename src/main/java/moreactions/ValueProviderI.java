/*
 * No-argument Kotlin function whose invoke() returns ActionCallbacks.initialValue() unchanged; it
 * holds no state.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ValueProviderI implements Function0 {
    public ValueProviderI() {}

    @Override
    public final Object invoke() {
        return ActionCallbacks.initialValue();
    }

    public ValueProviderI(int i) {}
}
