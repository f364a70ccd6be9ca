/*
 * Static pass-through: createLayoutFunction hands its five Compose arguments, in the same order,
 * to one library function and returns that function's Function2 result unchanged.
 */
package com.belrozo.videobox.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public final class BillingLayoutHelper {
    public static Function2 createLayoutFunction(ComposeUiNode.Companion companion, Composer updateComposer, MeasurePolicy measurePolicy, Composer composer, CompositionLocalMap localMap) {
        return androidx.compose.material.k_2.a(companion, updateComposer, measurePolicy, composer, localMap);
    }
}
