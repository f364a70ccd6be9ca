/*
 * One-argument function object that casts its argument to String and returns
 * ProfileContentKt.ignoreText's result for it.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function1;

public final class StringMapperLambda implements Function1 {
    public StringMapperLambda() {}

    @Override
    public final Object invoke(Object p1) {
        return ProfileContentKt.ignoreText((String) p1);
    }

    public StringMapperLambda(int i) {}
}
