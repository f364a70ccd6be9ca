/*
 * One-argument function object that passes a String argument to
 * ProfileEditPageSingletons.defaultEditValue, discards its result and returns the literal
 * "String".
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function1;

public final class StringConsumerReturnLambda implements Function1 {
    public StringConsumerReturnLambda() {}

    @Override
    public final Object invoke(Object p1) {
        ProfileEditPageSingletons.defaultEditValue((String) p1);
        return "String";
    }

    public StringConsumerReturnLambda(int i) {}
}
