/*
 * Three-argument Kotlin function that passes a String and two Function0 callbacks, in that order,
 * to ActionRouter.onAlertConfirm and returns its result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DialogNAdapter implements Function3 {
    public DialogNAdapter() {}

    public DialogNAdapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ActionRouter.onAlertConfirm((String) p0, (Function0) p1, (Function0) p2);
    }
}
