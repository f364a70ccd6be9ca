/*
 * Draws one row of a chat contact list inside a lazy list: an unread colour bar, an avatar or
 * partial-channel icon, the other person's name, the relative last-activity time, up to two detail
 * lines and a one-line message preview. composeRow looks up its channel by index in items, works
 * out the counterpart from currentPerson, and derives each piece of text from the channel and a
 * PersonContactInfo built for that counterpart and product. Tapping anywhere in the row passes the
 * channel to onSelected through a RowClickAction.
 */
package app.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chat.search.personAvatar
import app.datetime.DateFormatter
import app.datetime.LocaleProvider
import app.datetime.ResourceProvider
import app.display.PersonContactInfo
import app.message.MessageType
import app.ui.MVDTextStyles

import com.velmeria.engage.framework.core.data.model.Channel2
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R

import origin.ExperienceType

/**
 * Holds the whole list and the row callbacks, so the index passed to composeRow must be a position
 * in this same items list.
 */
class ContactRowContent(
    private val items: List<Channel2>,
    private val onSelected: (Channel2) -> Unit,
    private val currentPerson: Person,
    private val product: ExperienceType
) {
    @Composable
    fun LazyItemScope.composeRow(index: Int) {
        // Indexing throws when index is outside items, so the lazy list's item count has to match
        // items.size.
        val channel = items[index]
        val partial = channel.partial
        val partialEmail = channel.partialEmail
        // A missing unread count is treated as unread
        val hasUnreadMessages = channel.unreadCount != 0
        // The clickable Column wraps both the content row and the divider, so the divider is part
        // of the tap target as well.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .clickable(onClick = RowClickAction(onSelected, channel)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // IntrinsicSize.Min gives the row the height of its tallest child, which lets the 5 dp
            // bar's fillMaxHeight stretch to the full content height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.Top,
            ) {
                // Color bar for unread status
                Box(
                    modifier = Modifier
                        .width(5.dp)
                        .fillMaxHeight()
                        .background(
                            color = when {
                                hasUnreadMessages -> colorResource(id = R.color.unreadIndicator)
                                else -> Color.Transparent
                            }
                        )
                )

                // Main content
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // When no counterpart is found, nothing is drawn after the bar, so the row
                    // shows only the colour bar and divider.
                    val counterpart = channel.findCounterpart(currentPerson)
                    if (counterpart != null) {
                        // Only a partial channel that has a partial email gets the fixed icon; a
                        // partial channel without one still shows the counterpart's avatar.
                        if (partial && partialEmail != null) {
                            Image(
                                painter = painterResource(id = R.drawable.partialChannelIcon),
                                contentDescription = null,
                                modifier = Modifier.size(45.dp)
                            )
                        } else {
                            // isNotified is passed as true whatever the unread state.
                            personAvatar(
                                person = counterpart,
                                size = 45.dp,
                                isNotified = true
                            )
                        }


                        // weight(1f) gives the text column all the width left after the 45 dp
                        // image and the 16 dp spacing.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            val contactInfo = PersonContactInfo(
                                person = counterpart,
                                product = product
                            )
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                                verticalAlignment = Alignment.Top,
                            ) {
                                // Weighting the name pushes the timestamp to the trailing edge;
                                // the name has no line limit, so it can wrap.
                                Text(
                                    text = counterpart.displayLabel,
                                    fontSize = 17.sp,
                                    modifier = Modifier.weight(1f),
                                    style = MVDTextStyles.semiBold(),
                                )
                                Text(
                                    text = DateFormatter.formatRelative(
                                        channel.getLastActivityTime(),
                                        LocaleProvider.currentLocale()
                                    ),
                                    fontSize = 14.sp,
                                    color = colorResource(id = R.color.timestampText),
                                    style = MVDTextStyles.regular(),
                                )
                            }
                            // Each detail line is drawn only when PersonContactInfo supplies it,
                            // so a row can have zero, one or two of them.
                            val firstDetailText = contactInfo.firstDetailText
                            if (firstDetailText != null) {
                                Text(firstDetailText, fontSize = 13.sp, style = MVDTextStyles.regular())
                            }
                            val secondDetailText = contactInfo.secondDetailText
                            if (secondDetailText != null) {
                                Text(secondDetailText, fontSize = 13.sp, style = MVDTextStyles.regular())
                            }
                            // Only the first line of the preview text is used; let runs even when
                            // the preview is null, so it may be null. Branches are tried in order:
                            // partial always wins, then a non-blank preview for a contact or
                            // deleted person, then a live contact, then the default text. For
                            // example, a preview of "Hi\nthere" for a contact whose latest message
                            // is not a share becomes "Hi"; a blank preview for a live contact
                            // becomes the contactPreview string with the display label.
                            val previewText =
                                channel.getPreviewText(currentPerson.id)?.lines()?.get(0).let {
                                    if (partial) {
                                        ResourceProvider.getStringResource(R.string.partialChannelPreview)
                                    } else if (!it.isNullOrBlank() && (counterpart.isContact || counterpart.deleted)) {
                                        val msg = channel.latestMessage
                                        // A message with no type becomes an empty string here, so
                                        // it never counts as a share.
                                        val type = msg?.type ?: ""
                                        val isShare =
                                            type == MessageType.SHARE_REP.toString() || type == MessageType.SHARE_HCP.toString()
                                        val author = msg?.sender
                                        when {
                                            // Without a message, an author or a share type, the
                                            // first preview line is shown unchanged.
                                            msg == null || author == null || !isShare -> it
                                            // A forwarded comment on a share takes priority over
                                            // the generic shared-by wording.
                                            msg.forwardedComment != null -> msg.forwardedComment
                                            // The sharer is matched to the current user by id; any
                                            // other sharer is reported as shared by the
                                            // counterpart's display name.
                                            author.id == currentPerson.id -> stringResource(
                                                id = R.string.sharedByCurrentUser
                                            )

                                            else -> stringResource(
                                                id = R.string.sharedByContact,
                                                counterpart.displayName
                                            )
                                        }
                                    } else if (counterpart.isContact && !counterpart.deleted) {
                                        ResourceProvider.getStringResourceFormatted(
                                            R.string.contactPreview,
                                            counterpart.displayLabel
                                        )
                                    } else {
                                        // A non-contact who is not deleted ends up here even when
                                        // a preview line exists.
                                        ResourceProvider.getStringResource(R.string.defaultPreview)
                                    }
                                } ?: ""
                            // The preview is limited to one line and cut with an ellipsis, so long
                            // messages never change the row height.
                            Text(
                                text = previewText,
                                fontSize = 14.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                modifier = Modifier.padding(top = 8.dp),
                                style = when {
                                    // The preview is in bold type while the channel has unread
                                    // messages, matching the coloured bar.
                                    hasUnreadMessages -> MVDTextStyles.semiBold()
                                    else -> MVDTextStyles.regular()
                                },
                            )
                        }
                    }
                }
            }

            // A 1 dp divider separates this row from the next one.
            Divider(
                color = colorResource(id = R.color.divider),
                thickness = 1.dp
            )
        }
    }
}
