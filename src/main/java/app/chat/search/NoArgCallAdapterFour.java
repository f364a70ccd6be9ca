/*
 * Exposes LinkifyTextSingletons.noOpUrlHintClick as a stateless Kotlin Function0 whose invoke
 * returns that call's result.
 */
package app.chat.search;

import kotlin.jvm.functions.Function0;

public final class NoArgCallAdapterFour implements Function0 {
    public NoArgCallAdapterFour() {}

    // The argument is not used.
    public NoArgCallAdapterFour(int i) {}

    @Override
    public final Object invoke() {
        return LinkifyTextSingletons.noOpUrlHintClick();
    }
}
