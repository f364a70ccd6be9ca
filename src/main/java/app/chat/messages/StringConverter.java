/*
 * One-argument callback that casts its input to String and forwards it to
 * MessageSendingDialogSingletons.onNameChanged$lambda$17, returning that call's result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringConverter implements Function1 {
    public StringConverter() {}

    @Override
    public final Object invoke(Object p0) {
        String str = (String) p0;
        return MessageSendingDialogSingletons.onNameChanged$lambda$17(str);
    }

    public StringConverter(int i) {}
}
