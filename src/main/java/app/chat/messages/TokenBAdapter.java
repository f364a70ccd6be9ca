/*
 * One-argument Kotlin function that casts its argument to String and returns
 * ApprovedContentDialogKt.ignoreString's result for it.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class TokenBAdapter implements Function1 {
    public TokenBAdapter() {}

    public TokenBAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        String selectedTab = (String) p0;
        return ApprovedContentDialogKt.ignoreString(selectedTab);
    }
}
