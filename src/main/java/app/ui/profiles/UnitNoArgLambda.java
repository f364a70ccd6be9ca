/*
 * Function0 that does nothing and returns Unit.INSTANCE; both constructors create equivalent
 * stateless instances.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitNoArgLambda implements Function0 {
    public UnitNoArgLambda() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitNoArgLambda(int i) {
    }
}
