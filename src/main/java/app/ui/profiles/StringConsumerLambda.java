/*
 * One-argument function object that passes a String argument to
 * ProfileEditPageSingletons.nullEditValue and then returns null regardless of that call's result.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function1;

public final class StringConsumerLambda implements Function1 {
    public StringConsumerLambda() {}

    @Override
    public final Object invoke(Object p1) {
        ProfileEditPageSingletons.nullEditValue((String) p1);
        return null;
    }

    public StringConsumerLambda(int i) {}
}
