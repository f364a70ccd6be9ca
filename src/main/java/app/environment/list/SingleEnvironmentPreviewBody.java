/*
 * Casts its two arguments to Composer and Integer and returns the result of
 * EnvironmentListComposables.singleEnvironmentPreviewWrapper; the int constructor's argument is
 * unused.
 */
package app.environment.list;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SingleEnvironmentPreviewBody implements Function2 {
    public SingleEnvironmentPreviewBody() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return EnvironmentListComposables.singleEnvironmentPreviewWrapper((Composer) composer, (Integer) changed);
    }

    public SingleEnvironmentPreviewBody(int i) {}
}
