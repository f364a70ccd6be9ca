/*
 * Shows a selectable list of environments, or a centered message when the list is empty. Each row
 * shows the environment's normalized connect host next to a checkbox image. A row is checked when
 * its host string equals the selected environment's host. Tapping a row passes that row's
 * environment to selectEnvironment. The previews all render the empty state, in light and night
 * modes.
 */
package app.ui.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

@Composable
fun EnvironmentList(
    environments: List<Environment>,
    selectedEnvironment: Environment?,
    selectEnvironment: (Environment) -> Unit,
) {
    // Selection is compared by host string, not by Environment identity, so two environments that
    // normalize to the same host both show as selected. The host feeds Text as a non-null String,
    // so a null selection checks no row.
    val selected = selectedEnvironment?.getNormalizedConnectHost()

    // An empty list shows only the message row, with no dividers or items.
    if (environments.isEmpty()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.environment_list_empty),
                color = colorResource(R.color.environment_list_empty_text),
                fontSize = 17.sp,
                style = MVDTextStyles.regular(),
            )
        }
    } else {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The remember calls inside this loop are keyed by position, so each slot keeps its
            // own interaction source across recompositions.
            environments.forEach { environment ->
                val interactionSource = remember { MutableInteractionSource() }
                // The click lambda is rebuilt only when the callback or the environment in this
                // slot changes, so selectable keeps the same onClick otherwise.
                val onselect = remember(selectEnvironment, environment) {
                    { selectEnvironment(environment) }
                }
                // Each row passes selectable the same h() comparison that sets the checked state
                // shown inside the item.
                EnvironmentListItem(
                    environment = environment,
                    modifier = Modifier
                        .selectable(
                            selected = selected == environment.getNormalizedConnectHost(),
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onselect,
                        )
                        .selectableGroup()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    selected = selected,
                )
                // A divider follows every row, including the last.
                Divider(color = colorResource(R.color.environment_list_divider), thickness = 1.dp)
            }
        }
    }
}

/**
 * Takes the selected host string rather than a boolean and repeats the list's comparison, so the
 * checkbox image and the selectable state agree only while both compare the same way.
 */
@Composable
fun EnvironmentListItem(
    environment: Environment,
    modifier: Modifier,
    selected: String?,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(
                if (selected == environment.getNormalizedConnectHost()) {
                    R.drawable.checkbox_checked
                } else {
                    R.drawable.checkbox_unchecked
                },
            ),
            contentDescription = "Checkbox selection",
            modifier = Modifier
                .padding(vertical = 5.dp)
                .size(24.dp),
        )
        // The row aligns its children to the top, but this column centers itself vertically, so
        // the host text sits level with the middle of the 24dp checkbox and its 5dp vertical
        // padding.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label is the normalized host alone, which is also the value used to decide
            // selection.
            Text(
                text = environment.getNormalizedConnectHost(),
                fontSize = 17.sp,
                style = MVDTextStyles.regular(),
            )
        }
    }
}

@Preview(name = "Multiple Share Contacts", showBackground = true)
@Composable
fun MultipleShareContactListItems() {
    // Passes an empty list, so this preview renders only the empty-list message.
    PreviewTheme {
        EnvironmentList(
            environments = emptyList(),
            selectedEnvironment = null,
            selectEnvironment = {},
        )
    }
}

/**
 * Same empty state as the light preview, rendered in night mode so the empty-text color resource
 * is checked on a dark background.
 */
@Preview(name = "Multiple Share Contacts", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MultipleShareContactListItemsNightMode() {
    PreviewTheme {
        EnvironmentList(
            environments = emptyList(),
            selectedEnvironment = null,
            selectEnvironment = {},
        )
    }
}

@Preview(name = "Selected contact", showBackground = true)
@Composable
fun PreviewSelected() {
    PreviewTheme {
        // Despite its name, this preview passes no environments and no selection, so it shows only
        // the empty message.
        EnvironmentList(
            environments = emptyList(),
            selectedEnvironment = null,
            selectEnvironment = {},
        )
    }
}

@Preview(name = "Short share contact name", showBackground = true)
@Composable
fun PreviewShortShareContactListItem() {
    PreviewTheme {
        // Also renders only the empty-list message, since the environment list is empty.
        EnvironmentList(
            environments = emptyList(),
            selectedEnvironment = null,
            selectEnvironment = {},
        )
    }
}
