/*
 * A no-op Function0 that returns Unit.INSTANCE on every call; the int constructor ignores its
 * argument.
 */
package ui.me;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambdaTwo implements Function0 {
    public UnitLambdaTwo() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitLambdaTwo(int i) {}
}
