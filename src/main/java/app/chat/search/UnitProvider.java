/*
 * A no-argument function that does nothing and returns Kotlin's Unit on every call.
 */
package app.chat.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitProvider implements Function0 {
    public UnitProvider() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitProvider(int i) {}
}
