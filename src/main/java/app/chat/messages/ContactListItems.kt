/*
 * Renders one entry of a lazy list: the class is a composable function of scope and index, so an
 * instance can serve as item content. It looks the entry up in items by index and draws either a
 * brand heading or a selectable sample request row, followed by a divider. The caller owns the
 * selection as a set of indices. Rows read that set to choose colours and icons, and clicks report
 * the index back through the selection callbacks.
 */
package app.chat.messages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat2.ContentListItem
import app.data.entity.BrandEntity
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import modifiers.conditional
import com.velmeria.myveeva.shared.R

/**
 * Only the selection callbacks receive list indices; brandEnabled and the three brand callbacks
 * are passed unchanged to SampleSelectorBrandHeader.
 */
class ContactListItems(
    private val items: List<ContentListItem>,
    private val selectedItems: Set<Int>,
    private val onItemSelected: (Int) -> Unit,
    private val onItemUnselected: (Int) -> Unit,
    private val brandEnabled: Boolean,
    private val onBrandSelected: (BrandEntity) -> Unit,
    private val onRegLinkSelected: (BrandEntity, String) -> Unit,
    private val onBrandAction: (BrandEntity) -> Unit): @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index outside items throws here. Other item kinds match no branch and draw nothing,
        // but they still get the divider.
        when (val item = items[index]) {
            is ContentListItem.BrandHeadingItem -> {
                // conditional receives index != 0 and TopPaddingModifier (8.dp top padding), so a
                // heading's spacing depends on whether it is the first entry.
                Row(
                    modifier = Modifier.conditional(index != 0, TopPaddingModifier),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    SampleSelectorBrandHeader(
                        item.brand, brandEnabled, onBrandSelected, onRegLinkSelected, onBrandAction
                    )
                }
            }

            is ContentListItem.SampleRequestItem -> {
                // Selection is keyed by list position, not item identity, so a caller that
                // reorders items must remap selectedItems to match.
                val isSelected = selectedItems.contains(index)
                // background and clickable come before padding, so the colour and the click target
                // cover the padded area as well as the content.
                val modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(if (isSelected) R.color.selectedBackground else R.color.unselectedBackground))
                    .clickable(
                        onClick = remember(isSelected, onItemSelected, index, onItemUnselected) {
                            SelectItemClick(
                                isSelected,
                                onItemSelected,
                                index,
                                onItemUnselected
                            )
                        }
                    )
                    .padding(start = 8.dp, end = 16.dp)
                    .padding(vertical = 16.dp)
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // A null contentDescription leaves the icon out of accessibility, so selection
                    // is shown only by the drawable and the background colour.
                    Image(
                        painter = painterResource(
                            when {
                                isSelected -> R.drawable.selected
                                else -> R.drawable.unselected
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            fontSize = 17.sp,
                            text = item.sampleRequest.title,
                            style = MessagesTextStyles.semiBold()
                        )
                        // subtitle is nullable; when it is null the second line is skipped and the
                        // row shows only the title.
                        val locationCode = item.sampleRequest.subtitle
                        if (locationCode != null) {
                            Text(
                                fontSize = 14.sp,
                                text = locationCode,
                                style = MessagesTextStyles.regular()
                            )
                        }
                    }
                }

            }
        }
        // The divider sits outside the when, so every index gets a 1.dp divider, including
        // headings and the last item.
        Divider(thickness = 1.dp, color = colorResource(R.color.divider))

    }
}
