/*
 * Adapts a Compose content function taking (Composer, Integer) to
 * OfficeHoursComposables.callNoHours. It passes both cast arguments unchanged and returns the
 * result.
 */
package app.office.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NoHoursLambda implements Function2 {
    public NoHoursLambda() {
    }

    public NoHoursLambda(int i) {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer flags = (Integer) p2;
        return OfficeHoursComposables.callNoHours(composer, flags);
    }
}
