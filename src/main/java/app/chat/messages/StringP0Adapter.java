/*
 * One-argument Kotlin function that casts its argument to String and returns
 * MessageSendingSearchbarKt.ignoreStringP's result for it.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringP0Adapter implements Function1 {
    public StringP0Adapter() {}

    public StringP0Adapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        String folderId = (String) p0;
        return MessageSendingSearchbarKt.ignoreStringP(folderId);
    }
}
