/*
 * No-op Kotlin function returning Unit on every call; both constructors build identical, stateless
 * instances.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitProducer implements Function0 {
    public UnitProducer() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitProducer(int i) {}
}
