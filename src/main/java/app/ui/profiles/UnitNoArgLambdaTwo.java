/*
 * Function0 that only returns Unit.INSTANCE; both constructors build identical stateless
 * instances.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitNoArgLambdaTwo implements Function0 {
    public UnitNoArgLambdaTwo() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitNoArgLambdaTwo(int i) {
    }
}
