/*
 * Function2 adapter that casts its arguments to a Composer and an Integer and returns the result
 * of ComposableSingletons.lambdaTwoRanges; the int constructor ignores its argument.
 */
package app.officehours;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class OfficeComposable5 implements Function2 {
    public OfficeComposable5() {}

    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComposableSingletons.lambdaTwoRanges(
                (Composer) composer,
                (Integer) flags
        );
    }

    public OfficeComposable5(int i) {}
}
