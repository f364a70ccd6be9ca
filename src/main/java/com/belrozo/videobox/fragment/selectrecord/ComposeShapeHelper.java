/*
 * Passes all four arguments unchanged to SpacerComposables.Spacer and does no drawing of its own.
 */
package com.belrozo.videobox.fragment.selectrecord;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ui.me.SpacerComposables;

public final class ComposeShapeHelper {
    public static void drawRoundedShape(float f, Modifier.Companion companion, Composer composer, int i) {
        SpacerComposables.Spacer(f, companion, composer, i);
    }
}
