package app.datetime

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * Conditionally adds [modifier] to the given receiver, if [condition] is true
 */
@KeepAnnotation
fun Modifier.conditional(
    condition: Boolean,
    modifier: @Composable Modifier.() -> Modifier
        ): Modifier
{
    // composed is needed because the modifier lambda is @Composable and can only run inside a
    // composition.
    return composed {
        conditionalComposable(condition, modifier, this)
    }
}

/**
 * Conditionally adds [modifierTrue] to the given receiver if [condition] is true and [modifierFalse] if false.
 */
@KeepAnnotation
fun Modifier.conditionalElse(
    condition: Boolean,
    modifierTrue: @Composable Modifier.() -> Modifier,
    modifierFalse: @Composable Modifier.() -> Modifier
): Modifier
{
    return composed {
        conditionalElseComposable(condition, modifierTrue, modifierFalse, this)
    }
}

@Composable
fun conditionalComposable(
    condition: Boolean,
    modifier: @Composable Modifier.() -> Modifier,
    receiver: Modifier
): Modifier
{
    return if (condition)
    {
        val modifier1: Modifier = receiver
        // The lambda is applied to a fresh Modifier and then chained after the receiver, so the
        // receiver's elements come first.
        val modifier2: Modifier = Modifier.modifier()

        modifier1.then(modifier2)
    }
    else
    {
        receiver
    }
}

@Composable
fun conditionalElseComposable(
    condition: Boolean,
    modifierTrue: @Composable Modifier.() -> Modifier,
    modifierFalse: @Composable Modifier.() -> Modifier,
    receiver: Modifier
): Modifier
{
    // Exactly one of the two lambdas runs for each composition, chosen by condition.
    return if (condition)
    {
        val modifier1: Modifier = receiver
        val modifier2: Modifier = Modifier.modifierTrue()

        modifier1.then(modifier2)
    }
    else
    {
        val modifier1: Modifier = receiver
        val modifier2: Modifier = Modifier.modifierFalse()

        modifier1.then(modifier2)
    }
}

/**
 * Returns whether the last item of a [androidx.compose.foundation.lazy.LazyColumn] or [androidx.compose.foundation.lazy.LazyRow] is currently visible.
 * Automatically updated when the list is scrolled.
 */
@KeepAnnotation
@Composable
fun LazyListState.rememberIsLastItemVisible(): Boolean
{
    // Keyed on this state, so a different list state gets its own derived state instead of one
    // tied to the old list.
    return remember(this)
    {
        // derivedStateOf recomputes only when the layoutInfo it reads changes. Callers recompose
        // only when the Boolean flips, not on every scroll frame.
        derivedStateOf {
            val visibleItemsInfo = layoutInfo.visibleItemsInfo
            // An empty list has no visible items, so last() would throw. Zero items always counts
            // as not visible.
            if (layoutInfo.totalItemsCount == 0)
            {
                false
            }
            else
            {
                // Example: with 10 items, a last visible index of 9 gives 9 + 1 == 10, which is
                // true. Index 8 means at least one item is still below the fold.
                visibleItemsInfo.last().index + 1 == layoutInfo.totalItemsCount
            }
        }
    }.value
}

/**
 * Renders a blank content Box that is prepopulated with colored padding based on the app color palette. Used to render previews in a fully themed theme.
 * @see previewBoxContent
 */
@KeepAnnotation
@Composable
fun PreviewBox(content: @Composable () -> Unit)
{
    // Wraps the content in PreviewTheme so that colorResource and the theme values resolve the
    // same way as in the app.
    PreviewTheme { previewBoxContent(content) }
}

/**
 * Renders a blank content Box that is prepopulated with colored padding based on the app color palette. Used to render previews in a fully themed theme.
 * @see PreviewBox
 */
@Composable
fun previewBoxContent(content: @Composable () -> Unit)
{
    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.previewBackground))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * Adds a clickable action to the modifier without an indicator.
 */
@KeepAnnotation
fun Modifier.clickableNoIndicator(enabled: Boolean = true, onClick: () -> Unit): Modifier
{
    return composed {
        clickableNoIndicatorComposable(enabled, onClick, this)
    }
}

@Composable
fun clickableNoIndicatorComposable(enabled: Boolean, onClick: () -> Unit, receiver: Modifier): Modifier
{
    // Remembered so the same interaction source survives recompositions of this modifier.
    val interactionSource = remember { MutableInteractionSource() }

    // indication = null drops the press ripple while keeping click handling and the enabled flag.
    return receiver.then(
        receiver.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = null,
            role = null,
            onClick = onClick
        )
    )
}
