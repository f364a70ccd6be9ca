/*
 * Holds one composable lambda per element of the meeting detail screen and returns each through a
 * getter. Each lambda forwards to a function of this object that builds sample data and passes it
 * to a composable in MeetingDetailKt. The fields are created once, when the object initialises, by
 * composableLambdaInstance. Each field's key is the same number its target function passes to
 * traceEventStart, so a trace entry can be matched to its lambda. Every function follows one
 * pattern: ask shouldExecute whether the body may run, open a trace section only while tracing is
 * active, emit content, close the section, or else call skipToGroupEnd.
 */
package app.meetings.injection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.Relation
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession
import app.datetime.LocaleProvider
import app.datetime.ResourceProvider
import app.meeting.item.ScheduleItem
import app.ui.MVDTextStyles

import io.reactivex.rxjava3.core.Observable

import java.time.ZonedDateTime

/**
 * Shared composable lambdas of the meeting detail screen and its previews.
 */
object MeetingDetailComposables {
    /**
     * Unlike every other field this lambda takes a Modifier before the composer and flags, so its
     * target function tests a different bit mask.
     */
    @JvmField
    var emptyModifierLambda: (Modifier, Composer, Int) -> Unit =
        composableLambdaInstance(-423220886, false) { it: Modifier, composer: Composer, i: Int ->
            emptyModifierContent(it, composer, i)
        } as (Modifier, Composer, Int) -> Unit

    /**
     * Forwards to acceptButton, which draws a thumbs-up icon followed by the accept label.
     */
    @JvmField
    var acceptButtonLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(1858388758, false) { composer: Composer, i: Int ->
            acceptButton(composer, i)
        } as (Composer, Int) -> Unit

    /**
     * Forwards to thumbsDownIcon, a lone 14 dp thumbs-down image with no label.
     */
    @JvmField
    var thumbsDownIconLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-2008195379, false) { composer: Composer, i: Int ->
            thumbsDownIcon(composer, i)
        } as (Composer, Int) -> Unit

    /**
     * Forwards to meetingChat, a full MeetingDetail built for a chat organizer and a long title.
     */
    @JvmField
    var meetingChatLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(1337627070, false) { composer: Composer, i: Int ->
            meetingChat(composer, i)
        } as (Composer, Int) -> Unit

    /**
     * Forwards to requestNotificationContent, one of the five NotificationDetail lambdas that
     * differ only in notification type and creation time.
     */
    @JvmField
    var requestNotificationLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1655179296, false) { composer: Composer, i: Int ->
            requestNotificationContent(composer, i)
        } as (Composer, Int) -> Unit

    /**
     * Forwards to advRequestNotificationContent, whose notification has type SCHADVREQUEST and no
     * explicit creation time.
     */
    @JvmField
    var advRequestNotificationLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-812253067, false) { composer: Composer, i: Int ->
            advRequestNotificationContent(composer, i)
        } as (Composer, Int) -> Unit

    /**
     * Forwards to advAcceptedNotificationContent, whose notification is dated two years back.
     */
    @JvmField
    var advAcceptedNotificationLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-2058455289, false) { composer: Composer, i: Int ->
            advAcceptedNotificationContent(composer, i)
        } as (Composer, Int) -> Unit

    /**
     * Forwards to advDeclinedNotification, whose notification has type SCHADVDECLINED and no
     * explicit creation time.
     */
    @JvmField
    var advDeclinedNotificationLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(1506914592, false) { composer: Composer, i: Int ->
            advDeclinedNotification(composer, i)
        } as (Composer, Int) -> Unit

    /**
     * Forwards to acceptedNotification, whose notification has type SCHCRMACCEPTED and is dated
     * two years back.
     */
    @JvmField
    var acceptedNotificationLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(1875602684, false) { composer: Composer, i: Int ->
            acceptedNotification(composer, i)
        } as (Composer, Int) -> Unit

    /**
     * Forwards to crmDeclinedNotification, whose notification has type SCHCRMDECLINED and no
     * explicit creation time.
     */
    @JvmField
    var crmDeclinedNotificationLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(1146005269, false) { composer: Composer, i: Int ->
            crmDeclinedNotification(composer, i)
        } as (Composer, Int) -> Unit

    /**
     * Forwards to remoteSession, which passes RemoteCLMSession.create() with no time arguments.
     */
    @JvmField
    var remoteSessionLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(882729288, false) { composer: Composer, i: Int ->
            remoteSession(composer, i)
        } as (Composer, Int) -> Unit

    /**
     * Forwards to remoteSessionPast, whose session starts and ends before the current time.
     */
    @JvmField
    var remoteSessionPastLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(1343540930, false) { composer: Composer, i: Int ->
            remoteSessionPast(composer, i)
        } as (Composer, Int) -> Unit

    /**
     * Forwards to meeting, a schedule item built entirely from createDefault values.
     */
    @JvmField
    var meetingLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1449072763, false) { composer: Composer, i: Int ->
            meeting(composer, i)
        } as (Composer, Int) -> Unit

    /**
     * Forwards to meetingFuture, a schedule item whose created time is six days after the current
     * time.
     */
    @JvmField
    var meetingFutureLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(532313737, false) { composer: Composer, i: Int ->
            meetingFuture(composer, i)
        } as (Composer, Int) -> Unit

    /**
     * Forwards to rememberedButton, a ButtonWithCallback with no content lambda and a remembered
     * no-op callback.
     */
    @JvmField
    var rememberedButtonLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1164104063, false) { composer: Composer, i: Int ->
            rememberedButton(composer, i)
        } as (Composer, Int) -> Unit

    /**
     * Read by buttonWithCallback as the content of its button, so reassigning this field changes
     * what that button shows on its next composition.
     */
    @JvmField
    var emptyContentLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1529180439, false) { composer: Composer, i: Int ->
            emptyContent(composer, i)
        } as (Composer, Int) -> Unit

    /**
     * Forwards to buttonWithCallback, which places the emptyContentLambda content inside a
     * ButtonWithCallback.
     */
    @JvmField
    var buttonWithCallbackLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(1247026532, false) { composer: Composer, i: Int ->
            buttonWithCallback(composer, i)
        } as (Composer, Int) -> Unit

    /**
     * Forwards to loginFormContent, which renders MeetingLogin with two fixed sample strings.
     */
    @JvmField
    var loginFormLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-918462779, false) { composer: Composer, i: Int ->
            loginFormContent(composer, i)
        } as (Composer, Int) -> Unit

    /**
     * There is one getter for each of the eighteen fields. Because the fields are var, a getter
     * returns whatever value was last assigned, which need not be the instance created at
     * initialisation.
     */
    fun getRememberedButtonLambda() = rememberedButtonLambda
    fun getMeetingLambda() = meetingLambda
    fun getEmptyContentLambda() = emptyContentLambda
    fun getRequestNotificationLambda() = requestNotificationLambda
    fun getThumbsDownIconLambda() = thumbsDownIconLambda
    fun getAdvAcceptedNotificationLambda() = advAcceptedNotificationLambda
    fun getEmptyModifierLambda() = emptyModifierLambda
    fun getAdvRequestNotificationLambda() = advRequestNotificationLambda
    fun getLoginFormLambda() = loginFormLambda
    fun getCrmDeclinedNotificationLambda() = crmDeclinedNotificationLambda
    fun getButtonWithCallbackLambda() = buttonWithCallbackLambda
    fun getMeetingChatLambda() = meetingChatLambda
    fun getRemoteSessionPastLambda() = remoteSessionPastLambda
    fun getAdvDeclinedNotificationLambda() = advDeclinedNotificationLambda
    fun getAcceptButtonLambda() = acceptButtonLambda
    fun getAcceptedNotificationLambda() = acceptedNotificationLambda
    fun getMeetingFutureLambda() = meetingFutureLambda
    fun getRemoteSessionLambda() = remoteSessionLambda
    /**
     * Emits nothing of its own. After the skip check it only opens and closes a trace section.
     */
    @Composable
    fun emptyModifierContent(
        it: Modifier,
        composer: Composer,
        i: Int,
    ) {
        // The first argument is false only when i has bit 4 set and bit 0 clear; for example i =
        // 16 or i = 18 gives false, while i = 17 gives true. The lowest bit of i goes in as the
        // second argument.
        if (composer.shouldExecute(i and 0x11 != 16, i and 1)) {
            // Each trace call is guarded by isTraceInProgress, so no trace label is recorded when
            // no trace is running. The start and end calls sit around the same body, keeping each
            // section paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    -423220886,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$-423220886.<anonymous> (MeetingDetail.kt:80)",
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When shouldExecute declines, skipToGroupEnd lets the composer keep what this group
            // recorded on the previous pass, so the earlier output stays rather than disappearing.
            composer.skipToGroupEnd()
        }
    }

    /**
     * No-op that buttonWithCallback stores as its click callback.
     */
    fun emptyAction() {}
    /**
     * Renders MeetingDetail for a default meeting whose organizer has relation type CHAT and whose
     * title is a long run of words and repeated letters. It also passes a fresh default Office and
     * leaves every optional argument null.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun meetingChat(
        composer: Composer,
        i: Int,
    ) {
        // The first argument is false only when the two low bits of i equal 2, as with i = 2 or i
        // = 6; any other value, such as 0 or 3, makes it true. The lowest bit of i is passed as
        // the second argument.
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1337627070,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$1337627070.<anonymous> (MeetingDetail.kt:493)",
                )
            }
            // Arguments are positional, with the composer and two integers appended. The first
            // integer or-s Meeting's stability value shifted left by 6 with Office's shifted left
            // by 9 and with 6. If the parameter order changes, these shifts must be rebuilt to
            // match.
            MeetingDetailKt.MeetingDetail(
                "currentUserId",
                null,
                Meeting.createDefault(
                    organizer = Person.person(relationType = Relation.RelationTypeEnum.CHAT),
                    title = "Really long title long title long long long title aaaaaaaaaaaaaaaaaaaaaaaaaa",
                ),
                Office.create(),
                null,
                null,
                null,
                null,
                null,
                null,
                composer,
                Meeting.`$stable` shl 6 or 6 or (Office.`$stable` shl 9),
                1010,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun requestNotificationContent(
        composer: Composer,
        i: Int,
    ) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1655179296,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$-1655179296.<anonymous> (MeetingDetail.kt:506)",
                )
            }
            // The creation time is twelve days before the moment the body runs. A run at 09:00
            // gives 09:00 twelve days earlier in the same zone, so the displayed age moves with
            // the clock.
            val notification = Notification.create(
                type = Notification.Type.SCHCRMREQUEST,
                counterparty = Person.person(),
                createdDateTime = ZonedDateTime.now().minusDays(12),
            )
            // Observable.just emits this single Office to each subscriber and then completes. A
            // new Observable and a new Office are built on every run of the body.
            val observableSelectedOffice = Observable.just(Office.create())
            // NotificationDetail takes a leading null, the user id string, the notification and
            // the office stream, then nulls for the rest. Its first flag or-s the Notification
            // stability fields shifted left by 6 with 0x30.
            MeetingDetailKt.NotificationDetail(
                null,
                "currentUserId",
                notification,
                observableSelectedOffice,
                null,
                null,
                null,
                null,
                null,
                null,
                composer,
                Notification.STABILITY_FIELDS shl 6 or 0x30,
                1009,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun buttonWithCallback(
        composer: Composer,
        i: Int,
    ) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1247026532,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$1247026532.<anonymous> (MeetingDetail.kt:638)",
                )
            }
            // The field is read at the moment the body runs, so MeetingEmptyContent, reached
            // through emptyContent, is what renders inside this button unless the field has been
            // reassigned.
            val content = emptyContentLambda
            // rememberedValue returns Composer.Empty the first time this slot is read. A callback
            // is then created and stored with updateRememberedValue, and later recompositions read
            // the stored instance back. This way ButtonWithCallback keeps receiving the same
            // lambda object instead of a new one each pass.
            var onClick: Any? = composer.rememberedValue()
            if (onClick == Composer.Empty) {
                onClick = { emptyAction() }
                composer.updateRememberedValue(onClick)
            }
            // The second and third arguments are true and false, the reverse of rememberedButton,
            // which also passes null content. The cast holds because the value read back is the
            // lambda stored just above.
            MeetingDetailKt.ButtonWithCallback(
                null,
                true,
                false,
                content,
                onClick as () -> Unit,
                composer,
                28080,
                1,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun rememberedButton(
        composer: Composer,
        i: Int,
    ) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1164104063,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$-1164104063.<anonymous> (MeetingDetail.kt:630)",
                )
            }
            // Uses the same read-then-store order as buttonWithCallback, keeping one emptyCallback
            // lambda across recompositions. The read must come before the update, or the first
            // pass would find no stored value.
            var rememberedValue: Any? = composer.rememberedValue()
            if (rememberedValue == Composer.Empty) {
                rememberedValue = { emptyCallback() }
                composer.updateRememberedValue(rememberedValue)
            }
            // No content lambda is given, and the second and third arguments are false and true.
            // The two trailing integers differ from the ones buttonWithCallback passes.
            MeetingDetailKt.ButtonWithCallback(
                null,
                false,
                true,
                null,
                rememberedValue as () -> Unit,
                composer,
                25008,
                9,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * No-op that rememberedButton stores as its click callback.
     */
    fun emptyCallback() {}
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun thumbsDownIcon(
        composer: Composer,
        i: Int,
    ) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2008195379,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$-2008195379.<anonymous> (MeetingDetail.kt:261)",
                )
            }
            // The 14 dp square matches the thumbs-up icon in acceptButton, so both icons render at
            // the same size.
            val modifier = Modifier.size(14.dp)
            // The content description is null, so accessibility services get no label for this
            // icon. The painter comes from the drawable through painterResource with the current
            // composer.
            Image(
                painterResource(R.drawable.ic_thumbs_down, composer, 6),
                null,
                modifier,
                null,
                null,
                0.0f,
                null,
                composer,
                Painter.`$stable` or 0x1b0,
                120,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun acceptButton(
        composer: Composer,
        i: Int,
    ) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1858388758,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$1858388758.<anonymous> (MeetingDetail.kt:241)",
                )
            }
            // Uses the same 14 dp square as thumbsDownIcon; only the drawable differs.
            val modifier = Modifier.size(14.dp)
            // Same Image call as in thumbsDownIcon except for the drawable, including the null
            // content description and the same trailing integers.
            Image(
                painterResource(R.drawable.ic_thumbs_up, composer, 6),
                null,
                modifier,
                null,
                null,
                0.0f,
                null,
                composer,
                Painter.`$stable` or 0x1b0,
                120,
            )
            // The 8 dp start padding separates the label from the icon. This function adds no
            // layout of its own, so the gap only shows as horizontal spacing if the caller
            // arranges its children in a row.
            val textModifier = Modifier.padding(start = 8.dp)
            // The label is read through ResourceProvider with R.string.accept each time the body
            // runs, not through a composable resource lookup.
            val text = ResourceProvider.getString(R.string.accept)
            // The medium text style is resolved with the composer and
            // MVDTextStyles.stabilityFlags.
            val style = MVDTextStyles.medium(composer, MVDTextStyles.stabilityFlags)
            val fontSize = 14.sp
            // Text gets the label, the padded modifier, the white_always color resolved through
            // colorResource, a 14 sp size and the medium style. The remaining positional slots
            // hold null, zero or false, followed by the composer and three integers.
            Text(
                text,
                textModifier,
                colorResource(R.color.white_always, composer, 6),
                fontSize,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                3120,
                0,
                65520,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun meetingFuture(
        composer: Composer,
        i: Int,
    ) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    532313737,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$532313737.<anonymous> (MeetingDetail.kt:618)",
                )
            }
            // The created time is six days after now, so a run at noon gives noon six days ahead.
            // All other meeting fields keep their createDefault values.
            val meeting = Meeting.createDefault(
                created = ZonedDateTime.now().plusDays(6),
            )
            // The meeting is wrapped in ScheduleItem.MeetingItem with the current locale before
            // MeetingScheduleItem renders it. The two nulls fill its other parameters.
            MeetingDetailKt.MeetingScheduleItem(
                ScheduleItem.MeetingItem(meeting, LocaleProvider.currentLocale()),
                null,
                null,
                composer,
                0,
                6,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun meeting(
        composer: Composer,
        i: Int,
    ) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1449072763,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$-1449072763.<anonymous> (MeetingDetail.kt:608)",
                )
            }
            // Same as meetingFuture except that every meeting field, including the created time,
            // comes from createDefault.
            val meeting = Meeting.createDefault()
            MeetingDetailKt.MeetingScheduleItem(
                ScheduleItem.MeetingItem(meeting, LocaleProvider.currentLocale()),
                null,
                null,
                composer,
                0,
                6,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun remoteSessionPast(
        composer: Composer,
        i: Int,
    ) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1343540930,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$1343540930.<anonymous> (MeetingDetail.kt:596)",
                )
            }
            // Start is two days and end one day before now, so the whole session lies in the past;
            // a run at 15:00 gives 15:00 two days ago to 15:00 yesterday. now() is read once per
            // bound, so the two come from slightly different instants.
            MeetingDetailKt.RemoteSessionDetail(
                "currentUserId",
                null,
                RemoteCLMSession.Companion.create(
                    startTime = ZonedDateTime.now().minusDays(2),
                    endTime = ZonedDateTime.now().minusDays(1),
                ),
                null,
                null,
                null,
                null,
                null,
                composer,
                RemoteCLMSession.`$stable` shl 6 or 6,
                250,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun remoteSession(
        composer: Composer,
        i: Int,
    ) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    882729288,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$882729288.<anonymous> (MeetingDetail.kt:587)",
                )
            }
            // The session comes from create() with no time arguments. The rest of the call,
            // including the flags, matches remoteSessionPast.
            MeetingDetailKt.RemoteSessionDetail(
                "currentUserId",
                null,
                RemoteCLMSession.Companion.create(),
                null,
                null,
                null,
                null,
                null,
                composer,
                RemoteCLMSession.`$stable` shl 6 or 6,
                250,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun emptyContent(
        composer: Composer,
        i: Int,
    ) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1529180439,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$-1529180439.<anonymous> (MeetingDetail.kt:639)",
                )
            }
            // MeetingEmptyContent gets a null first argument. This is the content
            // buttonWithCallback places inside its button through emptyContentLambda.
            MeetingDetailKt.MeetingEmptyContent(
                null,
                composer,
                0,
                1,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun acceptedNotification(
        composer: Composer,
        i: Int,
    ) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1875602684,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$1875602684.<anonymous> (MeetingDetail.kt:560)",
                )
            }
            // The notification has type SCHCRMACCEPTED and is dated two years before the run; a
            // run at 08:00 gives 08:00 on the same calendar date two years earlier.
            val notification = Notification.create(
                type = Notification.Type.SCHCRMACCEPTED,
                counterparty = Person.person(),
                createdDateTime = ZonedDateTime.now().minusYears(2),
            )
            // Same single-Office stream as the other notification functions, rebuilt on each run
            // of the body.
            val observableSelectedOffice = Observable.just(Office.create())
            MeetingDetailKt.NotificationDetail(
                null,
                "currentUserId",
                notification,
                observableSelectedOffice,
                null,
                null,
                null,
                null,
                null,
                null,
                composer,
                Notification.STABILITY_FIELDS shl 6 or 0x30,
                1009,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun crmDeclinedNotification(
        composer: Composer,
        i: Int,
    ) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1146005269,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$1146005269.<anonymous> (MeetingDetail.kt:574)",
                )
            }
            // No creation time is passed, so the value comes from Notification.create's own
            // default, unlike the request and accepted variants.
            val notification = Notification.create(
                type = Notification.Type.SCHCRMDECLINED,
                counterparty = Person.person(),
            )
            val observableSelectedOffice = Observable.just(Office.create())
            // Same NotificationDetail call and flags as the other notification functions, so only
            // the notification itself varies.
            MeetingDetailKt.NotificationDetail(
                null,
                "currentUserId",
                notification,
                observableSelectedOffice,
                null,
                null,
                null,
                null,
                null,
                null,
                composer,
                Notification.STABILITY_FIELDS shl 6 or 0x30,
                1009,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun advRequestNotificationContent(
        composer: Composer,
        i: Int,
    ) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -812253067,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$-812253067.<anonymous> (MeetingDetail.kt:520)",
                )
            }
            // Type SCHADVREQUEST with no creation time, like crmDeclinedNotification and
            // advDeclinedNotification.
            val notification = Notification.create(
                type = Notification.Type.SCHADVREQUEST,
                counterparty = Person.person(),
            )
            val observableSelectedOffice = Observable.just(Office.create())
            // Same argument layout as requestNotificationContent: a leading null, the user id, the
            // notification, the office stream, then nulls.
            MeetingDetailKt.NotificationDetail(
                null,
                "currentUserId",
                notification,
                observableSelectedOffice,
                null,
                null,
                null,
                null,
                null,
                null,
                composer,
                Notification.STABILITY_FIELDS shl 6 or 0x30,
                1009,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun loginFormContent(
        composer: Composer,
        i: Int,
    ) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -918462779,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$-918462779.<anonymous> (MeetingDetail.kt:648)",
                )
            }
            // MeetingLogin gets a null first argument and two fixed sample strings in the second
            // and third positions.
            MeetingDetailKt.MeetingLogin(
                null,
                "12345",
                "PASSW*RD",
                composer,
                432,
                1,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun advAcceptedNotificationContent(
        composer: Composer,
        i: Int,
    ) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2058455289,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$-2058455289.<anonymous> (MeetingDetail.kt:533)",
                )
            }
            // Type SCHADVACCEPTED, dated two years back like acceptedNotification, so both
            // accepted variants show the same age.
            val notification = Notification.create(
                type = Notification.Type.SCHADVACCEPTED,
                counterparty = Person.person(),
                createdDateTime = ZonedDateTime.now().minusYears(2),
            )
            val observableSelectedOffice = Observable.just(Office.create())
            MeetingDetailKt.NotificationDetail(
                null,
                "currentUserId",
                notification,
                observableSelectedOffice,
                null,
                null,
                null,
                null,
                null,
                null,
                composer,
                Notification.STABILITY_FIELDS shl 6 or 0x30,
                1009,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun advDeclinedNotification(
        composer: Composer,
        i: Int,
    ) {
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1506914592,
                    i,
                    -1,
                    "com.velmeria.myveeva.mvde.ui.meetings.ComposableSingletons\$MeetingDetailKt.lambda\$1506914592.<anonymous> (MeetingDetail.kt:547)",
                )
            }
            // Type SCHADVDECLINED with no creation time, so its date comes from
            // Notification.create's default.
            val notification = Notification.create(
                type = Notification.Type.SCHADVDECLINED,
                counterparty = Person.person(),
            )
            val observableSelectedOffice = Observable.just(Office.create())
            // Same NotificationDetail call as the other notification functions; only the
            // notification type differs from advAcceptedNotificationContent and the date is left
            // to the default.
            MeetingDetailKt.NotificationDetail(
                null,
                "currentUserId",
                notification,
                observableSelectedOffice,
                null,
                null,
                null,
                null,
                null,
                null,
                composer,
                Notification.STABILITY_FIELDS shl 6 or 0x30,
                1009,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
