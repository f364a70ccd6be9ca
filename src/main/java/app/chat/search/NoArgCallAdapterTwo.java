/*
 * Exposes LinkifyTextSingletons.noOpEmptyClick as a stateless Kotlin Function0 whose invoke
 * returns that call's result.
 */
package app.chat.search;

import kotlin.jvm.functions.Function0;

public final class NoArgCallAdapterTwo implements Function0 {
    public NoArgCallAdapterTwo() {}

    // The argument is not used.
    public NoArgCallAdapterTwo(int i) {}

    @Override
    public final Object invoke() {
        return LinkifyTextSingletons.noOpEmptyClick();
    }
}
