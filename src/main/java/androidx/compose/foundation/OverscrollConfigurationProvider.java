/*
 * Exposes the no-argument OverscrollConfiguration_androidKt.a as a Kotlin Function0, so each
 * invoke returns a fresh call's result. The int constructor ignores its value.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class OverscrollConfigurationProvider implements Function0 {
    public OverscrollConfigurationProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return OverscrollConfiguration_androidKt.a();
    }

    public OverscrollConfigurationProvider(int i) {
    }
}
