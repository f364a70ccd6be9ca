/*
 * Wraps SignupScreenSingletons.renderMeetingCallout as a Kotlin Function2, casting the arguments
 * to Composer and Integer.
 */
package registration.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EditPageSubmitLambda implements Function2 {
    public EditPageSubmitLambda() {
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return SignupScreenSingletons.renderMeetingCallout((Composer) p0, (Integer) p1);
    }

    /**
     * Ignores its int argument, the same as the no-argument constructor.
     */
    public EditPageSubmitLambda(int i) {
    }
}
