/*
 * Stateless no-argument callback returning whatever SignupComposables.onTermsConsentCheck returns;
 * both constructors build identical instances.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class TermsConsentCheckLambda1 implements Function0 {
    public TermsConsentCheckLambda1() {
    }

    @Override
    public final Object invoke() {
        return SignupComposables.onTermsConsentCheck();
    }

    public TermsConsentCheckLambda1(int i) {
    }
}
