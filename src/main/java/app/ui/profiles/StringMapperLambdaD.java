/*
 * One-argument function object that casts its argument to String and returns
 * ProfileEditPageSingletons.noopEditAction's result for it.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function1;

public final class StringMapperLambdaD implements Function1 {
    public StringMapperLambdaD() {}

    @Override
    public final Object invoke(Object p1) {
        return ProfileEditPageSingletons.noopEditAction((String) p1);
    }

    public StringMapperLambdaD(int i) {}
}
