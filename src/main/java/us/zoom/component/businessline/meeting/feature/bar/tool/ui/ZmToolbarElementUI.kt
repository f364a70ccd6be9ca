/*
 * Draws a floating meeting toolbar in Jetpack Compose. FloatingToolbar places up to three optional
 * groups of ZmToolbarItem, start, middle and end, in one translucent rounded row that scrolls
 * horizontally. It passes each item's fields unchanged to ToolbarButton, which draws one
 * fixed-size icon-and-label cell. A thin divider is drawn only between two neighbouring groups
 * that both hold items. Both previews set up a dark-theme container with nothing inside it.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.component.businessline.meeting.business.menu.MenuItem2
import us.zoom.component.businessline.meeting.feature.bar.tool.data.ZmToolbarItem
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.videomeetings.R

/**
 * Shared by every button icon, which is stretched to fill this square.
 */
private val iconSize = 24.dp

@Composable
fun FloatingToolbar(
    modifier: Modifier = Modifier,
    itemsStart: List<ZmToolbarItem>? = null,
    itemsMiddle: List<ZmToolbarItem>? = null,
    itemsEnd: List<ZmToolbarItem>? = null,
) {
    // A null list and an empty list both count as no items, because the safe call gives null and
    // null is not equal to true.
    val hasItemsStart = itemsStart?.isNotEmpty() == true
    val hasItemsMiddle = itemsMiddle?.isNotEmpty() == true
    val hasItemsEnd = itemsEnd?.isNotEmpty() == true

    // Wider than the screen (the tablet layout's bar on a phone), the bar scrolls so every button keeps its size.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .background(
                color = Color(0xBF000000),
                shape = RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Buttons are drawn in list order; a null group draws nothing.
        itemsStart?.forEach { item ->
            ToolbarButton(
                iconId = item.iconId,
                nameId = item.nameId,
                showRedDot = item.showRedDot,
                enabled = item.enabled,
                extraAccText = item.extraAccText,
                onClick = item.onClick,
                menu = item.menu
            )
        }

        // Only neighbouring groups are checked. With two start items, no middle items and three
        // end items, neither divider is drawn, so the start and end buttons sit side by side.
        if (hasItemsStart && hasItemsMiddle) {
            // The divider is 2dp wide and 48dp tall. With its padding it takes 18dp of width and
            // 60dp of height.
            Box(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 6.dp)
                    .width(2.dp)
                    .height(48.dp)
                    .background(
                        color = Color(0xB2474750),
                        shape = RoundedCornerShape(4.dp)
                    )
            )
        }

        itemsMiddle?.forEach { item ->
            ToolbarButton(
                iconId = item.iconId,
                nameId = item.nameId,
                showRedDot = item.showRedDot,
                enabled = item.enabled,
                extraAccText = item.extraAccText,
                onClick = item.onClick,
                menu = item.menu
            )
        }

        // The same rule applies to the middle and end groups: both must be non-empty.
        if (hasItemsMiddle && hasItemsEnd) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 6.dp)
                    .width(2.dp)
                    .height(48.dp)
                    .background(
                        color = Color(0xB2474750),
                        shape = RoundedCornerShape(4.dp)
                    )
            )
        }

        itemsEnd?.forEach { item ->
            ToolbarButton(
                iconId = item.iconId,
                nameId = item.nameId,
                showRedDot = item.showRedDot,
                enabled = item.enabled,
                extraAccText = item.extraAccText,
                onClick = item.onClick,
                menu = item.menu
            )
        }
    }
}

/**
 * Draws a 64dp square button. When disabled, it is dimmed to 0.38 alpha, loses its click handler
 * and gets a disabled state description.
 */
@Composable
internal fun ToolbarButton(
    @DrawableRes iconId: Int,
    @StringRes nameId: Int,
    showRedDot: Boolean = false,
    enabled: Boolean = true,
    extraAccText: String? = null,
    onClick: () -> Unit,
    menu: MenuItem2? = null,
) {
    // The semantics block below is not a composable scope, so its strings must be resolved here
    // first.
    val stateDisabled = stringResource(id = R.string.zm_accessbility_btn_disabled_453189)
    val name = stringResource(nameId)
    val accTextBuilder = StringBuilder()
    // The button-name format resource gets the localised name. Any extra text is added after a
    // comma, so extraAccText "3 new" ends the description with ", 3 new".
    accTextBuilder.append(stringResource(id = R.string.zm_accessibility_button_99142, name))
    if (extraAccText != null) {
        accTextBuilder.append(", $extraAccText")
    }
    Box(
        modifier = Modifier
            .size(64.dp)
            .alpha(if (enabled) 1f else 0.38f)
            .semantics(mergeDescendants = true) {
                // An enabled button gets an empty state description.
                stateDescription = if (!enabled) stateDisabled else ""
                // mergeDescendants folds the children into this one node. Since the image and text
                // set no spoken text of their own, screen readers announce only this description.
                contentDescription = accTextBuilder.toString()
            }
            .then(
                if (enabled) {
                    // When disabled, no clickable modifier is attached, so taps are ignored and
                    // the node is not exposed as clickable.
                    Modifier.clickable { onClick() }
                } else Modifier
            )
    ) {
        // The 6dp dot sits 8dp in from the top-end corner and is drawn beneath the icon column.
        if (showRedDot) {
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .size(size = 6.dp)
                    .background(Color(0xFFE8173D), shape = CircleShape)
                    .align(Alignment.TopEnd)
            )
        }

        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.align(Alignment.Center)
        ) {
            // The empty description keeps the icon silent, so the merged description is the only
            // spoken text.
            Image(
                painter = painterResource(id = iconId),
                contentDescription = "",
                modifier = Modifier.size(iconSize),
                contentScale = ContentScale.FillBounds
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Semantics are cleared so the visible label is not read a second time after the
            // merged description.
            Text(
                text = name,
                modifier = Modifier.clearAndSetSemantics { },
                color = ZMPrismTheme.colors.text_strong_neutral,
                fontSize = 10.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center,
                lineHeight = 12.sp
            )
        }

        // Composed last inside the Box, so whatever the menu draws sits above the dot and the icon
        // column.
        menu?.Content()
    }
}

/**
 * Renders only an empty 387dp-wide themed column with no button inside.
 */
@Preview(locale = "en", name = "PreviewToolbarButton", showBackground = true, showSystemUi = false)
@Composable
fun PreviewToolbarButton() {
    ZMPrismTheme(flavor = ZMPrismThemeFlavor.Dark) {
        Column(
            Modifier
                .width(387.dp)
                .background(color = ZMPrismTheme.colors.bg_default)
        ) {
        }
    }
}

/**
 * Renders an empty themed column; no toolbar or items are supplied.
 */
@Preview(locale = "en", name = "PreviewToolbar", showBackground = true, showSystemUi = false)
@Composable
fun PreviewToolbar() {
    ZMPrismTheme(flavor = ZMPrismThemeFlavor.Dark) {
        Column(
            Modifier.background(color = ZMPrismTheme.colors.bg_default)
        ) {
        }
    }
}
