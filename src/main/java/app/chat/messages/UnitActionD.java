/*
 * No-argument Kotlin function with no effects that always returns Unit.INSTANCE.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionD implements Function0 {
    public UnitActionD() {}

    public UnitActionD(int i) {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
