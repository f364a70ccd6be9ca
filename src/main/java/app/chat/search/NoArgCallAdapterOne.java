/*
 * Exposes LinkifyTextSingletons.noOpNoUrlClick as a stateless Kotlin Function0 whose invoke
 * returns that call's result.
 */
package app.chat.search;

import kotlin.jvm.functions.Function0;

public final class NoArgCallAdapterOne implements Function0 {
    public NoArgCallAdapterOne() {}

    // The argument is not used.
    public NoArgCallAdapterOne(int i) {}

    @Override
    public final Object invoke() {
        return LinkifyTextSingletons.noOpNoUrlClick();
    }
}
