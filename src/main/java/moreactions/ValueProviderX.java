/*
 * No-argument Kotlin function whose invoke() returns ActionCallbacks.defaultValue() unchanged; it
 * holds no state.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ValueProviderX implements Function0 {
    public ValueProviderX() {}

    @Override
    public final Object invoke() {
        return ActionCallbacks.defaultValue();
    }

    public ValueProviderX(int i) {}
}
