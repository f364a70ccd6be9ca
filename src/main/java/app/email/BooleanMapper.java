/*
 * Adapts EmailVerificationViewModel.getResFromBooleanObject2 to Function1; any argument that is
 * not a Boolean or null fails the cast.
 */
package app.email;

import kotlin.jvm.functions.Function1;

public final class BooleanMapper implements Function1 {
    public BooleanMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return EmailVerificationViewModel.getResFromBooleanObject2((Boolean) obj);
    }

    public BooleanMapper(int i) {
    }
}
