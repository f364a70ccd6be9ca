/*
 * Compose function whose invoke casts the composer and the Integer change flags and returns
 * EnvironmentListComposables.twoEnvironmentsCallbackPreviewWrapper's result; the int constructor
 * ignores its argument.
 */
package app.environment.list;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TwoEnvironmentsCallbackPreviewBody implements Function2 {
    public TwoEnvironmentsCallbackPreviewBody() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return EnvironmentListComposables.twoEnvironmentsCallbackPreviewWrapper((Composer) composer, (Integer) changed);
    }

    public TwoEnvironmentsCallbackPreviewBody(int i) {}
}
