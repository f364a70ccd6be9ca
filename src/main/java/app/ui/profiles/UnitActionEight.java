/*
 * Stateless zero-argument function that does nothing and returns Unit.INSTANCE; both constructors
 * build identical instances.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionEight implements Function0 {
    public UnitActionEight() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitActionEight(int i) {
    }
}
