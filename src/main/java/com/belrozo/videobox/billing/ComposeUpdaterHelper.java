/*
 * Wraps composer in a boxed SkippableUpdater and passes it to
 * ComposeRuntimeHelper.runComposableContent, which takes group and content first and
 * updateComposer fourth.
 */
package com.belrozo.videobox.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function3;

public final class ComposeUpdaterHelper {
    public static void updateSkippable(Composer composer, int group, Function3 content, Composer updateComposer, int changed) {
        ComposeRuntimeHelper.runComposableContent(group, content, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), updateComposer, changed);
    }
}
