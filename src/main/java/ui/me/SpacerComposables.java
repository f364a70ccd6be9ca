package ui.me;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class SpacerComposables {
    /**
     * Height is in dp, so 16f gives a spacer 16 dp tall. The changed flags are passed through
     * unchanged.
     */
    public static void Spacer(float height, Modifier.Companion modifier, Composer composer, int changed) {
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifier, Dp.constructor_impl(height)), composer, changed);
    }
}
