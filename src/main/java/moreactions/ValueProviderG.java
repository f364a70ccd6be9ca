/*
 * No-argument Kotlin function whose invoke() returns ActionCallbacks.fallbackValue() unchanged; it
 * holds no state.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ValueProviderG implements Function0 {
    public ValueProviderG() {}

    @Override
    public final Object invoke() {
        return ActionCallbacks.fallbackValue();
    }

    public ValueProviderG(int i) {}
}
