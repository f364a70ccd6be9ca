/*
 * Adapts a Compose content function taking (Composer, Integer) to
 * OfficeDetailsComposableSingletons.invokeEmptyOfficeFalse. It passes both cast arguments
 * unchanged and returns the result.
 */
package app.office.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EmptyOfficeFalseLambda implements Function2 {
    public EmptyOfficeFalseLambda() {
    }

    public EmptyOfficeFalseLambda(int i) {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer flags = (Integer) p2;
        return OfficeDetailsComposableSingletons.invokeEmptyOfficeFalse(composer, flags);
    }
}
