package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ToolingUtilsKt
import kotlin.jvm.internal.Lambda

/**
 * Registers the constraint layout measurer as design info provider in the semantics.
 */
class ConstraintLayoutDesignInfoLambda(
    private val measurer: Measurer
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Called while building semantics so tooling can read the constraint layout's design info from
     * this measurer.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        ToolingUtilsKt.setDesignInfoProvider(semantics, measurer)
    }
}
