/*
 * Hosts the plan-selection screen in a manually wired constraint layout. It keeps one measurer,
 * one scope and one helper flag across recompositions and builds a measure policy from them. It
 * then passes the scope, that policy's helper callback, the UI state and the click handlers to
 * selectPlansLayoutContent. The same measurer also feeds the layout's semantics, so measuring and
 * accessibility work from one instance.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import us.zoom.videomeetings.R

/**
 * Scene for the plan-selection (subscription) screen.
 */
internal class SelectPlansContent(
    private val onUiStateChanged: State<SubscriptionUiState>,
    private val stateSelected: String,
    private val stateNotSelected: String,
    private val onAnnualClicked: () -> Unit,
    private val onMonthlyClicked: () -> Unit,
    private val onSubscribeClicked: () -> Unit,
) {
    @Composable
    fun Content() {
        val constraintLayoutModifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.zm_margin_medium))
        // Each of these is remembered, so the measure policy, the semantics block and the content
        // all receive the same objects on every recomposition.
        val measurer = remember { Measurer() }
        val constraintLayoutScope = remember { ConstraintLayoutScope() }
        val helperState = remember { mutableStateOf(false) }

        // Returns the policy together with the callback that the content invokes when its helper
        // hash changes; the callback is passed down to the content rather than called here.
        val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
            257,
            constraintLayoutScope,
            helperState,
            measurer
        )

        // MultiMeasureLayout allows children to be measured more than once in a single pass, and
        // the constraint measure policy is built on that.
        MultiMeasureLayout(
            modifier = constraintLayoutModifier.semantics {
                constraintLayoutSemantics(measurer = measurer)
            },
            content = selectPlansLayoutContent(
                scope = constraintLayoutScope,
                onHelpersChanged = onHelpersChanged,
                onUiStateChanged = onUiStateChanged,
                stateSelected = stateSelected,
                stateNotSelected = stateNotSelected,
                onAnnualClicked = onAnnualClicked,
                onMonthlyClicked = onMonthlyClicked,
                onSubscribeClicked = onSubscribeClicked
            ),
            measurePolicy = measurePolicy
        )
    }
}
