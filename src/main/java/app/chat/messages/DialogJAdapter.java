/*
 * Three-argument Kotlin function that passes a String and two Function0 callbacks, in that order,
 * to ActionRouter.onSaveConfirm and returns its result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DialogJAdapter implements Function3 {
    public DialogJAdapter() {}

    public DialogJAdapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ActionRouter.onSaveConfirm((String) p0, (Function0) p1, (Function0) p2);
    }
}
