/*
 * No-argument Kotlin function whose invoke() returns ActionCallbacks.placeholderValue() unchanged;
 * it holds no state.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ValueProviderE implements Function0 {
    public ValueProviderE() {}

    @Override
    public final Object invoke() {
        return ActionCallbacks.placeholderValue();
    }

    public ValueProviderE(int i) {}
}
