/*
 * Exposes the no-argument IndicationKt.a as a Kotlin Function0, so each invoke returns a fresh
 * call's result. The int constructor ignores its value.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class IndicationDefaultProvider implements Function0 {
    public IndicationDefaultProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return IndicationKt.a();
    }

    public IndicationDefaultProvider(int i) {
    }
}
