/*
 * Stateless Function0 whose invoke has no effect and returns Unit.INSTANCE; the int constructor
 * argument is unused.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitNoArgLambdaFour implements Function0 {
    public UnitNoArgLambdaFour() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitNoArgLambdaFour(int i) {
    }
}
