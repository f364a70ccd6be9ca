/*
 * One-argument function object that casts its argument to String and returns
 * ProfileEditPageSingletons.handleEditInput's result for that string.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function1;

public final class StringMapperLambdaC implements Function1 {
    public StringMapperLambdaC() {}

    @Override
    public final Object invoke(Object p1) {
        return ProfileEditPageSingletons.handleEditInput((String) p1);
    }

    public StringMapperLambdaC(int i) {}
}
