/*
 * No-argument Kotlin function that returns the result of ActionRouter.onResume unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class DialogTAdapter implements Function0 {
    public DialogTAdapter() {}

    public DialogTAdapter(int i) {}

    @Override
    public final Object invoke() {
        return ActionRouter.onResume();
    }
}
