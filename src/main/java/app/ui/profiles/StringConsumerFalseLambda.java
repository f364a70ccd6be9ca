/*
 * One-argument function object that passes a String argument to
 * ProfileEditPageSingletons.isInputValid, ignores its result and always returns Boolean.FALSE.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function1;

public final class StringConsumerFalseLambda implements Function1 {
    public StringConsumerFalseLambda() {}

    @Override
    public final Object invoke(Object p1) {
        ProfileEditPageSingletons.isInputValid((String) p1);
        return Boolean.FALSE;
    }

    public StringConsumerFalseLambda(int i) {}
}
