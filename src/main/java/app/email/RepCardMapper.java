/*
 * Adapts EmailVerificationViewModel2.access$resolveRepDisplayName to Function1; an argument that
 * is not a RepCard or null fails the cast.
 */
package app.email;

import com.velmeria.engage.framework.core.data.model.RepCard;

import kotlin.jvm.functions.Function1;

public final class RepCardMapper implements Function1 {
    public RepCardMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return EmailVerificationViewModel2.access$resolveRepDisplayName((RepCard) obj);
    }

    public RepCardMapper(int i) {
    }
}
