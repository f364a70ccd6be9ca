/*
 * Exposes LinkifyTextSingletons.invokeCenteredChange as a Kotlin Function1 over a String.
 */
package app.chat.search;

import kotlin.jvm.functions.Function1;

public final class StringCallAdapterThree implements Function1 {
    public StringCallAdapterThree() {}

    // The argument is not used.
    public StringCallAdapterThree(int i) {}

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException; null passes the cast unchanged.
        return LinkifyTextSingletons.invokeCenteredChange((String) obj);
    }
}
