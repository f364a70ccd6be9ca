/*
 * Adapts EmailVerificationViewModel.getStringResFromBoolean to Function1, casting the argument to
 * Boolean, so any other type fails the cast.
 */
package app.email;

import kotlin.jvm.functions.Function1;

public final class BooleanToggleMapper implements Function1 {
    public BooleanToggleMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return EmailVerificationViewModel.getStringResFromBoolean((Boolean) obj);
    }

    public BooleanToggleMapper(int i) {
    }
}
