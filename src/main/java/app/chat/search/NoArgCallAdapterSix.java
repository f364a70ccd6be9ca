/*
 * Exposes AppUtils.noopAction as a stateless Kotlin Function0 whose invoke returns whatever that
 * call returns.
 */
package app.chat.search;

import kotlin.jvm.functions.Function0;

public final class NoArgCallAdapterSix implements Function0 {
    public NoArgCallAdapterSix() {}

    // The argument is not used.
    public NoArgCallAdapterSix(int i) {}

    @Override
    public final Object invoke() {
        return AppUtils.noopAction();
    }
}
