/*
 * No-argument Kotlin function that returns the result of ActionRouter.onReset unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class DialogO0Adapter implements Function0 {
    public DialogO0Adapter() {}

    public DialogO0Adapter(int i) {}

    @Override
    public final Object invoke() {
        return ActionRouter.onReset();
    }
}
