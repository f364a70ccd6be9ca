/*
 * Stateless no-argument callback returning whatever SignupComposables.onTermsConsentSkip returns;
 * both constructors build identical instances.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class TermsConsentCheckLambda2 implements Function0 {
    public TermsConsentCheckLambda2() {
    }

    @Override
    public final Object invoke() {
        return SignupComposables.onTermsConsentSkip();
    }

    public TermsConsentCheckLambda2(int i) {
    }
}
