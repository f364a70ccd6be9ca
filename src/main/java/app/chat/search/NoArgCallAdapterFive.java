/*
 * Exposes AppUtils.noopRecomposeAction as a stateless Kotlin Function0 whose invoke returns
 * whatever that call returns.
 */
package app.chat.search;

import kotlin.jvm.functions.Function0;

public final class NoArgCallAdapterFive implements Function0 {
    public NoArgCallAdapterFive() {}

    // The argument is not used.
    public NoArgCallAdapterFive(int i) {}

    @Override
    public final Object invoke() {
        return AppUtils.noopRecomposeAction();
    }
}
