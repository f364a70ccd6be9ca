/*
 * Calls RippleThemeKt.defaultRippleTheme each time invoke runs and returns its result, in the
 * shape of a Kotlin Function0.
 */
package androidx.compose.material.ripple;

import kotlin.jvm.functions.Function0;

public final class RippleThemeDefaultSupplier implements Function0 {
    public RippleThemeDefaultSupplier() {
    }

    @Override
    public final Object invoke() {
        return RippleThemeKt.defaultRippleTheme();
    }

    public RippleThemeDefaultSupplier(int i) {
    }
}
