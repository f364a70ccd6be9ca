/*
 * Static pass-through: setSurfaceContent hands tagKey, composer, changed and content, in that
 * order, to one library function.
 */
package com.belrozo.videobox.billing;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeSurfaceHelper {
    public static void setSurfaceContent(int tagKey, Composer composer, int changed, Function2 content) {
        androidx.compose.material.l_2.a(tagKey, composer, changed, content);
    }
}
