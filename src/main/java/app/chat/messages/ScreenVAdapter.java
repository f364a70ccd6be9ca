/*
 * Two-argument Kotlin function that casts its arguments to Composer and Integer, in that order,
 * and returns BrandOps.relayComposer40's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenVAdapter implements Function2 {
    public ScreenVAdapter() {}

    public ScreenVAdapter(int i) {}

    @Override
    public final Object invoke(
            Object p0,
            Object p1) {
        return BrandOps.relayComposer40((Composer) p0, (Integer) p1);
    }
}
