/*
 * One-argument function object that only checks that its argument is a String, throwing
 * ClassCastException otherwise, and returns Unit.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringUnitLambda implements Function1 {
    public StringUnitLambda() {}

    @Override
    public final Object invoke(Object p1) {
        String s = (String) p1;
        return Unit.INSTANCE;
    }

    public StringUnitLambda(int i) {}
}
