/*
 * One-argument function object that casts its argument to String and returns
 * ProfileContentPreviews.onNameChanged's result for it.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function1;

public final class StringMapperLambdaB implements Function1 {
    public StringMapperLambdaB() {}

    @Override
    public final Object invoke(Object p1) {
        return ProfileContentPreviews.onNameChanged((String) p1);
    }

    public StringMapperLambdaB(int i) {}
}
