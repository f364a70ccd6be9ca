/*
 * Exposes LinkifyTextSingletons.invokeTermsChange as a Kotlin Function1 over a String.
 */
package app.chat.search;

import kotlin.jvm.functions.Function1;

public final class StringCallAdapterTwo implements Function1 {
    public StringCallAdapterTwo() {}

    // The argument is not used.
    public StringCallAdapterTwo(int i) {}

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException; null passes the cast unchanged.
        return LinkifyTextSingletons.invokeTermsChange((String) obj);
    }
}
