/*
 * Adapts EmailVerificationViewModel.access$isBlankText to Function1, casting the argument to
 * String before the call.
 */
package app.email;

import kotlin.jvm.functions.Function1;

public final class TextMapper implements Function1 {
    public TextMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return EmailVerificationViewModel.access$isBlankText((String) obj);
    }

    public TextMapper(int i) {
    }
}
