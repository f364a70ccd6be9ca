/*
 * Function0 with no state or effect; invoke returns Unit.INSTANCE and the int constructor ignores
 * its argument.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitNoArgLambdaThree implements Function0 {
    public UnitNoArgLambdaThree() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitNoArgLambdaThree(int i) {
    }
}
