/*
 * Adapts ChatThreadKt.ignoreValidationCallbacks to Function5 by casting the arguments to String,
 * String, Boolean, Function0 and Function0 in that order and returning the call's result
 * unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class StringBooleanFunction5Adapter implements Function5 {
    public StringBooleanFunction5Adapter() {}

    public StringBooleanFunction5Adapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return ((ChatThreadKt.ignoreValidationCallbacks((String) p0, (String) p1, (Boolean) p2, (Function0) p3, (Function0) p4)));
    }
}
