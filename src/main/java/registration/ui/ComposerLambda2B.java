/*
 * Wraps NotificationButtons.postSchedulingCalloutBridge as a Kotlin Function2, casting the
 * arguments to Composer and Integer.
 */
package registration.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerLambda2B implements Function2 {
    public ComposerLambda2B() {
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return NotificationButtons.postSchedulingCalloutBridge((Composer) p0, (Integer) p1);
    }

    /**
     * Ignores its int argument, the same as the no-argument constructor.
     */
    public ComposerLambda2B(int i) {
    }
}
