/*
 * Builds a full-screen dialog where the user picks sample requests grouped under brand headers and
 * sends them. SamplesDialog orders the brand-to-requests map by the position
 * PersonSorter.indexBrands gives each brand, flattens it into one list of Heading and
 * SampleRequest items, and remembers the chosen positions in that list as a set of Ints.
 * SamplesDialogContent and buildSampleList render the list lazily: headings become
 * SampleSelectorBrandHeader with its reg-link rows, and requests become SampleRequestRow, whose
 * taps add or remove their index. The action button maps the selected indices back to requests,
 * passes them to sendSampleRequest and empties the set; the return button and the brand-click
 * callback also empty it.
 */
package app.chat.messages

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.tooling.preview.Preview

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles

import app.chat2.ContentListItem
import app.chat.search.FullScreenDialog
import com.velmeria.myveeva.shared.R
import app.datetime.PersonSorter
import app.datetime.ResourceProvider

/**
 * Draws one brand heading: a coloured circle icon, the name, an optional non-proprietary name and
 * website, and one SampleSelectorRegLink row per reg link below.
 */
@Composable
private fun SampleSelectorBrandHeader(
    brand: Brand,
    brandSelectActionsEnabled: Boolean,
    onBrandClick: (Brand) -> Unit,
    onRegLinkClick: ((Brand, RegLink) -> Unit)?,
    onUrlClicked: (String) -> Unit,
) {
    // The same flag enables the header row tap and decides what a tap on the website does in
    // LinkText, so a brand without a page is never reached through onBrandClick.
    val clickable = brand.hasPage && brandSelectActionsEnabled
    Column(
        Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.brandHeaderBackground))
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(enabled = clickable) { onBrandClick(brand) }
                .padding(horizontal = 16.dp)
        ) {
            Box(
                Modifier
                    .padding(end = 16.dp)
                    .padding(
                        top = 14.dp,
                        bottom = if (brand.hasRegLinks()) 3.dp else 14.dp,
                    )
                    .size(45.dp)
                    .background(Color(brand.primaryColorInt), CircleShape),
                contentAlignment = Alignment.TopCenter,
            ) {
                // The icon depends only on hasPage, not on whether brand actions are enabled.
                Image(
                    painter = painterResource(if (brand.hasPage) R.drawable.checkmark else R.drawable.chevron),
                    contentDescription = null,
                )
            }

            Column(
                Modifier
                    .padding(
                        top = if (brand.hasRegLinks()) 14.dp else 16.dp,
                        bottom = if (brand.hasRegLinks()) 7.dp else 16.dp,
                    )
                    .align(if (!brand.website.isNullOrEmpty()) Alignment.Top else Alignment.CenterVertically),
                verticalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = brand.name,
                    color = colorResource(R.color.textPrimary),
                    style = MessagesTextStyles.bold(),
                    fontSize = 17.sp,
                )
                if (brand.hasNonProprietaryName()) {
                    // The formatter may return null, in which case no second line is shown even
                    // though hasNonProprietaryName was true.
                    brand.formatNonProprietaryName(false)?.let {
                        Text(
                            text = it,
                            color = colorResource(R.color.textPrimary),
                            fontSize = 13.sp,
                            style = MessagesTextStyles.regular(),
                            modifier = Modifier.padding(bottom = 5.dp),
                        )
                    }
                }
                if (!brand.website.isNullOrEmpty()) {
                    val linkText = brand.website
                    // When clickable is true a tap calls onBrandClick; otherwise it passes the
                    // website string to onUrlClicked.
                    LinkText(
                        text = linkText,
                        enabled = clickable,
                        colorRes = R.color.linkText,
                        onUrlClicked = onUrlClicked,
                        onClick = { onBrandClick(brand) },
                    )
                }
            }
        }

        if (brand.hasRegLinks()) {
            // Only the last link gets no divider; with three links, dividers follow indices 0 and
            // 1.
            brand.regLinks.forEachIndexed { i, reg ->
                SampleSelectorRegLink(
                    reg.name,
                    i == brand.regLinks.size - 1,
                    brand,
                    reg,
                    onRegLinkClick,
                )
            }
        }
    }
}

/**
 * One reg-link row under a brand heading, with an info icon and the title, followed by a divider
 * unless it is the last row for that brand.
 */
@Composable
fun SampleSelectorRegLink(
    regTitle: String,
    isLastInItem: Boolean,
    brand: Brand,
    reg: RegLink,
    onRegLinkClick: ((Brand, RegLink) -> Unit)?,
) {
    // The clickable modifier comes after the padding, so the 16 dp and 10 dp padding lies outside
    // the tap area; with a null onRegLinkClick the row still reacts to taps but does nothing.
    Row(
        Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background))
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .clickable { onRegLinkClick?.invoke(brand, reg) },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.info),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 28.dp)
                .size(24.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.textPrimary))
        )
        Text(
            text = regTitle,
            color = colorResource(R.color.textPrimary),
            fontSize = 13.sp,
            style = MessagesTextStyles.regular(),
            modifier = Modifier.padding(top = 2.dp)
        )
    }
    if (!isLastInItem) {
        Divider(
            color = colorResource(R.color.divider),
            thickness = 1.dp,
        )
    }
}

/**
 * Full-screen dialog listing sample requests grouped by brand.
 */
@Composable
fun SamplesDialog(
    dialogOpen: MutableState<Boolean>,
    isBrandSelectActionsEnabled: Boolean,
    brands: List<Brand>,
    titleRes: Int,
    sampleRequestMap: Map<Brand, List<Content.SampleRequest>>,
    sendSampleRequest: (List<Content.SampleRequest>) -> Unit,
    onBrandClick: ((Brand, () -> Unit) -> Unit)?,
    onRegLinkClick: ((Brand, RegLink) -> Unit)?,
    onUrlClicked: (String) -> Unit,
) {
    // Brands missing from brandOrder get a null key, which compareBy sorts before every indexed
    // brand.
    val brandOrder = PersonSorter.indexBrands(brands)
    val sorted = sampleRequestMap.toSortedMap(compareBy { brandOrder[it] })

    // Map {A: [r1, r2], B: [r3]} becomes [Heading A, r1, r2, Heading B, r3]; only indices 1, 2 and
    // 4 can be selected, and these positions are what the selection stores.
    val items = buildList {
        sorted.forEach { (brand, requests) ->
            add(ContentListItem.Heading(brand))
            requests.forEach { add(ContentListItem.SampleRequest(it)) }
        }
    }

    // Selection holds positions in items, not requests, so it matches the right rows only while
    // items keeps the same order.
    val selection = rememberSaveable { createSelectionState() }

    // The action button is enabled only while at least one index is selected.
    FullScreenDialog(
        dialogOpen = dialogOpen,
        windowInsets = WindowInsets.systemBars,
        title = ResourceProvider.getStringResource(titleRes),
        actionButtonEnabled = getSelection(selection).isNotEmpty(),
        onActionButtonClick = {
            sendSelectedSamples(sendSampleRequest, selection, items)
        },
        onReturnClick = {
            clearSelection(selection)
        },
    ) {
        // canShowBrandCheckmarks reaches the header as brandSelectActionsEnabled, so header taps
        // depend on onBrandClick being non-null, while isBrandSelectActionsEnabled only controls
        // the hint banner.
        SamplesDialogContent(
            items = items,
            isBrandSelectActionsEnabled = isBrandSelectActionsEnabled,
            canShowBrandCheckmarks = onBrandClick != null,
            selectedItems = getSelection(selection),
            onSelected = { addSelectedIndex(selection, it) },
            onUnselected = { removeSelectedIndex(selection, it) },
            onBrandHeaderClick = { brand ->
                brandSelected(onBrandClick, brand) {
                    // The caller of onBrandClick receives this lambda and decides when, or
                    // whether, to empty the selection.
                    resetSelection(selection)
                }
            },
            onRegLinkClick = onRegLinkClick,
            onUrlClicked = onUrlClicked,
        )
    }
}

/**
 * Each change below assigns a new set instead of mutating the old one, so Compose sees a new value
 * and recomposes.
 */
private fun createSelectionState(): MutableState<Set<Int>> = mutableStateOf(setOf())

private fun getSelection(selection: MutableState<Set<Int>>): Set<Int> = selection.value

private fun setSelection(selection: MutableState<Set<Int>>, value: Set<Int>) {
    selection.value = value
}

private fun sendSelectedSamples(
    onSend: (List<Content.SampleRequest>) -> Unit,
    selection: MutableState<Set<Int>>,
    items: List<ContentListItem>,
) {
    // Indices are read in the set's iteration order, which for sets built with plus is the order
    // of selection; any index that points at a Heading is dropped by mapNotNull. Every stored
    // index must be within items.
    onSend(
        selection.value.mapNotNull { i ->
            val item = items[i]
            (item as? ContentListItem.SampleRequest)?.sampleRequest
        }
    )
    // The selection is emptied after sending, which also disables the action button again.
    setSelection(selection, emptySet())
}

/**
 * Same effect as resetSelection; each is used by a different caller.
 */
private fun clearSelection(selection: MutableState<Set<Int>>) {
    setSelection(selection, emptySet())
}

/**
 * Adding an index that is already present leaves the set unchanged.
 */
private fun addSelectedIndex(selection: MutableState<Set<Int>>, index: Int) {
    setSelection(selection, getSelection(selection) + index)
}

/**
 * Removing an index that is not present leaves the set unchanged.
 */
private fun removeSelectedIndex(selection: MutableState<Set<Int>>, index: Int) {
    setSelection(selection, getSelection(selection) - index)
}

private fun resetSelection(selection: MutableState<Set<Int>>) {
    setSelection(selection, emptySet())
}

@Composable
private fun SamplesDialogContent(
    items: List<ContentListItem>,
    isBrandSelectActionsEnabled: Boolean,
    canShowBrandCheckmarks: Boolean,
    selectedItems: Set<Int>,
    onSelected: (Int) -> Unit,
    onUnselected: (Int) -> Unit,
    onBrandHeaderClick: (Brand) -> Unit,
    onRegLinkClick: ((Brand, RegLink) -> Unit)?,
    onUrlClicked: (String) -> Unit,
) {
    // Selection state and all callbacks are passed in, so this content holds no state of its own
    // and the preview can drive it directly.
    Column(
        Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background))
    ) {
        // The hint banner and its 2 dp divider appear only when brand select actions are enabled.
        if (isBrandSelectActionsEnabled) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.surface))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.info),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    colorFilter = ColorFilter.tint(colorResource(R.color.primary))
                )
                Text(
                    text = ResourceProvider.getStringResource(R.string.selectHint),
                    color = colorResource(R.color.primary),
                    fontSize = 14.sp,
                    style = MessagesTextStyles.regular()
                )
            }

            Divider(
                color = colorResource(R.color.divider),
                thickness = 2.dp,
            )
        }

        // The list rows are added by buildSampleList inside the LazyColumn scope.
        LazyColumn { buildSampleList(
            items,
            selectedItems,
            onSelected,
            onUnselected,
            canShowBrandCheckmarks,
            onBrandHeaderClick,
            onRegLinkClick,
            onUrlClicked,
        ) }
    }
}

/**
 * Adds one lazy item per list entry and picks the row composable from the item's type; there is no
 * key, so each row is identified by its position.
 */
private fun LazyListScope.buildSampleList(
    items: List<ContentListItem>,
    selectedItems: Set<Int>,
    onSelected: (Int) -> Unit,
    onUnselected: (Int) -> Unit,
    canShowBrandCheckmarks: Boolean,
    onBrandHeaderClick: (Brand) -> Unit,
    onRegLinkClick: ((Brand, RegLink) -> Unit)?,
    onUrlClicked: (String) -> Unit,
) {
    // contentType uses the item's class, so heading and request rows are reused only with rows of
    // the same kind.
    items(
        count = items.size,
        contentType = { index -> items[index].javaClass },
    ) { index ->
        val item = items[index]
        // Headings also compute selected but never use it.
        val selected = index in selectedItems

        when (item) {
            is ContentListItem.Heading -> SampleSelectorBrandHeader(
                item.brand,
                canShowBrandCheckmarks,
                onBrandHeaderClick,
                onRegLinkClick,
                onUrlClicked,
            )
            is ContentListItem.SampleRequest -> SampleRequestRow(
                sampleRequest = item.sampleRequest,
                selected = selected,
                onCheckedChange = { checked: Boolean ->
                    if (checked) onSelected(index) else onUnselected(index)
                },
            )
        }
    }
}

/**
 * Shows the link in link colour; a tap goes to the brand when enabled, else opens the URL.
 */
@Composable
private fun LinkText(
    text: String,
    enabled: Boolean,
    colorRes: Int,
    onUrlClicked: (String) -> Unit,
    onClick: () -> Unit,
) {
    Text(
        text = text,
        color = colorResource(colorRes),
        fontSize = 13.sp,
        style = MessagesTextStyles.regular(),
        modifier = Modifier.clickable { if (enabled) onClick() else onUrlClicked(text) },
    )
}

/**
 * One request: a check icon, the name and the optional description; a tap flips the selection.
 */
@Composable
private fun SampleRequestRow(
    sampleRequest: Content.SampleRequest,
    selected: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(colorResource(if (selected) R.color.selectedBackground else R.color.background))
            .clickable { onCheckedChange(!selected) }
            .padding(start = 8.dp, end = 16.dp, top = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Image(
            painter = painterResource(if (selected) R.drawable.checkedIcon else R.drawable.uncheckedIcon),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = sampleRequest.name, fontSize = 16.sp, style = MessagesTextStyles.bold())
            // A null description leaves out the second line.
            sampleRequest.description?.let {
                Text(text = it, fontSize = 12.sp, style = MessagesTextStyles.regular(), color = colorResource(R.color.subtitleColor))
            }
        }
    }
    // Unlike reg-link rows, every request row, including the last, gets a divider.
    Divider(color = colorResource(R.color.divider), thickness = 1.dp)
}

private fun brandSelected(
    onBrandClick: ((Brand, () -> Unit) -> Unit)?,
    brand: Brand,
    onClear: () -> Unit,
) {
    // With a null onBrandClick this does nothing, and the selection is left as it is.
    onBrandClick?.invoke(brand, onClear)
}

@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Basic() {
    // Indices here are 0 Heading A, 1 Netherlands, 2 Senegal, 3 Heading B, 4 England, 5 USA.
    val testItems = listOf(
        ContentListItem.Heading(Brand.create(name = "Group A")),
        ContentListItem.SampleRequest(
            Content.newSampleRequest(name = "Netherlands", description = "7 points")
        ),
        ContentListItem.SampleRequest(
            Content.newSampleRequest(name = "Senegal")
        ),
        ContentListItem.Heading(Brand.create(name = "Group B")),
        ContentListItem.SampleRequest(
            Content.newSampleRequest(name = "England", description = "7 points")
        ),
        ContentListItem.SampleRequest(
            Content.newSampleRequest(name = "USA")
        ),
    )

    // selectedItems {2, 4} shows Senegal and England as checked, and the hint banner is visible
    // because actions are enabled.
    SamplesDialogContent(
        items = testItems,
        isBrandSelectActionsEnabled = true,
        canShowBrandCheckmarks = false,
        selectedItems = setOf(2, 4),
        onSelected = {},
        onUnselected = {},
        onBrandHeaderClick = {},
        onRegLinkClick = null,
        onUrlClicked = {},
    )
}
