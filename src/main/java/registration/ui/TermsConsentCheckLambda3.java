/*
 * Stateless no-argument callback returning whatever SignupComposables.onTermsConsentClose returns;
 * both constructors build identical instances.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class TermsConsentCheckLambda3 implements Function0 {
    public TermsConsentCheckLambda3() {
    }

    @Override
    public final Object invoke() {
        return SignupComposables.onTermsConsentClose();
    }

    public TermsConsentCheckLambda3(int i) {
    }
}
