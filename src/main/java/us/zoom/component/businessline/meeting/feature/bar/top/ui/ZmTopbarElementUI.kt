/*
 * Draws a floating top bar in Compose: a translucent dark row with start buttons, a title button
 * in the middle, and end buttons. FloatingTopBar turns each ZmTopbarItem into a TopbarButton,
 * passing its fields unchanged. TitleButton shows an optional icon, the title text and a down
 * arrow. Clicks go to callbacks supplied by the caller, and the previews wrap each piece in the
 * dark ZMPrismTheme that the title reads its text colour from.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import us.zoom.component.businessline.meeting.business.menu.MenuItem2
import us.zoom.component.businessline.meeting.feature.bar.top.data.ZmTopbarItem
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor

/**
 * Previews the full bar on a white screen-filling box, with two start items, two end items,
 * platform drawables and no-op clicks.
 */
@Composable
@Preview(
    name = "PreviewTopBar",
    showBackground = true,
    locale = "en",
    showSystemUi = false
)
fun PreviewTopBar(){
    ZMPrismTheme(flavor = ZMPrismThemeFlavor.Dark) {

        Box(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color.White)){

            val start = arrayListOf<ZmTopbarItem>(
                ZmTopbarItem(
                    vectorIconId = android.R.drawable.ic_menu_search,
                    axText = "",
                    onClick = {

                    }
                ),
                ZmTopbarItem(
                    vectorIconId = android.R.drawable.ic_menu_preferences,
                    axText = "",
                    onClick = {

                    }
                ),
            )

            val end = arrayListOf<ZmTopbarItem>(
                ZmTopbarItem(
                    vectorIconId = android.R.drawable.ic_menu_share,
                    axText = "",
                    onClick = {

                    },
                ),
                ZmTopbarItem(
                    vectorIconId = android.R.drawable.ic_menu_share,
                    axText = "",
                    onClick = {

                    },
                )

            )
            // The plain Modifier adds no size or padding, so the bar's size comes only from its
            // contents and the weighted side rows.
            FloatingTopBar(
                modifier = Modifier,
                titleId = android.R.string.ok,
                titleIconId = android.R.drawable.ic_menu_info_details,
                onClickTitle = {

                },
                itemsStart = start,
                itemsEnd = end
            )
        }
    }
}

@Preview(
    name = "PreviewTitleButton",
    showBackground = true,
    locale = "en",
    showSystemUi = false
)
@Composable
fun PreviewTopbarButton(){
    ZMPrismTheme(flavor = ZMPrismThemeFlavor.Dark) {
        // With enabled set to true the icon draws at full opacity, and a null menu means nothing
        // is composed after the button.
        TopbarButton(
            vectorIconId = android.R.drawable.ic_menu_search,
            onClick = { },
            enabled = true,
            axText = "",
            menu = null
        )
    }
}

@Preview(
    name = "PreviewTitleButton",
    showBackground = true,
    locale = "en",
    showSystemUi = false
)
@Composable
fun PreviewTitleButton(){
    ZMPrismTheme(flavor = ZMPrismThemeFlavor.Dark) {
        TitleButton(
            modifier = Modifier,
            iconId = android.R.drawable.ic_menu_info_details,
            textId = android.R.string.ok,
            axText = "",
            onClick = { }
        )
    }
}

/**
 * Renders the clickable title as one row with an optional leading icon, the text and a trailing
 * down arrow; the caller's modifier carries both the merged description and the click.
 */
@Composable
internal fun TitleButton(
    modifier: Modifier = Modifier,
    iconId: Int?,
    textId: Int,
    axText: String? = null,
    onClick: () -> Unit
){

    // The id must name a string resource because it is resolved during composition; the same text
    // is the fallback description.
    val text = stringResource(id = textId)

    // The whole row is announced once, using the explicit text if given, else the title.
    val semantics = modifier.semantics(mergeDescendants = true) {
        this.contentDescription = axText ?: text
    }
    // The click is chained after the semantics on the caller's modifier, so the whole row, icon
    // and arrow included, is one click target.
    val titleModifier = semantics.clickable(
        onClick = onClick
    )

    Row(
        modifier = titleModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The icon and its 8dp gap are emitted together, so a null iconId leaves no leading gap
        // before the text.
        iconId?.let {rid ->

            val iconModifier = Modifier.size(24.dp)
            // FillBounds stretches the drawable to exactly 24 by 24 dp whatever its aspect ratio.
            Image(
                painter = painterResource(id = rid),
                contentDescription = "",
                modifier = iconModifier,
                contentScale = ContentScale.FillBounds
            )
            Spacer(
                modifier = Modifier.width(8.dp)
            )
        }


        // clearAndSetSemantics drops the Text's own semantics and sets only the given properties
        // on it.
        val titleReadModifier = Modifier.clearAndSetSemantics(
            properties = ZmTopbarElementUITitleButtonClosure2x2
        )
        val textColor = ZMPrismTheme.colors.text_strong_neutral

        Text(
            text = text,
            modifier = titleReadModifier,
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )

        Spacer(
            modifier = Modifier.width(8.dp)
        )
        // The arrow is always white, whatever the theme flavour.
        val iconModifier = Modifier.size(16.dp)
        Icon(
            modifier = iconModifier,
            imageVector = Icons.Default.KeyboardArrowDown,
            contentDescription = "",
            tint = Color.White
        )
    }
}

/**
 * Draws one 40dp icon button with a 20dp icon and composes the item's menu in the same Box. Note
 * that enabled defaults to false, so callers wanting a live button must pass true.
 */
@Composable
internal fun TopbarButton(
    vectorIconId: Int = 0,
    onClick: () -> Unit = ZmTopbarElementUITopbarButtonClosure,
    enabled: Boolean = false,
    axText: String? = null,
    menu: MenuItem2? = null
){
    Box(
        modifier = Modifier
    ) {

        val size = 40.dp
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(size),
            enabled = enabled
        ) {

            val iconSize = 20.dp
            val iconModifier = Modifier
                .size(iconSize)
                .alpha(
                    alpha = when(enabled){
                        true -> 1f
                        false -> 0.38f
                    }
                )
            // The resource may be a vector or bitmap drawable; the default id of zero resolves to no
            // resource, so callers always need to pass a real icon id.
            val vector = painterResource(id = vectorIconId)
            // A null axText becomes an empty description. Unspecified tint keeps the drawable's
            // own colours instead of recolouring it.
            Icon(
                vector, axText ?: "",
                modifier = iconModifier,
                tint = Color.Unspecified
            )
        }
        // The menu is a sibling of the button inside the Box, so it shares the button's position.
        menu?.Content()
    }

}

/**
 * Lays out start items, title and end items in one row over translucent black, centring the title
 * between two equally weighted sides.
 */
@Composable
fun FloatingTopBar(
    modifier: Modifier = Modifier,
    titleId: Int,
    titleIconId: Int? = null,
    onClickTitle: () -> Unit,
    itemsStart: List<ZmTopbarItem>? = null,
    itemsEnd: List<ZmTopbarItem>? = null,
){

    Row(
        modifier = modifier
            .background(Color(0xBF000000), RectangleShape),
        verticalAlignment = Alignment.CenterVertically
    ) {


        // Both side rows take weight 1, so they split the width left after the title equally. For
        // example, a 400dp bar with a 120dp title gives each side 140dp, and two 40dp start
        // buttons leave 60dp empty.
        Row(
            modifier = Modifier.weight(1.0f),
            horizontalArrangement = Arrangement.Start
        ) {

            // A null or empty list draws no buttons, but the weighted row still reserves its
            // share, so the title stays centred.
            itemsStart?.forEach { item ->
                TopbarButton(
                    vectorIconId = item.vectorIconId,
                    onClick = item.onClick,
                    enabled = item.enabled,
                    axText = item.axText,
                    menu = item.menu
                )
            }

        }

        // No axText is passed, so the title's description is its own text.
        TitleButton(
            iconId = titleIconId,
            textId = titleId,
            onClick = onClickTitle
        )

        Row(
            modifier = Modifier.weight(1.0f),
            horizontalArrangement = Arrangement.End
        ) {
            // End items are packed against the right edge, in list order.
            itemsEnd?.forEach { item ->
                TopbarButton(
                    vectorIconId = item.vectorIconId,
                    onClick = item.onClick,
                    enabled = item.enabled,
                    axText = item.axText,
                    menu = item.menu
                )
            }
        }
    }
}
