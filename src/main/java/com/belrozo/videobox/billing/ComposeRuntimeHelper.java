/*
 * Static pass-through: runComposableContent forwards its five arguments unchanged, in the same
 * order, to one Compose runtime function and returns nothing.
 */
package com.belrozo.videobox.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function3;

public final class ComposeRuntimeHelper {
    public static void runComposableContent(int group, Function3 content, SkippableUpdater updater, Composer startRestartGroup, int changed) {
        androidx.compose.runtime.h_2.a(group, content, updater, startRestartGroup, changed);
    }
}
