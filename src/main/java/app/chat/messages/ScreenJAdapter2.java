/*
 * Two-argument Kotlin function that casts its arguments to Composer and Integer, in that order,
 * and returns BrandOps.relayComposer19's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenJAdapter2 implements Function2 {
    public ScreenJAdapter2() {}

    public ScreenJAdapter2(int i) {}

    @Override
    public final Object invoke(
            Object p0,
            Object p1) {
        return BrandOps.relayComposer19((Composer) p0, (Integer) p1);
    }
}
