/*
 * A one-argument callback that casts its argument to String and returns the result of
 * LinkifyTextKt.ignoreString.
 */
package app.chat.search;

import kotlin.jvm.functions.Function1;

public final class IgnoreStringHandler implements Function1 {
    public IgnoreStringHandler() {}

    @Override
    public final Object invoke(Object obj) {
        return LinkifyTextKt.ignoreString((String) obj);
    }

    public IgnoreStringHandler(int i) {}
}
