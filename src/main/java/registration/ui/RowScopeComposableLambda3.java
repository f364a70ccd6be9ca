/*
 * Wraps VerifyScreenComposables.openEmailAppButton as a Kotlin Function3, casting the arguments to
 * RowScope, Composer and Integer and returning its result.
 */
package registration.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class RowScopeComposableLambda3 implements Function3 {
    public RowScopeComposableLambda3() {
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return VerifyScreenComposables.openEmailAppButton((RowScope) p0, (Composer) p1, (Integer) p2);
    }

    /**
     * Ignores its int argument, the same as the no-argument constructor.
     */
    public RowScopeComposableLambda3(int i) {
    }
}
