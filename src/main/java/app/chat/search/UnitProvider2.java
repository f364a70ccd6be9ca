/*
 * A no-argument function with no side effects that returns Kotlin's Unit on every call.
 */
package app.chat.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitProvider2 implements Function0 {
    public UnitProvider2() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitProvider2(int i) {}
}
