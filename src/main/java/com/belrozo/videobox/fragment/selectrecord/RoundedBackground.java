/*
 * Applies a solid background of color j to the given modifier. The background is drawn in a
 * rounded-corner shape whose corner radius is f, turned into a Dp value.
 */
package com.belrozo.videobox.fragment.selectrecord;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class RoundedBackground {
    public static Modifier roundedBackground(float f, Modifier modifier, long j) {
        return BackgroundKt.background_bw27NRU(modifier, j, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(f)));
    }
}
