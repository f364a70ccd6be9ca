/*
 * One-argument Kotlin function that casts its argument to String and returns
 * ActionRouter.onCodeEntered's result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class DialogXAdapter implements Function1 {
    public DialogXAdapter() {}

    public DialogXAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        return ActionRouter.onCodeEntered((String) p0);
    }
}
