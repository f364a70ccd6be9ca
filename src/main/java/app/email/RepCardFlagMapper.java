/*
 * Adapts EmailVerificationViewModel2.access$isRepCardEligible to Function2, casting the first
 * argument to RepCard and the second to Boolean.
 */
package app.email;

import com.velmeria.engage.framework.core.data.model.RepCard;

import kotlin.jvm.functions.Function2;

public final class RepCardFlagMapper implements Function2 {
    public RepCardFlagMapper() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return EmailVerificationViewModel2.access$isRepCardEligible((RepCard) obj, (Boolean) obj2);
    }

    public RepCardFlagMapper(int i) {
    }
}
