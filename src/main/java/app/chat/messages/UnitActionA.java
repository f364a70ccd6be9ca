/*
 * No-argument Kotlin function that does nothing and always returns Unit.INSTANCE.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionA implements Function0 {
    public UnitActionA() {}

    public UnitActionA(int i) {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
