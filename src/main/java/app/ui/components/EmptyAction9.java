/*
 * No-op Kotlin Function0: every invoke does no work and returns Unit.INSTANCE, usable wherever a
 * callback is required.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction9 implements Function0 {
    public EmptyAction9() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction9(int i) {
    }
}
