/*
 * Draws a grouped, scrollable list UI in Jetpack Compose: PListPanel walks a list of groups, emits
 * a sticky label for each named group and, unless that group is collapsed, one row per item. Each
 * row (PListItem) wraps the visual row PListPureItem and, when it carries menu data, an action
 * menu built by PListActionMenu; PListHeader reuses that same menu for its more button. Data comes
 * in as Compose state objects, one for each group label and one for each item, which are read
 * inside the list and row lambdas. Taps, menu dismissal and loading requests go out through
 * callbacks that carry the group's position and the item's position. The previews at the end build
 * sample groups to show the pieces in the dark theme flavor.
 */
package us.zoom.component.features.plist.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import us.zoom.component.clientbase.uicore.image.ImageData
import us.zoom.component.features.plist.data.PListActionMenuData
import us.zoom.component.features.plist.data.PListHeaderMoreActionData
import us.zoom.component.features.plist.data.PListItemData
import us.zoom.component.features.plist.data.PListItemDataGroup
import us.zoom.component.features.plist.data.PListItemDisplayData
import us.zoom.component.features.plist.data.PListLabelData
import us.zoom.component.features.plist.data.PListMenuItemData
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.prism.compose.widgets.divider.ZMDivider
import us.zoom.prism.compose.widgets.menu.ZMMenu
import us.zoom.prism.compose.widgets.menu.ZMMenuItem
import us.zoom.videomeetings.R

/**
 * Shared sizes: PureItemHeight minus the row's 12dp padding on top and bottom leaves 64 - 2 × 12 =
 * 40dp, exactly AvatarSize, so the avatar and the name column fill the row's inner height.
 */
val HeaderHeight: Dp = 56.dp
val PureItemHeight: Dp = 64.dp
val LabelHeight: Dp = 28.dp
val AvatarSize: Dp = 40.dp
val AvatarCornerRadius: Dp = 12.dp
val StatusIconSize: Dp = 16.dp
val LargeIconSize: Dp = 24.dp
val MenuWidth: Dp = 280.dp
/**
 * Fixed menu background used by PListActionMenu; it is not taken from the theme, so it stays the
 * same under any theme flavor.
 */
val MenuBackground = Color(0xFF101418)

/**
 * Small 16dp vector icon used for a menu row's leading icon; it has an empty content description
 * and takes the surrounding content color unless a tint is given.
 */
@Composable
private fun Icon(@DrawableRes iconID: Int, tint: Color = LocalContentColor.current) {
    Icon(
        imageVector = ImageVector.vectorResource(id = iconID),
        contentDescription = "",
        modifier = Modifier.size(16.dp),
        tint = tint
    )
}

/**
 * Top bar; the more button's menu exists only while moreMenuData is non-null, so showing and
 * hiding that menu depends on whether the caller passes data.
 */
@Composable
fun PListHeader(
    modifier: Modifier = Modifier,
    onClickClose: () -> Unit = ZmPListElementUIPListHeaderClosure,
    onClickInvite: () -> Unit = ZmPListElementUIPListHeaderClosure2,
    onClickMore: () -> Unit = ZmPListElementUIPListHeaderClosure3,
    moreMenuData: PListHeaderMoreActionData? = null,
    onDismissMoreMenu: () -> Unit = ZmPListElementUIPListHeaderClosure4
) {
    // The two weighted side rows get equal shares of the width left after the title is measured,
    // which keeps the title centered however many buttons sit on each side.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(HeaderHeight)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
        ) {
            PListHeaderButton(
                vectorIconId = R.drawable.icon_plist_close,
                onClick = onClickClose,
                axText = stringResource(id = R.string.zm_btn_close),
                tint = LocalZMPrismColors.current.text_neutral,
            )
        }
        Text(
            text = stringResource(id = R.string.zm_plist_label_participants_819649),
            color = ZMPrismTheme.colors.text_strong_neutral,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
        )
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
        ) {
            PListHeaderButton(
                vectorIconId = R.drawable.icon_plist_invite,
                onClick = onClickInvite,
                axText = stringResource(id = R.string.zm_btn_invite),
                tint = LocalZMPrismColors.current.text_neutral,
            )
            // The outer let turns non-null data into a composable lambda and null data into no
            // menu at all; only the first two groups of the more-action data are passed on.
            PListHeaderButton(
                vectorIconId = R.drawable.icon_plist_more,
                onClick = onClickMore,
                axText = stringResource(id = R.string.zm_btn_more),
                tint = LocalZMPrismColors.current.text_neutral,
                menu = moreMenuData?.let {
                    {
                        PListActionMenu(
                            onDismissRequest = onDismissMoreMenu,
                            group1 = it.group1,
                            group2 = it.group2,
                        )
                    }
                },
            )
        }
    }
}

/**
 * Renders up to four groups of menu items in order inside a fixed-width menu; the caller controls
 * whether it is composed and passes onDismissRequest through to ZMMenu.
 */
@Composable
fun PListActionMenu(
    onDismissRequest: () -> Unit,
    group1: List<PListMenuItemData> = emptyList(),
    group2: List<PListMenuItemData> = emptyList(),
    group3: List<PListMenuItemData> = emptyList(),
    group4: List<PListMenuItemData> = emptyList(),
) {
    ZMMenu(
        Modifier
            .width(MenuWidth)
            .background(MenuBackground),
        true,
        onDismissRequest
    ) {
        // Each non-empty group among the first three is followed by a full-width divider, while an
        // empty group adds neither items nor a divider; for example, groups 1 and 3 filled and
        // group 2 empty give items, divider, items, divider.
        if (group1.isNotEmpty()) {
            for (menu in group1) {
                // The name is a string resource ID resolved here, and a null iconID yields a row
                // without a leading icon through menuIcon.
                ZMMenuItem(
                    text = stringResource(id = menu.nameID),
                    onClick = menu.onClick,
                    leadingIcon = menuIcon(menu.iconID)
                )
            }
            ZMDivider(Modifier.fillMaxWidth())
        }
        if (group2.isNotEmpty()) {
            for (menu in group2) {
                ZMMenuItem(
                    text = stringResource(id = menu.nameID),
                    onClick = menu.onClick,
                    leadingIcon = menuIcon(menu.iconID)
                )
            }
            ZMDivider(Modifier.fillMaxWidth())
        }
        if (group3.isNotEmpty()) {
            for (menu in group3) {
                ZMMenuItem(
                    text = stringResource(id = menu.nameID),
                    onClick = menu.onClick,
                    leadingIcon = menuIcon(menu.iconID)
                )
            }
            ZMDivider(Modifier.fillMaxWidth())
        }
        // The last group never gets a divider after it.
        if (group4.isNotEmpty()) {
            for (menu in group4) {
                ZMMenuItem(
                    text = stringResource(id = menu.nameID),
                    onClick = menu.onClick,
                    leadingIcon = menuIcon(menu.iconID)
                )
            }
        }
    }
}

/**
 * The leading icon of a menu row, or none when the row has no icon.
 */
private fun menuIcon(@DrawableRes iconID: Int?): (@Composable () -> Unit)? =
    iconID?.let { id -> { Icon(id) } }

/**
 * Square 40dp icon button with a 20dp glyph; the optional menu lambda is composed in the same Box,
 * right after the button.
 */
@Composable
private fun PListHeaderButton(
    @DrawableRes vectorIconId: Int = 0,
    onClick: () -> Unit = ZmPListElementUIPListHeaderButtonClosure,
    enabled: Boolean = true,
    axText: String? = null,
    tint: Color = Color.Unspecified,
    menu: @Composable (() -> Unit)? = null
) {
    Box {
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(40.dp),
            enabled = enabled
        ) {
            // axText doubles as the accessibility label, and a null value becomes an empty
            // description; a disabled button draws its glyph at 0.38 alpha.
            Icon(
                imageVector = ImageVector.vectorResource(vectorIconId),
                contentDescription = axText ?: "",
                modifier = Modifier
                    .size(20.dp)
                    .alpha(if (enabled) 1f else 0.38f),
                tint = tint
            )
        }
        menu?.invoke()
    }
}

/**
 * Section label of fixed 28dp height; when supportCollapse is false it shows no chevron and has no
 * click handler, so onClick is never called.
 */
@Composable
private fun PListLabel(
    label: String,
    supportCollapse: Boolean = true,
    collapsed: Boolean = false,
    onClick: () -> Unit = ZmPListElementUIPListLabelClosure
) {
    // The click handler goes on the inner row rather than the outer column, so the column's 12dp
    // horizontal padding is not part of the tap area.
    val modifier = if (supportCollapse) {
        Modifier.clickable(onClick = onClick)
    } else {
        Modifier
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(LabelHeight)
            .background(color = LocalZMPrismColors.current.fill_default)
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // weight(1f) inside the fixed-height column makes the row fill the whole 28dp, so the
        // chevron and text center vertically in it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .then(modifier),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The chevron points right while collapsed and down while expanded; the 8dp spacer
            // exists only alongside the chevron, so labels without one start right at the padding
            // edge.
            if (supportCollapse) {
                Icon(
                    imageVector = ImageVector.vectorResource(
                        if (collapsed) R.drawable.icon_plist_label_chevron_right
                        else R.drawable.icon_plist_label_chevron_down
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .size(12.dp),
                    tint = ZMPrismTheme.colors.text_neutral
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(
                text = label,
                color = ZMPrismTheme.colors.text_neutral,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Clickable row plus its optional action menu; the menu is composed only while menuData is
 * non-null and receives all four groups, whereas the header menu passes two.
 */
@Composable
private fun PListItem(
    displayData: PListItemDisplayData,
    menuData: PListActionMenuData? = null,
    onItemClick: () -> Unit = ZmPListElementUIPListItemClosure,
    onDismissMenu: () -> Unit = ZmPListElementUIPListItemClosure2,
) {
    // Merging descendants under the user name as description makes accessibility services treat
    // the row as one element named after the user; the click area covers the whole box, trailing
    // icons included.
    Box(
        modifier = Modifier
            .semantics(mergeDescendants = true) {
                contentDescription = displayData.userName
            }
            .clickable(onClick = onItemClick)
    ) {
        PListPureItem(
            userName = displayData.userName,
            avatarData = displayData.avatarPath,
            reactionData = displayData.reactionPath,
            feedbackIconID = displayData.feedbackIconID,
            audioIconID = displayData.audioIconID,
            videoIconID = displayData.videoIconID,
            statusIconIDs = displayData.statusIconIDs
        )
        menuData?.let {
            PListActionMenu(
                onDismissRequest = onDismissMenu,
                group1 = it.group1,
                group2 = it.group2,
                group3 = it.group3,
                group4 = it.group4,
            )
        }
    }
}

/**
 * Visual row only, with no click handling: avatar, then a flexible middle column with the name and
 * optional status icons, then trailing indicator icons in a fixed order.
 */
@Composable
private fun PListPureItem(
    userName: String,
    avatarData: ImageData,
    reactionData: ImageData? = null,
    @DrawableRes feedbackIconID: Int? = null,
    @DrawableRes audioIconID: Int? = null,
    @DrawableRes videoIconID: Int? = null,
    statusIconIDs: List<Int> = emptyList()
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(PureItemHeight)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // avatar
        AsyncImage(
            model = avatarData.firstNonNull,
            contentDescription = null,
            modifier = Modifier
                .size(AvatarSize)
                .clip(RoundedCornerShape(AvatarCornerRadius)),
            contentScale = ContentScale.Crop
        )
        // The middle column takes all width the avatar and trailing icons leave over, and
        // SpaceEvenly spreads the name and the status row across the 40dp height; with no status
        // icons, the name alone sits centered.
        Column(
            modifier = Modifier
                .height(AvatarSize)
                .padding(horizontal = 12.dp)
                .weight(1f),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            // name
            Text(
                text = userName,
                modifier = Modifier.fillMaxWidth(),
                color = ZMPrismTheme.colors.text_strong_neutral,
                fontSize = 17.sp,
                lineHeight = 22.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis
            )
            // Status icons are drawn only when the list is non-empty; each takes 16dp plus 4dp
            // padding on each side, so three icons occupy 3 × 24 = 72dp.
            if (statusIconIDs.isNotEmpty()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    for (iconID in statusIconIDs) {
                        Image(
                            painter = painterResource(id = iconID),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(horizontal = 4.dp)
                                .size(StatusIconSize),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
            }
        }
        // Trailing indicators keep the order reaction, feedback, audio, video, and an absent one
        // takes no space; each present icon except video is followed by an 8dp gap, so all four
        // present take 4 × 24 + 3 × 8 = 120dp.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The reaction is loaded asynchronously through AsyncImage like the avatar, while
            // feedback, audio and video are drawable resources.
            if (reactionData != null) {
                AsyncImage(
                    model = reactionData.firstNonNull,
                    contentDescription = null,
                    modifier = Modifier
                        .size(LargeIconSize),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            feedbackIconID?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = "",
                    modifier = Modifier
                        .size(LargeIconSize),
                    contentScale = ContentScale.FillBounds
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            audioIconID?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = "",
                    modifier = Modifier
                        .size(LargeIconSize),
                    contentScale = ContentScale.FillBounds
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            videoIconID?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = "",
                    modifier = Modifier
                        .size(LargeIconSize),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }
}

/**
 * Lazy list of all groups; item taps go to onShowMenu, menu dismissal to onDismissMenu and missing
 * data to loadData, each with the group's position in groups and the item's position within that
 * group.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PListPanel(
    modifier: Modifier = Modifier,
    groups: List<PListItemDataGroup>,
    loadData: (Int, Int) -> Unit,
    onShowMenu: (Int, Int) -> Unit,
    onDismissMenu: (Int, Int) -> Unit
) {
    // The list state is remembered here, so the scroll position lasts as long as this call stays
    // in composition and is not exposed to the caller.
    LazyColumn(modifier = modifier, state = rememberLazyListState()) {
        // gi is the group's position in groups, so callbacks identify items by position; if groups
        // are reordered, the same (gi, index) pair names a different item.
        groups.forEachIndexed { gi, g ->
            val value = g.labelData.value
            // Reading labelData.value in the list's content lambda makes a label change rebuild
            // the item set, which is how collapsing removes rows; a group with an empty name gets
            // no header, but its rows still follow the collapsed flag.
            if (value.name.isNotEmpty()) {
                // Sticky headers stay pinned at the top while their group's rows scroll beneath
                // them; g.id is the key, and lazy list keys must be unique across all headers and
                // items.
                stickyHeader(key = g.id, contentType = "label") {
                    val size = g.itemDataList.size
                    // Example: name "Host", showCountOnLabel true and 3 items give "Host (3)";
                    // with 0 items the count is left off and only the name shows.
                    val label = if (g.showCountOnLabel && size > 0) "${value.name} ($size)" else value.name
                    PListLabel(label, value.supportCollapse, value.collapsed, PListPanelLabelAction(g, value))
                }
            }
            // A collapsed group emits no rows at all, so its rows leave composition until it is
            // expanded again.
            if (!value.collapsed) {
                items(
                    count = g.itemDataList.size,
                    key = ZmPListElementUIPListPanelClosure1x1x2(g),
                    contentType = ZmPListElementUIPListPanelClosure1x1x3,
                ) { index ->
                    val listItem = g.itemDataList[index].value
                    // The item's state is read inside this row's own content lambda, so a change
                    // to one item's state is picked up by that row's content.
                    PListItem(
                        displayData = listItem.displayData,
                        menuData = listItem.menuData,
                        onItemClick = remember(onShowMenu, gi, index) {
                            // Callbacks are remembered against the caller's lambda and the
                            // position, so a row keeps the same callback instance across
                            // recompositions and gets a new one only when one of those inputs
                            // changes.
                            ZmPListElementUIPListPanelClosure1x1x4x1x1(onShowMenu, gi, index)
                        },
                        onDismissMenu = remember(onDismissMenu, gi, index) {
                            ZmPListElementUIPListPanelClosure1x1x4x2x1(onDismissMenu, gi, index)
                        },
                    )
                    // Items whose data is not ready yet request it once per (groupIndex, index).
                    if (!listItem.isDataReady) {
                        // The effect starts when a not-ready row is composed and ends when the row
                        // becomes ready or leaves composition; a row scrolled out and back while
                        // still not ready starts a new effect and calls loadData again.
                        LaunchedEffect(gi, index) { loadData(gi, index) }
                    }
                }
            }
        }
    }
}

/**
 * Previews use the dark theme flavor; the header preview keeps every default callback and passes
 * no menu data, so no menu is shown.
 */
@Preview(locale = "en", name = "PreviewPListHeader", showBackground = true, showSystemUi = false)
@Composable
fun PreviewPListHeader() {
    ZMPrismTheme(ZMPrismThemeFlavor.Dark) {
        PListHeader()
    }
}

/**
 * Only the required arguments are given, so the row shows no status icons and no trailing
 * indicators.
 */
@Preview(locale = "en", name = "PreviewPListPureItem", showBackground = true, showSystemUi = false)
@Composable
fun PreviewPListPureItem() {
    ZMPrismTheme(ZMPrismThemeFlavor.Dark) {
        PListPureItem(
            userName = "Anonymous",
            avatarData = ImageData("")
        )
    }
}

/**
 * Sample panel with three collapsible groups of 1, 3 and 20 rows; the last group alone holds 20 ×
 * 64 = 1280dp of rows.
 */
@Preview(locale = "en", name = "PreviewPListPanel", showBackground = true, showSystemUi = false)
@Composable
fun PreviewPListPanel() {
    // Strings are resolved before remember, and the remember block uses them only on its first
    // run, so a later change to these strings does not reach the sample labels.
    val host = stringResource(id = R.string.zm_plist_label_host_819649)
    val cohost = stringResource(R.string.zm_plist_label_cohost_819649)
    val participants = stringResource(id = R.string.zm_plist_label_participants_819649)
    // mutableStateListOf makes adding or removing groups visible to the panel, while each label
    // and each item inside is its own state object.
    val groups = remember {
        mutableStateListOf<PListItemDataGroup>().apply {
            // Each label state is created before its group, so the group's onToggle lambda can
            // capture and replace it; onToggle stores collapsed as the inverse of its flag, so
            // true expands and false collapses.
            val hostLabelState = mutableStateOf(
                PListLabelData(
                    name = host,
                    supportCollapse = true
                )
            )
            add(
                PListItemDataGroup(
                    id = "host",
                    showCountOnLabel = true,
                    labelData = hostLabelState,
                    itemDataList = mutableListOf<MutableState<PListItemData>>().apply {
                        // repeat adds that many separate state objects holding equal data, so each
                        // row can later be changed on its own.
                        repeat(1) {
                            add(
                                mutableStateOf(
                                    PListItemData(
                                        displayData = PListItemDisplayData(
                                            avatarPath = ImageData(""),
                                            userName = "Anonymous",
                                            feedbackIconID = R.drawable.reaction_270b,
                                            audioIconID = R.drawable.icon_plist_item_mic_off,
                                            statusIconIDs = listOf(R.drawable.icon_plist_item_status_cc),
                                        )
                                    )
                                )
                            )
                        }
                    },
                    onToggle = { flag ->
                        hostLabelState.value =
                            hostLabelState.value.copy(collapsed = !flag)
                    }
                )
            )
            val cohostLabelState = mutableStateOf(
                PListLabelData(
                    name = cohost,
                    supportCollapse = true
                )
            )
            add(
                PListItemDataGroup(
                    id = "cohost",
                    showCountOnLabel = true,
                    labelData = cohostLabelState,
                    itemDataList = mutableListOf<MutableState<PListItemData>>().apply {
                        repeat(3) {
                            add(
                                mutableStateOf(
                                    PListItemData(
                                        displayData = PListItemDisplayData(
                                            avatarPath = ImageData(""),
                                            userName = "Anonymous",
                                            feedbackIconID = R.drawable.reaction_270b,
                                            audioIconID = R.drawable.icon_plist_item_mic_off,
                                            statusIconIDs = listOf(R.drawable.icon_plist_item_status_cc),
                                        )
                                    )
                                )
                            )
                        }
                    },
                    onToggle = { flag ->
                        cohostLabelState.value =
                            cohostLabelState.value.copy(collapsed = !flag)
                    }
                )
            )
            val participantsLabelState = mutableStateOf(
                PListLabelData(
                    name = participants,
                    supportCollapse = true
                )
            )
            add(
                PListItemDataGroup(
                    id = "participants",
                    showCountOnLabel = true,
                    labelData = participantsLabelState,
                    itemDataList = mutableListOf<MutableState<PListItemData>>().apply {
                        repeat(20) {
                            add(
                                mutableStateOf(
                                    PListItemData(
                                        displayData = PListItemDisplayData(
                                            avatarPath = ImageData(""),
                                            userName = "Anonymous",
                                            feedbackIconID = R.drawable.reaction_270b,
                                            audioIconID = R.drawable.icon_plist_item_mic_off,
                                            statusIconIDs = listOf(R.drawable.icon_plist_item_status_cc),
                                        )
                                    )
                                )
                            )
                        }
                    },
                    onToggle = { flag ->
                        participantsLabelState.value =
                            participantsLabelState.value.copy(collapsed = !flag)
                    }
                )
            )
        }
    }

    ZMPrismTheme(ZMPrismThemeFlavor.Dark) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color(0xFF1C1C1E))
        ) {
            // The three callbacks are remembered without keys, so the panel receives the same
            // instances for the preview's whole life; each one is built around groups.
            PListPanel(
                modifier = Modifier.fillMaxSize(),
                groups = groups,
                loadData = remember { ZmPListElementUIPreviewPListPanelClosure1x1x1x1(groups) },
                onShowMenu = remember { ZmPListElementUIPreviewPListPanelClosure1x1x2x1(groups) },
                onDismissMenu = remember { ZmPListElementUIPreviewPListPanelClosure1x1x3x1(groups) }
            )
        }
    }
}
