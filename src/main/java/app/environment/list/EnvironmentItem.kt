/*
 * Draws one row of a lazy list of environments: a clickable, selectable item and then a divider.
 * The class is itself a composable function over a LazyItemScope and an index, so it can be handed
 * to a lazy list as item content. It looks up the environment at that index and marks it selected
 * when its normalized connect host equals tag. It also passes a SelectEnvironmentAction, built
 * from onSelect and that environment, as the click handler.
 */
package app.environment.list

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.utilities.environment.Environment

class EnvironmentItem(
    val environments: List<Environment>,
    val onSelect: (Environment) -> Unit,
    val tag: String
) : @Composable
LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within environments, or the list lookup throws
        // IndexOutOfBoundsException.
        val environment = environments[index]
        // Because of the remember keys, the same click handler is kept across recompositions until
        // onSelect or the environment changes. With indication null, no press effect is drawn.
        environmentListItem(
            environment,
            Modifier
                .selectable(
                    selected = environment.getNormalizedConnectHost() == tag,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember(onSelect, environment) { SelectEnvironmentAction(onSelect, environment) }
                )
                .selectableGroup()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            tag
        )

        // A 1 dp separator follows every row, including the last one.
        Divider(
            color = colorResource(id = R.color.separator_alpha),
            thickness = 1.dp
        )
    }
}
