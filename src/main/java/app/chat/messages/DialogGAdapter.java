/*
 * No-argument Kotlin function that returns the result of ActionRouter.onFinish unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class DialogGAdapter implements Function0 {
    public DialogGAdapter() {}

    public DialogGAdapter(int i) {}

    @Override
    public final Object invoke() {
        return ActionRouter.onFinish();
    }
}
