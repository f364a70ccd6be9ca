/*
 * Builds a full-screen dialog that lists approved content grouped by brand and lets the user pick
 * one item to send. ApprovedContentDialog flattens the brand-to-content map into one list of
 * headings and content items. It keeps the chosen position in saveable state and passes both to
 * ApprovedContentDialogContent for drawing. The selection is a plain index into that flat list, so
 * the list must be rebuilt in the same order on every recomposition for a saved index to point at
 * the same row.
 */
package app.chat.messages

import android.content.res.Configuration
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.tooling.preview.Preview

import app.chat.search.FullScreenDialog
import app.chat2.ContentItem
import app.datetime.PersonSorter
import app.datetime.ResourceProvider
import com.velmeria.myveeva.shared.R
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Content

@Composable
fun ApprovedContentDialog(
    dialogOpen: MutableState<Boolean>,
    brands: List<Brand>,
    approvedContentMap: Map<Brand, List<Content.ApprovedContent>>,
    previewClicked: (String) -> Unit,
    sendContent: (Content.ApprovedContent) -> Unit) {

    // List of all the content items
    val sortOrder  = PersonSorter.indexBrands(brands)
    // Brands are ordered by the value PersonSorter.indexBrands gives each one, not by the map's
    // own iteration order.
    val sortedContent = approvedContentMap.toSortedMap(compareBy { sortOrder[it]  })
    val contentItems = mutableListOf<ContentItem>()
    sortedContent.forEach { contentMap ->
        // Create a heading for each group
        val headerItems = listOf(ContentItem.Heading(contentMap.key.displayName))
        val approvedItems = contentMap.value.map { ContentItem.ApprovedContent(it) }
        // Each group adds its heading first and then its items. For example, a brand with two
        // items and a brand with one item give [heading, a1, a2, heading, b1], where index 4 is
        // b1.
        contentItems.addAll(headerItems + approvedItems)
    }
    // rememberSaveable keeps the selection across configuration changes. Null means nothing is
    // selected, which keeps the action button disabled.
    val selectedItemIndex = rememberSaveable { mutableStateOf<Int?>(null) }

    FullScreenDialog(
        dialogOpen = dialogOpen,
        windowInsets = WindowInsets.systemBars,
        title = ResourceProvider.getStringResource(R.string.approvedContentTitle),
        actionButtonEnabled = selectedItemIndex.value != null,
        onActionButtonClick = {
            selectedItemIndex.value?.let { index ->
                val contentItem = contentItems[index]
                // Headings cannot be sent, so an index that lands on a heading sends nothing but
                // still clears the selection below.
                if (contentItem is ContentItem.ApprovedContent) {
                    sendContent(contentItem.approvedContent)
                }
                selectedItemIndex.value = null
            }
        },
        onReturnClick = {
            selectedItemIndex.value = null
        }
    ) {
        ApprovedContentDialogContent(
            items = contentItems,
            selectedIndex = selectedItemIndex.value,
            onIndexSelected = { selectedItemIndex.value = it },
            onPreviewClicked = previewClicked
        )
    }
}

@Composable
fun ApprovedContentDialogContent(
    items: List<ContentItem>,
    selectedIndex: Int?,
    onIndexSelected: (Int) -> Unit,
    onPreviewClicked: (String) -> Unit,
) {
    LazyColumn {
        // Rows are identified by position because the key argument is null, and
        // ListItemDiscarder(items) fills the contentType argument. ItemsIndexedContent draws each
        // row from its index.
        items(
            items.size,
            null,
            ListItemDiscarder(items)
        ) { index -> ItemsIndexedContent(items, selectedIndex, onIndexSelected, onPreviewClicked, index) }
    }
}


@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
@Composable
private fun Basic(){
    val items = listOf(
        ContentItem.Heading("Group C"),
        ContentItem.ApprovedContent(
            Content.newApprovedContent().copy(
                name = "Argentina",
                description = "6 points"
            )
        ),
        ContentItem.ApprovedContent(
            Content.newApprovedContent().copy(
                name = "Poland",
                header = "In the last 16",
                linkImageUrl = "https://picsum.photos/200",
                linkUrl = "Def by France"
            )
        ),
        ContentItem.Heading("Group D"),
        ContentItem.ApprovedContent(
            Content.newApprovedContent().copy(
                name = "France",
                description = "6 points",
                linkUrl = "Def by Argentina",
            )
        ),
        ContentItem.ApprovedContent(
            Content.newApprovedContent().copy(
                name = "Australia"
            )
        )
    )
    // Index 4 is the France row, so the preview shows a selected item in both the light and dark
    // themes.
    ApprovedContentDialogContent(
        items = items,
        selectedIndex = 4,
        onIndexSelected = {},
        onPreviewClicked = {}
    )
}
