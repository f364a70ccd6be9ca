/*
 * Two-argument Kotlin function that casts its arguments to Composer and Integer, in that order,
 * and returns BrandOps.relayComposer48's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenB0Adapter implements Function2 {
    public ScreenB0Adapter() {}

    public ScreenB0Adapter(int i) {}

    @Override
    public final Object invoke(
            Object p0,
            Object p1) {
        return BrandOps.relayComposer48((Composer) p0, (Integer) p1);
    }
}
