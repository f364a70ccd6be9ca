/*
 * Two-argument Kotlin function that casts its arguments to Composer and Integer, in that order,
 * and returns BrandOps.relayComposer16's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenH0Adapter implements Function2 {
    public ScreenH0Adapter() {}

    public ScreenH0Adapter(int i) {}

    @Override
    public final Object invoke(
            Object p0,
            Object p1) {
        return BrandOps.relayComposer16((Composer) p0, (Integer) p1);
    }
}
