/*
 * Shows pending invites as a scrolling Compose list. SentInvitesList sets the background colour
 * and creates the LazyColumn, then hands its scope to populateLazyColumn, which adds one
 * PendingInviteItem row per invite. A null or empty list adds no rows, so the column shows only
 * its background. Each row shows the email on one line, a subtitle with the relative sent time
 * from DateUtils, and a divider. FullPendingInvitesList renders the preview from sampleInvites,
 * which gives varied sent times and one overlong email.
 */
package app.ui.connect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.data.model.PendingInvite
import android.text.format.DateUtils
import com.velmeria.myveeva.shared.R
import java.time.ZonedDateTime

@Preview(showBackground = true)
@Composable
fun FullPendingInvitesList() {
    // The sent times are offsets from now, so the preview subtitles read as about three hours, one
    // month and one year ago.
    val invites = sampleInvites()

    SentInvitesList(allInvites = invites)
}

@Composable
fun SentInvitesList(allInvites: List<PendingInvite>?) {
    // colorResource is composable, so it is read here in composition rather than inside the
    // LazyColumn builder lambda.
    val backgroundColor = colorResource(R.color.listBackground)
    // With zero spacing between items, rows are separated only by the divider each row draws.
    LazyColumn(
        modifier = Modifier.background(backgroundColor),
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        // Passing the builder scope lets the plain, non-composable helper add items to this
        // column.
        populateLazyColumn(allInvites, this)
    }
}

/**
 * Populate the [lazyListScope] with the [allInvites] items, if [allInvites] is not empty
 *
 * @param allInvites the list of all [PendingInvite]
 * @param lazyListScope the [LazyListScope] to populate
 */
private fun populateLazyColumn(
    allInvites: List<PendingInvite>?,
    lazyListScope: LazyListScope
) {
    when {
        // Null and empty lists are handled the same way: nothing is added and no placeholder is
        // shown.
        allInvites == null -> {}
        allInvites.isEmpty() -> {}
        else -> {
            with(lazyListScope) {
                // Rows are built lazily by position, with no stable key, so a row's state follows
                // its index and not its invite.
                items(
                    count = allInvites.size,
                ) { index ->
                    val invite = allInvites[index]
                    PendingInviteItem(invite = invite)
                }
            }
        }
    }
}

@Composable
internal fun PendingInviteItem(invite: PendingInvite) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 10.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // orEmpty shows a blank line for a null email, and one ellipsized line keeps long
        // addresses, such as the fourth sample, from wrapping.
        Text(
            text = invite.email.orEmpty(),
            style = MVDTextStyles.regular(),
            color = colorResource(R.color.inviteTitleText),
            fontSize = 17.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The relative time string is passed as the format argument of the localized subtitle
        // resource.
        Text(
            modifier = Modifier
                .padding(top = 4.dp),
            text = stringResource(R.string.pendingInviteSubtitle, invite.timeAgo()),
            style = MVDTextStyles.regular(),
            color = colorResource(R.color.inviteSubtitleText),
            fontSize = 14.sp,
        )
    }
    // The divider is drawn inside each item, so the last row also ends with a 1dp line.
    Divider(
        color = colorResource(R.color.inviteDivider),
        thickness = 1.dp
    )
}

/**
 * Sample [PendingInvite] items
 *
 * @return a list of sample [PendingInvite] items
 */
fun sampleInvites(): List<PendingInvite> {
    // The first invite omits sent, so its subtitle depends on the default set by
    // PendingInvite.create.
    return listOf(
        PendingInvite.create(
            "invitee.one@mail.example"
        ),
        PendingInvite.create(
            "invitee.two@mail.example",
            sent = ZonedDateTime.now().minusHours(3)
        ),
        PendingInvite.create(
            "invitee.three@mail.example",
            sent = ZonedDateTime.now().minusYears(1)
        ),
        PendingInvite.create(
            "longinviteelonginviteelonginviteelonginvitee@mail.example",
            sent = ZonedDateTime.now().minusMonths(1)
        )
    )
}

/** How long ago the invite was sent, as the platform words it ("3 hours ago"). */
private fun PendingInvite.timeAgo(): String =
    DateUtils.getRelativeTimeSpanString(sent.toInstant().toEpochMilli()).toString()
