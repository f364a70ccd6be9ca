/*
 * One-argument callback that casts its input to String and forwards it to
 * MessageSendingDialogSingletons.onTitleChanged$lambda$4, returning that call's result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringLocalizer implements Function1 {
    public StringLocalizer() {}

    @Override
    public final Object invoke(Object p0) {
        String str = (String) p0;
        return MessageSendingDialogSingletons.onTitleChanged$lambda$4(str);
    }

    public StringLocalizer(int i) {}
}
