/*
 * One-argument Kotlin function that casts its argument to String and returns
 * MessageSendingSearchbarKt.ignoreStringM1's result for it.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringM1Adapter implements Function1 {
    public StringM1Adapter() {}

    public StringM1Adapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        String emailAddress = (String) p0;
        return MessageSendingSearchbarKt.ignoreStringM1(emailAddress);
    }
}
