/*
 * Exposes LinkifyTextSingletons.invokeUrlMessageChange as a Kotlin Function1 over a String.
 */
package app.chat.search;

import kotlin.jvm.functions.Function1;

public final class StringCallAdapterOne implements Function1 {
    public StringCallAdapterOne() {}

    // The argument is not used.
    public StringCallAdapterOne(int i) {}

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException; null passes the cast unchanged.
        return LinkifyTextSingletons.invokeUrlMessageChange((String) obj);
    }
}
