/*
 * Provides Compose button building blocks for the app's UI: a filled icon toggle, a 40dp title-bar
 * icon button tinted from the Prism theme colors, and a circular image button with its own
 * accessibility text. Each composable is stateless. Callers pass the checked or enabled values and
 * the click callbacks, and the previews show them inside ZMPrismTheme.
 */
package us.zoom.uinova.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.prism.compose.theme.LocalZMPrismColors

/**
 * The toggle keeps no checked state of its own. The caller must store the value passed to
 * onCheckedChange and pass it back as checked, or the button will not change. checkedIcon defaults
 * to icon, so both states show the same content unless it is given.
 */
@Composable
fun ZmIconToggleButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable () -> Unit,
    checkedIcon: @Composable () -> Unit = icon,
) {
    FilledIconToggleButton(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = IconButtonDefaults.filledIconToggleButtonColors(),
    ) {
        if (checked) {
            checkedIcon()
        } else {
            icon()
        }
    }
}

@Preview(locale = "en", showBackground = true, showSystemUi = false, name = "PreviewZmToggleButton")
@Composable
fun PreviewZmToggleButton() {
    // The remembered state lets preview taps flip the toggle. Both icon slots are empty lambdas,
    // because the trailing lambda binds to checkedIcon, so no icon is drawn.
    val checked = remember { mutableStateOf(false) }
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        ZmIconToggleButton(checked = checked.value, onCheckedChange = { checked.value = it }, icon = {}) {
        }
    }
}

@Composable
fun TitleBarIconButton(vectorIconId: Int = 0, onClick: () -> Unit = {}, enabled: Boolean = true, axText: String? = null) {
    Box {
        IconButton(onClick = onClick, modifier = Modifier.size(40.dp), enabled = enabled) {
            // A 20dp icon inside a 40dp touch target. When disabled it is dimmed to 0.38 alpha,
            // and a null axText becomes an empty content description.
            Icon(
                painter = painterResource(vectorIconId),
                contentDescription = axText ?: "",
                modifier = Modifier
                    .size(20.dp)
                    .alpha(if (enabled) 1f else 0.38f),
                tint = LocalZMPrismColors.current.text_strong_neutral
            )
        }
    }
}

@Composable
fun CircleButton(iconId: Int, nameId: Int, btnSize: Dp = 32.dp, iconSize: Dp = 16.dp, background: Color = Color(0xff323539),
                 enabled: Boolean, extraAccText: String? = null, onClick: () -> Unit) {
    val stateDisabled = stringResource(us.zoom.videomeetings.R.string.zm_accessbility_btn_disabled_453189)
    // The formatted button text takes the name string as its argument. When extraAccText is
    // present it is appended after a comma, so an extra of "On" gives "<formatted text>, On".
    val accText = stringResource(us.zoom.videomeetings.R.string.zm_accessibility_button_99142, stringResource(nameId)).run {
        extraAccText?.let {
            return@run "$this, $it"
        }
        return@run this
    }
    val modifier = Modifier
        .size(btnSize)
        .background(background, CircleShape)
        .alpha(if (enabled) 1f else 0.5f)
        .semantics(mergeDescendants = true) {
            stateDescription = if (!enabled) {
                stateDisabled
            } else {
                ""
            }
            contentDescription = accText
        }
        .then(
            if (enabled) {
                // The clip comes before clickable so the click area and ripple stay inside the
                // circle. A disabled button gets no clickable, so taps do nothing.
                Modifier
                    .clip(CircleShape)
                    .clickable { onClick.invoke() }
            } else {
                Modifier
            }
        )
    Box(contentAlignment = Alignment.Center, modifier = modifier) {
        // The image has an empty description because the Box already supplies the merged one.
        Image(
            painter = painterResource(iconId),
            contentDescription = "",
            modifier = Modifier.size(iconSize),
            contentScale = ContentScale.FillBounds
        )
    }
}

@Preview(locale = "en", showBackground = true, showSystemUi = false, name = "PreviewTitleBarIconButton")
@Composable
fun PreviewTitleBarIconButton() {
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        // Draws an empty Box whose only content is a semantics description.
        val modifier = Modifier
            .semantics {
                contentDescription = "text"
            }
        Box(contentAlignment = Alignment.Center, modifier = modifier) {
        }
    }
}
