/*
 * Adapts a Compose content function taking (Composer, Integer) to
 * OfficeHoursComposables.callUsHours. It passes both cast arguments unchanged and returns the
 * result.
 */
package app.office.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class UsHoursLambda implements Function2 {
    public UsHoursLambda() {
    }

    public UsHoursLambda(int i) {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer flags = (Integer) p2;
        return OfficeHoursComposables.callUsHours(composer, flags);
    }
}
