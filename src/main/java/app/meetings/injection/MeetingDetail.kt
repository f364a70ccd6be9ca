/*
 * Renders the scrolling detail screen for a scheduled item: a meeting, a scheduling notification
 * or a remote CLM session. Each of the three entry composables wraps its model in a ScheduleItem
 * variant built with the home locale and hands it to genericMeetingDetail. Each also supplies its
 * own main button, content under the date block and an ID/password footer as composable slots.
 * genericMeetingDetail lays out the sections top to bottom and works out from the organizer
 * whether chat or ping is offered. The only local state is the accept/decline answer held in
 * meetingNotificationDetail; all other data flows down as parameters and back up through click
 * callbacks.
 */
package app.meetings.injection

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.search.Button
import app.ui.cards.OfficeCard
import app.ui.cards.PersonCard
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import app.display.PersonContactInfo
import origin.ExperienceType
import app.ui.components.DetailHeader
import io.reactivex.rxjava3.core.Observable
import java.time.ZonedDateTime
import java.util.Locale
import app.datetime.LocaleProvider
import app.datetime.ResourceProvider
import app.meeting.item.ScheduleItem
import app.ui.MVDTextStyles

/**
 * Shows a meeting with a Join button and an attendee ID and password footer. The office card
 * appears only when office is non-null, and its click reports that same office value rather than
 * the Office the card hands to goToOffice. Because onChatClick defaults to a non-null no-op, the
 * chat or ping button is still drawn whenever the organizer allows it, even if the caller gives no
 * handler.
 */
@Composable
fun meetingDetail(
    currentUserId: String,
    modifier: Modifier = Modifier,
    meeting: Meeting,
    office: Office?,
    onOfficeClick: (Office?) -> Unit = {},
    onJoinClick: () -> Unit = {},
    onChatClick: () -> Unit = {},
    onPersonClick: () -> Unit = {},
    onBack: () -> Unit = {},
    homeLocale: Locale = LocaleProvider.currentLocale()
) {
    // homeLocale goes into the ScheduleItem, which supplies the date, time, subtitle and location
    // values later read by genericMeetingDetailInfo. The default is read from LocaleProvider on
    // each call where no locale is passed.
    val scheduleItem = ScheduleItem.MeetingItem(meeting, homeLocale)

    // The join button fills the main-button slot and meetingIdPass fills the footer slot.
    // genericMeetingDetail passes its horizontally padded modifier into the footer lambda, so the
    // footer lines up with the cards above it.
    genericMeetingDetail(
        currentUserId = currentUserId,
        display = scheduleItem,
        modifier = modifier,
        selectedOffice = office,
        goToOffice = { onOfficeClick(office) },
        onBack = onBack,
        onChatClick = onChatClick,
        onPersonClick = onPersonClick,
        mainButton = { joinButton(onJoinClick) },
        infoDetailContent = { horizPadding ->
            meetingIdPass(
                modifier = horizPadding,
                currentId = meeting.attendeeId,
                password = meeting.password
            )
        })
}

/**
 * Shows the meeting a notification refers to, with accept/decline controls in the date block in
 * place of a join button. No onBack is passed, so the header receives a null click handler, and no
 * footer slot is supplied, so nothing is drawn at the bottom.
 */
@Composable
fun meetingNotificationDetail(
    modifier: Modifier = Modifier,
    currentUserId: String,
    notification: Notification,
    officeObservable: Observable<Office>,
    onOfficeClick: (Office?) -> Unit = {},
    onChatClick: () -> Unit = {},
    onPersonClick: () -> Unit = {},
    onAcceptRequestClicked: () -> Unit = {},
    onDeclineRequestClicked: () -> Unit = {},
    homeLocale: Locale = LocaleProvider.currentLocale()
) {
    // The state starts at null, so the office card stays hidden until officeObservable emits. An
    // observable that completes without emitting, as in the previews, never shows it. The
    // subscription lasts as long as this composable stays in composition, and the latest emitted
    // office replaces the earlier one.
    val selectedOffice by officeObservable.subscribeAsState(initial = null)
    // Remembers the user's answer so the buttons can be replaced by a confirmation message.
    var selectedOption by remember { mutableStateOf<Boolean?>(null) }
    val scheduleItem = ScheduleItem.NotificationItem(notification, homeLocale)

    genericMeetingDetail(
        currentUserId = currentUserId,
        display = scheduleItem,
        modifier = modifier,
        selectedOffice = selectedOffice,
        goToOffice = { onOfficeClick(selectedOffice) },
        onChatClick = onChatClick,
        onPersonClick = onPersonClick,
        additionalContent = {
            scheduleRequestButtons(notification, selectedOption, {
                // The answer is stored before the callback runs, so the buttons give way to the
                // message on the next recomposition whatever the callback does. remember has no
                // key, so the stored answer stays even if a different notification is passed in
                // while this composable remains on screen.
                selectedOption = true
                onAcceptRequestClicked()
            }, {
                // false selects the declined message in scheduleRequestButtons; the initial null
                // means no answer has been given yet.
                selectedOption = false
                onDeclineRequestClicked()
            })
        })
}

/**
 * Shows a remote CLM session. While the session is not expired it offers Join and a footer with
 * the session PIN in the ID line and no password line; once it is expired both are hidden. No
 * office is ever given, so the office card never appears.
 */
@Composable
fun remoteClmDetail(
    currentUserId: String,
    modifier: Modifier = Modifier,
    session: RemoteCLMSession,
    onJoinClick: () -> Unit = {},
    onChatClick: () -> Unit = {},
    onPersonClick: () -> Unit = {},
    onBack: () -> Unit = {},
    homeLocale: Locale = LocaleProvider.currentLocale()
) {
    val scheduleItem = ScheduleItem.SessionItem(session, homeLocale)

    // isExpired() is evaluated here and again inside mainButton, each time this composable runs.
    // The screen reflects a change in expiry only when something triggers a recomposition.
    genericMeetingDetail(
        currentUserId = currentUserId,
        display = scheduleItem,
        modifier = modifier,
        showDetailMessage = !session.isExpired(),
        selectedOffice = null,
        goToOffice = {},
        onBack = onBack,
        onChatClick = onChatClick,
        onPersonClick = onPersonClick,
        mainButton = {
            if (!session.isExpired()) {
                joinButton(onJoinClick)
            }
        },
        infoDetailContent = { horizPadding ->
            meetingIdPass(horizPadding, session.pin, null)
        })
}

/**
 * Lays out the screen shared by every ScheduleItem in this order: header, date block with optional
 * extra content, office card, organizer card, action buttons, then the footer. Children are
 * separated by 16dp, and the whole column scrolls vertically with its own remembered scroll state.
 */
@Composable
fun genericMeetingDetail(
    currentUserId: String,
    display: ScheduleItem,
    modifier: Modifier = Modifier,
    showDetailMessage: Boolean = true,
    selectedOffice: Office?,
    goToOffice: (Office) -> Unit,
    onBack: (() -> Unit)? = null,
    onChatClick: (() -> Unit)? = null,
    onPersonClick: () -> Unit = {},
    mainButton: (@Composable () -> Unit)? = null,
    additionalContent: (@Composable () -> Unit)? = null,
    infoDetailContent: @Composable (Modifier) -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background_secondary))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The organizer drives the header gradient, the person card and the chat and ping rules
        // further down.
        val organizer: Person = display.organizer
        // Every section after the header uses this 16dp side padding; the header itself is given
        // no modifier.
        val nestedModifier = Modifier.padding(horizontal = 16.dp)

        DetailHeader(
            headerGradient = organizer.getAvatarBrush(),
            iconRes = display.iconRes,
            onClick = onBack
        )

        // additionalContent is drawn inside the date block, under the location line and above the
        // stamp row.
        genericMeetingDetailInfo(display, nestedModifier, additionalContent)
        // Inside the card's click lambda, selectedOffice is already smart-cast to non-null, which
        // matches the non-null parameter of goToOffice.
        if (selectedOffice != null) OfficeCard(
            nestedModifier,
            selectedOffice
        ) { goToOffice(selectedOffice) }

        val contactInfo = PersonContactInfo(organizer, ExperienceType.Engage)

        PersonCard(currentUserId, nestedModifier, contactInfo, onPersonClick)

        // Only an organizer of the Rep subtype can be chatted with or pinged; any other Person
        // subtype leaves both flags false. Each flag also needs isContact.
        val currentRep = organizer as? Person.Rep
        val isChatAvailable = currentRep != null && currentRep.canChat && currentRep.isContact
        val isPingAvailable = currentRep != null && currentRep.canPing && currentRep.isContact
        // Example: canChat true and isContact true gives the chat button. canChat false, canPing
        // true and isContact true gives the ping button. isContact false hides the button whatever
        // the other flags say.
        meetingDetailButtons(
            modifier = nestedModifier,
            chatAllowed = isChatAvailable,
            pingAllowed = isPingAvailable,
            mainButton = mainButton,
            onChatClick = onChatClick
        )

        // showDetailMessage controls only this footer; remoteClmDetail turns it off for expired
        // sessions.
        if (showDetailMessage) infoDetailContent(nestedModifier)
    }
}

/**
 * Maps a ScheduleItem onto detailInfo by position, with no title. Positionally, subtitle becomes
 * the smaller text line under the time, and locationDetail becomes the stamp argument: an optional
 * label paired with an optional drawable id.
 */
@Composable
fun genericMeetingDetailInfo(
    display: ScheduleItem,
    modifier: Modifier = Modifier,
    additionalContent: (@Composable () -> Unit)? = null
) {
    detailInfo(
        modifier,
        null,
        display.dateLabel,
        display.timeLabel,
        display.subtitle,
        display.locationDetail,
        additionalContent
    )
}

/**
 * Stacks centered text lines for title, date, time and location, leaving out each one that is
 * null, then the optional extra content and a stamp row. Title, date and time use 22sp semibold,
 * and the location line uses 16sp medium.
 */
@Composable
fun detailInfo(
    modifier: Modifier = Modifier,
    title: String?,
    dateLabel: String?,
    timeLabel: String?,
    locationDetail: String?,
    stamp: Pair<String?, Int?>?,
    additionalContent: (@Composable () -> Unit)? = null
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (title != null) {
            Text(
                text = title,
                fontSize = 22.sp,
                style = MVDTextStyles.semiBold(),
            )
        }
        if (dateLabel != null) {
            Text(
                text = dateLabel,
                fontSize = 22.sp,
                style = MVDTextStyles.semiBold()
            )
        }
        if (timeLabel != null) {
            Text(
                text = timeLabel,
                fontSize = 22.sp,
                style = MVDTextStyles.semiBold()
            )
        }
        if (locationDetail != null) {
            Text(
                text = locationDetail,
                fontSize = 16.sp,
                style = MVDTextStyles.medium()
            )
        }

        // The extra content gets 16dp of space above it. Inside its box it aligns top-start, while
        // the surrounding column centers the box itself.
        if (additionalContent != null) {
            Box(
                modifier = Modifier.padding(top = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                additionalContent()
            }
        }
        // A stamp whose halves are both null still draws an empty Row. The label keeps its 8dp
        // start padding even when there is no icon in front of it.
        if (stamp != null) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // stamp.second is used as a drawable resource id and tinted with the primary
                // button color at 26dp.
                stamp.second?.let { stampDrawable ->
                    Icon(
                        painter = painterResource(stampDrawable),
                        contentDescription = null,
                        modifier = Modifier.size(26.dp),
                        tint = colorResource(R.color.primary_button)
                    )
                }
                stamp.first?.let { stampLabel ->
                    Text(
                        text = stampLabel,
                        modifier = Modifier.padding(start = 8.dp),
                        fontSize = 17.sp,
                        style = MVDTextStyles.regular(),
                    )
                }
            }
        }
    }
}

/**
 * Draws the ID line and, when password is non-null, a password line below it. Both are 14sp text
 * in the secondary label color, built from string resources that take the value as a format
 * argument. An empty password string still produces a line; only null hides it.
 */
@Composable
private fun meetingIdPass(modifier: Modifier = Modifier, currentId: String, password: String? = null) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val displayText =
            ResourceProvider.getString(R.string.prepopulated_meeting_id, currentId)
        Text(
            text = displayText,
            color = colorResource(R.color.label_secondary),
            fontSize = 14.sp,
            style = MVDTextStyles.regular(),
        )
        if (password != null) {
            Text(
                text = ResourceProvider.getString(R.string.prepopulated_password, password),
                color = colorResource(R.color.label_secondary),
                fontSize = 14.sp,
                style = MVDTextStyles.regular()
            )
        }
    }
}

/**
 * Draws the caller's main button first, then one outlined chat-or-ping button. That button needs a
 * non-null onChatClick and at least one of chatAllowed or pingAllowed. Chat wins when both are
 * true, and both choices call the same onChatClick.
 */
@Composable
private fun meetingDetailButtons(
    modifier: Modifier = Modifier,
    chatAllowed: Boolean,
    pingAllowed: Boolean,
    mainButton: (@Composable () -> Unit)? = null,
    onChatClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // mainButton may draw nothing, as remoteClmDetail's does for expired sessions; then there
        // is no child to space, and the chat button sits at the top.
        mainButton?.invoke()

        if (onChatClick != null && (chatAllowed || pingAllowed)) {
            Button(
                onClick = onChatClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 48.dp),
                filled = false
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon and the label are chosen by the same chatAllowed test, so they
                    // always match each other.
                    Image(
                        painter = painterResource(
                            if (chatAllowed) R.drawable.ic_chatbubble_22dp else R.drawable.ic_ping_22dp
                        ),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(colorResource(R.color.primary_button))
                    )

                    Text(
                        text = ResourceProvider.getString(if (chatAllowed) R.string.chat_now else R.string.ping),
                        color = colorResource(R.color.primary_button),
                        fontSize = 17.sp,
                        style = MVDTextStyles.semiBold(),
                    )
                }
            }
        }
    }
}

/**
 * A full-width button at least 48dp tall, the same minimum height as the chat button, so the two
 * stack evenly in meetingDetailButtons.
 */
@Composable
fun joinButton(
    onClick: () -> Unit = {},
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp),
        text = ResourceProvider.getString(R.string.join_meeting)
    )
}

/**
 * Shows check and cross buttons for an unanswered request, or a colored accepted or declined
 * message once selectedOption is set. The message depends only on selectedOption and not on the
 * notification type. With no answer and any type other than the request type, nothing at all is
 * drawn.
 */
@Composable
fun scheduleRequestButtons(
    notification: Notification,
    selectedOption: Boolean?,
    onAcceptRequestClicked: () -> Unit,
    onDeclineRequestClicked: () -> Unit
) {
    // Accept/decline is only offered for a pending advisor request that has not been answered yet.
    if (notification.type == Notification.NotificationType.SCHADVREQUEST &&
        selectedOption == null
    ) {
        // Both buttons are fixed at 32dp high and carry only an icon, with no content description.
        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Button(
                onClick = { onAcceptRequestClicked() },
                colorRes = R.color.green_button,
                modifier = Modifier.height(32.dp),
                content = { Icon(Icons.Default.Check, contentDescription = null) }
            )
            Button(
                onClick = { onDeclineRequestClicked() },
                colorRes = R.color.red_button,
                modifier = Modifier.height(32.dp),
                content = { Icon(Icons.Default.Close, contentDescription = null) },
            )
        }
    }
    // Answering turns selectedOption non-null, which also fails the check above, so for a request
    // notification exactly one of the button row or the message is visible.
    if (selectedOption == true) {
        Text(
            text = ResourceProvider.getString(R.string.accepted_meeting_invite),
            modifier = Modifier.padding(bottom = 16.dp),
            color = colorResource(R.color.green_button),
            fontSize = 17.sp,
            style = MVDTextStyles.semiBold(),
        )
    } else if (selectedOption == false) {
        Text(
            text = ResourceProvider.getString(R.string.declined_meeting_invite),
            modifier = Modifier.padding(bottom = 16.dp),
            color = colorResource(R.color.red_button),
            fontSize = 17.sp,
            style = MVDTextStyles.semiBold(),
        )
    }
}

/**
 * Dark-mode preview with a sample meeting and a null office, so no office card is drawn.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewMeetingDetail_() {
    PreviewTheme {
        meetingDetail(
            currentUserId = "preview_user",
            meeting = Meeting.create(),
            office = null
        )
    }
}

/**
 * SCHCRMREQUEST is not the type that scheduleRequestButtons checks, so no accept/decline buttons
 * appear. The empty observable keeps the office card hidden.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewMeetingNotificationDetail_SCHCRMREQUEST() {
    PreviewTheme {
        meetingNotificationDetail(
            currentUserId = "preview_user",
            notification = Notification.create(
                type = Notification.NotificationType.SCHCRMREQUEST,
                person = Person.createRep()
            ),
            officeObservable = Observable.empty()
        )
    }
}

/**
 * The request type with no stored answer shows the accept and decline buttons.
 */
@Preview(showBackground = true)
@Composable
fun PreviewMeetingNotificationDetail_SCHADVREQUEST() {
    PreviewTheme {
        meetingNotificationDetail(
            currentUserId = "preview_user",
            notification = Notification.create(
                type = Notification.NotificationType.SCHADVREQUEST,
                person = Person.createRep()
            ),
            officeObservable = Observable.empty()
        )
    }
}

/**
 * selectedOption starts null here and the type is not the request type, so this and the next three
 * previews show neither buttons nor a message.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewMeetingNotificationDetail_SCHADVACCEPTED() {
    PreviewTheme {
        meetingNotificationDetail(
            currentUserId = "preview_user",
            notification = Notification.create(
                type = Notification.NotificationType.SCHADVACCEPTED,
                person = Person.createRep()
            ),
            officeObservable = Observable.empty()
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewMeetingNotificationDetail_SCHADVDECLINED() {
    PreviewTheme {
        meetingNotificationDetail(
            currentUserId = "preview_user",
            notification = Notification.create(
                type = Notification.NotificationType.SCHADVDECLINED,
                person = Person.createRep()
            ),
            officeObservable = Observable.empty()
        )
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewMeetingNotificationDetail_SCHCRMACCEPTED() {
    PreviewTheme {
        meetingNotificationDetail(
            currentUserId = "preview_user",
            notification = Notification.create(
                type = Notification.NotificationType.SCHCRMACCEPTED,
                person = Person.createRep()
            ),
            officeObservable = Observable.empty()
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewMeetingNotificationDetail_SCHCRMDECLINED() {
    PreviewTheme {
        meetingNotificationDetail(
            currentUserId = "preview_user",
            notification = Notification.create(
                type = Notification.NotificationType.SCHCRMDECLINED,
                person = Person.createRep()
            ),
            officeObservable = Observable.empty()
        )
    }
}

/**
 * The join button and PIN footer show only if the created session reports isExpired() as false.
 */
@Preview(showBackground = true)
@Composable
fun PreviewRemoteCLMSessionDetail() {
    PreviewTheme {
        remoteClmDetail(
            currentUserId = "preview_user",
            session = RemoteCLMSession.create()
        )
    }
}

/**
 * The expiration is set one day before now; whenever isExpired() returns true for this session,
 * the join button and the PIN footer are left out.
 */
@Preview(showBackground = true)
@Composable
fun PreviewRemoteCLMSessionDetail_Expired() {
    PreviewTheme {
        remoteClmDetail(
            currentUserId = "preview_user",
            session = RemoteCLMSession.create(expiration = ZonedDateTime.now().minusDays(1))
        )
    }
}

/**
 * Calls detailInfo directly with fixed strings and no title, stamp or extra content.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewMeetingDetailInfo_Today() {
    PreviewTheme {
        detailInfo(
            title = null,
            dateLabel = "Today",
            timeLabel = "9:00 AM - 9:30 AM",
            locationDetail = "Video call",
            stamp = null
        )
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewMeetingDetailInfo_Future() {
    PreviewTheme {
        detailInfo(
            title = null,
            dateLabel = "Mon, Jan 6",
            timeLabel = "9:00 AM - 9:30 AM",
            locationDetail = "Video call",
            stamp = null
        )
    }
}

/**
 * chatAllowed false with pingAllowed true selects the ping icon and label, and there is no main
 * button above it.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewButtons_Ping() {
    PreviewTheme {
        meetingDetailButtons(
            chatAllowed = false,
            pingAllowed = true,
            onChatClick = {}
        )
    }
}

/**
 * With chat allowed, the chat icon and label are used, stacked below the join button.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewButtons_ChatAndJoinButton() {
    PreviewTheme {
        meetingDetailButtons(
            chatAllowed = true,
            pingAllowed = false,
            mainButton = { joinButton() },
            onChatClick = {}
        )
    }
}

/**
 * Both lines appear because password is non-null.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewIdPass() {
    PreviewTheme {
        meetingIdPass(
            currentId = "123456",
            password = "password"
        )
    }
}

/**
 * These previews call scheduleRequestButtons without wrapping it in PreviewTheme.
 */
@Preview(showBackground = true)
@Composable
fun PreviewScheduleRequestButtons_ButtonsShow() {
    scheduleRequestButtons(
        notification = Notification.create(
            type = Notification.NotificationType.SCHADVREQUEST,
            person = Person.createRep()
        ),
        selectedOption = null,
        onAcceptRequestClicked = {},
        onDeclineRequestClicked = {}
    )
}

/**
 * selectedOption true hides the buttons even though the type is the request type, and shows the
 * accepted message.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewScheduleRequestButtons_NoButtons_ShowAcceptedMessage_RequestType() {
    scheduleRequestButtons(
        notification = Notification.create(
            type = Notification.NotificationType.SCHADVREQUEST,
            person = Person.createRep()
        ),
        selectedOption = true,
        onAcceptRequestClicked = {},
        onDeclineRequestClicked = {}
    )
}

/**
 * An accepted-type notification still shows the message, since only selectedOption decides it.
 */
@Preview(showBackground = true)
@Composable
fun PreviewScheduleRequestButtons_NoButtons_ShowAcceptedMessage_AcceptedType() {
    scheduleRequestButtons(
        notification = Notification.create(
            type = Notification.NotificationType.SCHCRMACCEPTED,
            person = Person.createRep()
        ),
        selectedOption = true,
        onAcceptRequestClicked = {},
        onDeclineRequestClicked = {}
    )
}

/**
 * selectedOption false hides the buttons and shows the declined message in the red button color.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewScheduleRequestButtons_NoButtons_ShowDeclinedMessage_RequestType() {
    scheduleRequestButtons(
        notification = Notification.create(
            type = Notification.NotificationType.SCHADVREQUEST,
            person = Person.createRep()
        ),
        selectedOption = false,
        onAcceptRequestClicked = {},
        onDeclineRequestClicked = {}
    )
}

/**
 * A declined-type notification with false shows the same declined message as the request type
 * does.
 */
@Preview(showBackground = true)
@Composable
fun PreviewScheduleRequestButtons_NoButtons_ShowDeclinedMessage_DeclinedType() {
    scheduleRequestButtons(
        notification = Notification.create(
            type = Notification.NotificationType.SCHCRMDECLINED,
            person = Person.createRep()
        ),
        selectedOption = false,
        onAcceptRequestClicked = {},
        onDeclineRequestClicked = {}
    )
}
