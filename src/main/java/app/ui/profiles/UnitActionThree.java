/*
 * Stateless zero-argument function that does nothing and returns Unit.INSTANCE; both constructors
 * build identical instances.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionThree implements Function0 {
    public UnitActionThree() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitActionThree(int i) {
    }
}
