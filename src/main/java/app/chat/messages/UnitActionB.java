/*
 * No-argument Kotlin function, built only through its default constructor, that returns
 * Unit.INSTANCE.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionB implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
