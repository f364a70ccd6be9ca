/*
 * Draws the list entry at position index in items, followed in every case by a one-dp divider. A
 * heading entry becomes a full-width shaded text line. An approved-content entry becomes a
 * clickable row with a checked or unchecked icon, a bold name, an optional subtitle, an optional
 * HTML description and an optional link preview. The caller owns the selection: it passes
 * selectedIndex in, and clicks are reported back through onItemClick via an ItemClickAction, so
 * the row only redraws once the caller supplies a new selectedIndex. Any other ContentItem subtype
 * throws.
 */
package app.chat.messages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import app.chat2.ContentItem
import app.chat2.ContentItem.ApprovedContent as ApprovedContentItem
import app.chat2.ContentItem.Heading as HeadingItem
import app.datetime.ResourceProvider
import app.datetime.conditional
import com.velmeria.myveeva.shared.R
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import java.util.Locale
import kotlin.NoWhenBranchMatchedException

/**
 * Renders one entry of the content list: either a section heading or a
 * selectable content row with optional subtitle, description and preview.
 */
@Composable
fun ItemsIndexedContent(
  items: List<ContentItem>,
  selectedIndex: Int?,
  onItemClick: (Int) -> Unit,
  onPreviewClicked: (String) -> Unit,
  index: Int
) {
    // index must be a valid position in items, or the list lookup throws before anything is drawn.
    val item = items[index]
    if (item is HeadingItem) {
      Text(
        text = item.content,
        fontSize = 17.sp,
        style = MessagesTextStyles.semiBold(),
        modifier = Modifier
          .fillMaxWidth()
          .background(
            colorResource(
              R.color.headingBackground
            )
          )
          .padding(
            horizontal = 16.dp,
            vertical = 3.dp
          )
      )
    } else if (item is ApprovedContentItem) {
      // A null selectedIndex never equals an Int index, so with no selection every row uses the
      // unselected colour and icon.
      val isSelected = selectedIndex == index
      val containerColor = if (isSelected) colorResource(
        R.color.selectedBackground
      ) else colorResource(R.color.cardBackground)
      // Keyed on all three inputs, so the same ItemClickAction instance is reused across
      // recompositions until the selection state, the callback or the position changes.
      val onClick = remember(isSelected, onItemClick, index) {
        ItemClickAction(
          isSelected,
          onItemClick,
          index
        )
      }
      // background and clickable come before both padding calls, so the colour and the touch area
      // cover the padding too; the two padding calls stack to 8dp start, 16dp end and 16dp top and
      // bottom.
      Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier
          .fillMaxWidth()
          .background(containerColor)
          .clickable(
            onClick = onClick
          )
          .padding(
            start = 8.dp,
            end = 16.dp
          )
          .padding(
            vertical = 16.dp
          )
      ) {
        Image(
          painter = painterResource(
            if (isSelected) R.drawable.checkedIcon else R.drawable.uncheckedIcon
          ),
          contentDescription = null,
          modifier = Modifier.size(24.dp)
        )
        Column(
          horizontalAlignment = Alignment.Start,
          verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
          Text(
            text = item.approvedContent.name,
            fontSize = 16.sp,
            style = MessagesTextStyles.bold()
          )
          // The subtitle Text is left out entirely when header is null, so no 4dp gap is reserved
          // for it.
          val subtitle = item.approvedContent.header
          if (subtitle != null) {
            Text(
              text = subtitle,
              fontSize = 12.sp,
              style = MessagesTextStyles.regular(),
              color = colorResource(
                R.color.subtitleColor
              )
            )
          }
          val description = item.approvedContent.description
          if (description != null) {
            // The description is parsed as HTML into an AnnotatedString, so markup in it becomes
            // styling rather than literal tags.
            Text(
              text = AnnotatedString.fromHtml(description),
              fontSize = 17.sp,
              fontWeight = FontWeight.Bold,
              style = MessagesTextStyles.regular(),
              modifier = Modifier.padding(top = 12.dp)
            )
          }
          val body = item.approvedContent.linkBody
          // A null, empty or whitespace-only linkBody hides the whole preview row, including the
          // image and the action chip.
          if (!body.isNullOrBlank()) {
            Row(
              horizontalArrangement = Arrangement.spacedBy(13.dp),
              verticalAlignment = Alignment.Top,
              modifier = Modifier.padding(top = 12.dp)
            ) {
              val shape = RoundedCornerShape(16.dp)
              // With no usable image URL, no request is built and the error drawable is shown
              // straight away.
              val showPlaceholder = item.approvedContent.linkImageUrl.isNullOrBlank()
              // This flag is remembered with no keys and is passed to ImageStateListener; once it
              // holds true, the error drawable replaces the async painter.
              val showImage = remember { mutableStateOf(false) }
              // The border and its 1dp inset are passed to conditional with the same condition
              // that selects the error drawable; the clip always applies, so the corners are
              // rounded either way.
              val imageModifier = Modifier
                .width(62.dp)
                .conditional(
                  showPlaceholder || showImage.value
                ) { border(1.dp, colorResource(R.color.borderColor), shape).padding(1.dp) }
                .clip(shape)
              Box(
                contentAlignment = Alignment.TopStart,
                modifier = imageModifier.background(
                  colorResource(
                    R.color.cardBackground
                  )
                )
              ) {
                val painter: Painter
                if (showPlaceholder || showImage.value) {
                  painter = painterResource(
                    R.drawable.errorImage
                  )
                } else {
                  // The request is built on each recomposition from the current context and URL;
                  // the placeholder drawable covers the image while it loads.
                  val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(item.approvedContent.linkImageUrl)
                    .crossfade(true)
                    .placeholder(R.drawable.placeholderImage)
                    .build()
                  // Remembered once, so the listener keeps pointing at the same showImage state
                  // object for the life of this composition slot.
                  val loaderListener = remember { ImageStateListener(showImage) }
                  painter = rememberAsyncImagePainter(
                    imageRequest,
                    onState = loaderListener
                  )
                }
                // Fills the 62dp box width, and the aspect ratio makes the height about 62 /
                // 1.3333334 ≈ 46.5dp.
                Image(
                  painter = painter,
                  contentDescription = null,
                  modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.3333334f, false)
                )
              }
              Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(4.dp)
              ) {
                Text(
                  text = body,
                  fontSize = 14.sp,
                  style = MessagesTextStyles.bold(),
                  color = colorResource(
                    R.color.bodyColor
                  )
                )
                // The click handler is passed to conditional only when linkUrl is non-null at
                // composition, and it sends that URL to onPreviewClicked.
                val clickableModifier = Modifier.conditional(
                  item.approvedContent.linkUrl != null
                ) { clickable { onPreviewClicked(item.approvedContent.linkUrl!!) } }
                // The border is drawn first and then inset by 1dp before clipping and filling, so
                // the background stays inside the rounded outline; the 12dp by 6dp padding comes
                // last and only spaces the chevron and label.
                Row(
                  horizontalArrangement = Arrangement.spacedBy(8.dp),
                  verticalAlignment = Alignment.CenterVertically,
                  modifier = clickableModifier
                    .border(
                      1.dp,
                      colorResource(R.color.borderColor),
                      shape
                    )
                    .padding(1.dp)
                    .clip(shape)
                    .background(
                      colorResource(
                        R.color.cardBackground
                      )
                    )
                    .padding(
                      horizontal = 12.dp,
                      vertical = 6.dp
                    )
                ) {
                  Image(
                    painter = painterResource(
                      R.drawable.chevronIcon
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(
                      colorResource(
                        R.color.iconTint
                      )
                    )
                  )
                  // Upper-casing with Locale.ROOT keeps the label's casing the same whatever the
                  // device locale.
                  Text(
                    text = ResourceProvider.getStringResource(
                      R.string.actionLabel
                    ).uppercase(Locale.ROOT),
                    fontSize = 13.sp,
                    style = MessagesTextStyles.regular(),
                    color = colorResource(
                      R.color.iconTint
                    )
                  )
                }
              }
            }
          }
        }
      }
    } else {
      // Reached for any ContentItem that is neither a Heading nor an ApprovedContent, so a new
      // subtype fails here rather than drawing nothing.
      throw NoWhenBranchMatchedException()
    }
    // Drawn after both headings and content rows, so each entry ends with a one-dp line in the
    // divider colour.
    Divider(
      color = colorResource(R.color.dividerColor),
      thickness = 1.dp
    )
}
