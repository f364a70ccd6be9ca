/*
 * Stateless zero-argument function that does nothing and returns Unit.INSTANCE; both constructors
 * build identical instances.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionFifteen implements Function0 {
    public UnitActionFifteen() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitActionFifteen(int i) {
    }
}
