/*
 * Compose function taking a composer and an Integer of change flags; invoke casts both and returns
 * whatever EnvironmentListComposables.singleEnvironmentCallbackPreviewWrapper returns. The int
 * constructor ignores its argument.
 */
package app.environment.list;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SingleEnvironmentCallbackPreviewBody implements Function2 {
    public SingleEnvironmentCallbackPreviewBody() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return EnvironmentListComposables.singleEnvironmentCallbackPreviewWrapper((Composer) composer, (Integer) changed);
    }

    public SingleEnvironmentCallbackPreviewBody(int i) {}
}
