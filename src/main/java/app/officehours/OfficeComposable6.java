/*
 * Function2 adapter that casts its arguments to a Composer and an Integer and returns the result
 * of ComposableSingletons.lambdaWrappedRanges; the int constructor ignores its argument.
 */
package app.officehours;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class OfficeComposable6 implements Function2 {
    public OfficeComposable6() {}

    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComposableSingletons.lambdaWrappedRanges(
                (Composer) composer,
                (Integer) flags
        );
    }

    public OfficeComposable6(int i) {}
}
