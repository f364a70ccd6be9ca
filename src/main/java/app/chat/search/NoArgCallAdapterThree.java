/*
 * Exposes LinkifyTextSingletons.noOpTermsClick as a stateless Kotlin Function0 whose invoke
 * returns that call's result.
 */
package app.chat.search;

import kotlin.jvm.functions.Function0;

public final class NoArgCallAdapterThree implements Function0 {
    public NoArgCallAdapterThree() {}

    // The argument is not used.
    public NoArgCallAdapterThree(int i) {}

    @Override
    public final Object invoke() {
        return LinkifyTextSingletons.noOpTermsClick();
    }
}
