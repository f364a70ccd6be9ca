/*
 * Kotlin Function1 that casts its argument to String and returns whatever
 * SignupScreen.onPrivacyClicked returns for it.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class StringTransformFunction1 implements Function1 {
    public StringTransformFunction1() {
    }

    @Override
    public final Object invoke(Object p0) {
        return SignupScreen.onPrivacyClicked((String) p0);
    }

    public StringTransformFunction1(int i) {
    }
}
