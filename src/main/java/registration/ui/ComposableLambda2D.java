/*
 * Wraps SignupScreenSingletons.renderHcpSignup as a Kotlin Function2, casting the arguments to
 * Composer and Integer.
 */
package registration.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableLambda2D implements Function2 {
    public ComposableLambda2D() {
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return SignupScreenSingletons.renderHcpSignup((Composer) p0, (Integer) p1);
    }

    /**
     * Ignores its int argument, the same as the no-argument constructor.
     */
    public ComposableLambda2D(int i) {
    }
}
