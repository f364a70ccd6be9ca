/*
 * Exposes Savers_androidKt.f as a one-argument Kotlin function, handing it the raw value without
 * any cast.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class PlatformParagraphStyleRestoreFunction implements Function1 {
    public PlatformParagraphStyleRestoreFunction() {}

    public PlatformParagraphStyleRestoreFunction(int i) {}

    @Override
    public final Object invoke(Object value) {
        // The value reaches Savers_androidKt.f exactly as given, of any type or null.
        return Savers_androidKt.f(value);
    }
}
