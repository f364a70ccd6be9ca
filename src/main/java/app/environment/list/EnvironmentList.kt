/*
 * Shows the environments as a Compose list in which one entry can be picked as with radio buttons.
 * environmentList works out the selected key from the current environment's normalized connect
 * host. It shows a no-results message for an empty list, or otherwise a LazyColumn filled by
 * addEnvironmentItems. Each row is drawn by environmentListItem, and whether a row counts as
 * selected always comes from comparing its normalized connect host string with that key. The
 * previews at the end wrap lambdas from EnvironmentListComposables in PreviewTheme.
 */
package app.environment.list

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velmeria.engage.R
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

import app.ui.MVDTextStyles

/**
 * Display list of environments and have one selected
 * @param environments environments to display
 * @param environment selected environment
 * @param selectEnvironment method for selecting a new environment
 */
@Composable
fun environmentList(
    environments: List<Environment>,
    environment: Environment?,
    selectEnvironment: (Environment) -> Unit
) {
    // The key is null when no environment is selected, and then no row compares equal, so every
    // row is drawn unselected.
    val selectedKey = environment?.getNormalizedConnectHost()
    // An empty list gets a centred message instead of an empty LazyColumn, so the screen never
    // shows blank space.
    if (environments.isEmpty()) {
        Row (
            Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.no_results),
                style = MVDTextStyles.regular(),
                fontSize = 17.sp,
                color = colorResource(id = R.color.label_secondary)
            )
        }
    } else {
        LazyColumn {
            // The LazyListScope receiver is passed in explicitly as the last argument rather than
            // being used as the receiver of the call.
            addEnvironmentItems(
                environments,
                selectEnvironment,
                selectedKey,
                this
            )
        }
    }
}

/**
 * Add a list of environments to the lazy list
 * @param environments environments to display
 * @param selectEnvironment method for selecting a new environment
 * @param selectedKey key for the environment that is selected
 * @param lazyScope lazy list scope to add items to.
 */
fun addEnvironmentItems(
    environments: List<Environment>,
    selectEnvironment: (Environment) -> Unit,
    selectedKey: String?,
    lazyScope: LazyListScope
) {
    // The arguments are the item count, a null key so items are identified by position, a content
    // type lambda that always returns null, and the item content that gets the index as it.
    lazyScope.items(environments.size, null, {
        null
    }, {
        // The selectable modifier marks each row as a radio button whose click only reports the
        // environment to selectEnvironment. The selected state then comes back from the caller
        // through the environment argument.
        Box {
            // selectedKey is passed on again so the row can choose its icon with the same host
            // comparison that sets the selectable state, keeping the picture and the accessibility
            // state in step.
            environmentListItem(
                environments[it],
                Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .selectable(
                        selected = (environments[it].getNormalizedConnectHost() == selectedKey),
                        onClick = {
                            selectEnvironment(environments[it])
                        },
                        role = Role.RadioButton
                    ),
                selectedKey
            )
        }
    })
}

/**
 * Display a single environment selector in the chooser
 * @param environment environment to display
 * @param selectedKey key for the environment that is selected
 * @param modifier modifier to use when displaying the environment item
 */
@Composable
fun environmentListItem(
    environment: Environment,
    modifier: Modifier,
    selectedKey: String?
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    )
    {
        // For example, if selectedKey equals this environment's normalized host, the selected
        // circle is drawn, and a null or different key gives the unselected one.
        val drawableId = if (selectedKey == environment.getNormalizedConnectHost()) {
            R.drawable.checkbox_circle_selected
        } else {
            R.drawable.checkbox_circle_unselected
        }
        Image(
            painterResource(drawableId),
            "Checkbox selection",
            Modifier
                .padding(horizontal = 0.dp, vertical = 5.dp)
                .size(24.dp)
        )
        // Centring the column vertically lines the host text up with the icon inside the fixed
        // 50dp row height set by the caller.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            Arrangement.Top,
            Alignment.Start
        ) {
            Text(
                text = environment.getNormalizedConnectHost(),
                style = MVDTextStyles.regular(),
                fontSize = 17.sp
            )
        }
    }
}

/**
 * This preview and the next one share a name and differ only in uiMode, which renders the night
 * theme.
 */
@Preview(showBackground = true, name ="Multiple Share Contacts")
@Composable
fun previewMultipleShareItems() {
    PreviewTheme(EnvironmentListComposables.twoEnvironmentsPreviewLambda)
}

@Preview(showBackground = true, name ="Multiple Share Contacts", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun previewNightModeMultipleShareItems() {
    PreviewTheme(EnvironmentListComposables.twoEnvironmentsCallbackPreviewLambda)
}

@Preview(showBackground = true, name ="Selected contact")
@Composable
fun previewSelectedContact() {
    // This one and the last preview each render a single environment through different lambdas.
    PreviewTheme(EnvironmentListComposables.singleEnvironmentCallbackPreviewLambda)
}

@Preview(showBackground = true, name ="Short share contact name")
@Composable
fun previewShortShareContactItem() {
    PreviewTheme(EnvironmentListComposables.singleEnvironmentPreviewLambda)
}
