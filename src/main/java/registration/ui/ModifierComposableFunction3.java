/*
 * Wraps VerifyScreenKt.topPadding4 as a Kotlin Function3, casting the arguments to Modifier,
 * Composer and Integer and returning its result.
 */
package registration.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ModifierComposableFunction3 implements Function3 {
    public ModifierComposableFunction3() {
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return VerifyScreenKt.topPadding4((Modifier) p0, (Composer) p1, (Integer) p2);
    }

    /**
     * Ignores its int argument, the same as the no-argument constructor.
     */
    public ModifierComposableFunction3(int i) {
    }
}
