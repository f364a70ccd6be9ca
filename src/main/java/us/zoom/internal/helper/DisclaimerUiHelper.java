/*
 * Shows the meeting's disclaimer and reminder dialogs and the advisory message window. Texts come
 * from the engine's customized info in the current conference context where it has some, and from
 * bundled strings otherwise. Most plain notices go through showNotice, which builds a
 * non-cancelable alert, shows it unless the activity is finishing, and hands it to the reminder
 * helper through reportDialog. Fragment-based disclaimers go through the activity's support
 * FragmentManager instead. The advisory window and three dialog references live in static fields
 * that outlast a single meeting, which is why init and the dismiss methods clear them.
 */
package us.zoom.internal.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeContextHolder;
import com.belrozo.videobox.conference.ui.dialog.NewConfAllowTalkDialog;
import com.belrozo.videobox.conference.ui.dialog.PromptToPanelistDialog;
import com.belrozo.videobox.dialog.customizedDisclaimer.AicDisclaimerDialog;
import com.belrozo.videobox.dialog.customizedDisclaimer.LiveStreamReminderDialog;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;

import java.lang.ref.WeakReference;

import us.zoom.core.helper.LogHelper;
import us.zoom.internal.DisclaimerPopWindow;
import us.zoom.internal.DisclaimerReminderHelper;
import us.zoom.internal.impl.DialogRequestState;
import us.zoom.internal.impl.ZoomSdkManager;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.meeting.advisory.viewmodel.AdvisoryMessageCenterViewModel;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

/**
 * Shows and dismisses the SDK's in-meeting disclaimer dialogs and the advisory message window.
 * Each shown dialog is reported to the reminder helper under its reminder type (the raw numbering
 * of DisclaimerReminderHelper), so the app hears of it and can answer it.
 */
public final class DisclaimerUiHelper {
    /**
     * Log tag for every warning this class writes.
     */
    private static final String TAG = "DisclaimerUiHelper";

    /**
     * Reminder type numbers handed to the reminder helper; each must keep matching that helper's
     * numbering, or a dialog is reported as a different type.
     */
    private static final int TYPE_RECORD_REMINDER = 2;
    private static final int TYPE_RECORD_DISCLAIMER = 3;
    private static final int TYPE_LIVE_STREAM_DISCLAIMER = 4;
    private static final int TYPE_ARCHIVE_DISCLAIMER = 5;
    private static final int TYPE_TERMS_OF_SERVICE = 7;
    private static final int TYPE_SMART_SUMMARY_DISCLAIMER = 8;
    private static final int TYPE_QUERY_DISCLAIMER = 9;
    private static final int TYPE_ATTENDEE_PROMOTE_REMINDER = 10;
    private static final int TYPE_PRIVATE_MODE_REMINDER = 11;
    private static final int TYPE_CONNECTOR_GUEST_REMINDER = 15;
    private static final int TYPE_COMMON_DISCLAIMER = 16;

    /**
     * Fragment tag looked up before showing, so a second request while the dialog is attached adds
     * no duplicate.
     */
    private static final String TAG_LIVE_STREAM_REMINDER = "LiveStreamReminderDialog";

    /**
     * The single advisory window, held strongly; it is rebuilt when asked to show on another
     * context and nulled by dismissAdvisoryMessages.
     */
    @Nullable
    private static DisclaimerPopWindow advisoryWindow;
    /**
     * Kept weakly so showUserStatusNotice can close the previous notice before showing a new one.
     */
    @Nullable
    private static WeakReference<Dialog> userStatusDialogRef;
    /**
     * Closed and nulled by dismissUserStatusTips and init.
     */
    @Nullable
    private static WeakReference<Dialog> userStatusTipsRef;
    /**
     * The terms-of-service confirm, closed by handleConfStatusChange or init.
     */
    @Nullable
    private static WeakReference<Dialog> confirmDialogRef;

    /**
     * Static members only; no instances.
     */
    private DisclaimerUiHelper() {
    }

    /** Starts a meeting with no disclaimer UI left over from the last one. */
    public static void init() {
        // Each step nulls its field as well as closing what is open, so the next meeting starts
        // with no stale window or dialog reference.
        dismissAdvisoryMessages();
        dismissUserStatusDialog();
        dismissUserStatusTips();
        // The confirm dialog has no dismiss method of its own, so it is closed and cleared inline,
        // as handleConfStatusChange does.
        dismiss(confirmDialogRef);
        confirmDialogRef = null;
    }

    // ---- advisory message window ----

    /** Shows (or refreshes) the advisory message window for the view model's current messages. */
    public static void showAdvisoryMessages(@Nullable Context context, @Nullable AdvisoryMessageCenterViewModel viewModel) {
        // openDialog false leaves the detail dialog closed; isShowMultiDisclaimer true is passed
        // straight to updateUI.
        resumeAdvisoryMessages(context, viewModel, false, true);
    }

    /**
     * Shows the advisory window again on a (recreated) activity; openDialog also reopens its detail
     * dialog.
     */
    public static void resumeAdvisoryMessages(@Nullable Context context, @Nullable AdvisoryMessageCenterViewModel viewModel,
                                              boolean openDialog, boolean isShowMultiDisclaimer) {
        // Without a context or messages there is nothing to host or fill the window, so the call
        // only logs.
        if (context == null || viewModel == null) {
            LogHelper.w(TAG, "showAdvisoryMessages, context or viewModel is null");
            return;
        }
        // A finishing activity cannot host a new window, so nothing is created or updated.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // The static is read once into a local, and the field is set only after a new window
        // exists.
        DisclaimerPopWindow window = advisoryWindow;
        // A window built on an older context, such as an activity before recreation, is closed and
        // rebuilt on the new one; on the same context the existing window is reused.
        if (window != null && !isSameContext(window, context)) {
            window.close();
            window = null;
        }
        if (window == null) {
            window = new DisclaimerPopWindow(context);
            advisoryWindow = window;
        }
        // Runs for reused and new windows alike, so calling again just refreshes the messages.
        window.updateUI(viewModel, openDialog, isShowMultiDisclaimer);
    }

    private static boolean isSameContext(@NonNull DisclaimerPopWindow window, @NonNull Context context) {
        // Compared by identity; a window whose content view is null counts as different and is
        // rebuilt.
        return window.getContentView() != null && window.getContentView().getContext() == context;
    }

    /** Index 0: the advisory window is showing; index 1: its detail dialog is showing. */
    @NonNull
    public static boolean[] getResumeFlags() {
        // With no window both flags are false.
        DisclaimerPopWindow window = advisoryWindow;
        if (window == null) {
            return new boolean[]{false, false};
        }
        return new boolean[]{window.isShowing(), window.isDetailDialogShowing()};
    }

    public static void dismissAdvisoryMessages() {
        // The field is cleared before close, so anything that reaches this class during close
        // already sees no window.
        DisclaimerPopWindow window = advisoryWindow;
        advisoryWindow = null;
        if (window != null) {
            window.close();
        }
    }

    // ---- disclaimers that have their own dialog ----

    public static void showCustomizedAIDisclaimer(@NonNull Context context) {
        // Only a FragmentActivity has a FragmentManager; any other context is logged and shows
        // nothing.
        FragmentManager fm = getFragmentManager(context);
        if (fm != null) {
            AicDisclaimerDialog.show(fm);
        }
    }

    public static void showAllowTalkDisclaimer(@NonNull Context context) {
        FragmentManager fm = getFragmentManager(context);
        if (fm != null) {
            NewConfAllowTalkDialog.showIfAllowed(fm);
        }
    }

    public static void showPanelistDisclaimer(@NonNull Context context) {
        FragmentManager fm = getFragmentManager(context);
        if (fm != null) {
            PromptToPanelistDialog.showPrompt(fm);
        }
    }

    public static void showCustomizedLiveStreamDisclaimer(@NonNull Context context, @NonNull CustomizeInfo info) {
        FragmentManager fm = getFragmentManager(context);
        // Skips when state is saved, because showing a DialogFragment after onSaveInstanceState
        // throws, and skips when one is already attached under the tag.
        if (fm == null || fm.isStateSaved() || fm.findFragmentByTag(TAG_LIVE_STREAM_REMINDER) != null) {
            return;
        }
        LiveStreamReminderDialog dialog = new LiveStreamReminderDialog();
        Bundle args = new Bundle();
        // The info travels as a serializable argument, so the dialog still has it after
        // recreation.
        args.putSerializable(LiveStreamReminderDialog.listenerArgKey, info);
        dialog.setArguments(args);
        dialog.show(fm, TAG_LIVE_STREAM_REMINDER);
    }

    /** The privacy notice of the meeting the user joins, as the engine words it. */
    public static void showPrivacyNotice(@NonNull Context context) {
        // Reads the current conference through the companion-mode holder. Unlike showNotice there
        // is no bundled fallback: no context or an empty disclaimer means nothing opens.
        CmmConfContext confContext = CompanionModeContextHolder.getCurrentConfContext();
        CustomizeInfo info = confContext == null ? null : confContext.getJoinMeetingDisclaimer();
        if (info == null || info.isEmpty()) {
            LogHelper.w(TAG, "showPrivacyNotice, no disclaimer from the meeting");
            return;
        }
        // Shown as its own activity, not as a dialog, and not reported to the reminder helper.
        PrivacyDisclaimerActivity.startActivity(context, info);
    }

    // ---- disclaimers shown as plain alert dialogs ----

    public static void showLiveStreamDisclaimer(@NonNull Context context) {
        CmmConfContext confContext = CompanionModeContextHolder.getCurrentConfContext();
        CustomizeInfo info = confContext == null ? null : confContext.getLiveStreamDisclaimer();
        // Falls back to the bundled livestream texts when the engine gives none.
        showNotice(context, TYPE_LIVE_STREAM_DISCLAIMER, info, R.string.disclaimer_title_livestream_671698,
            R.string.disclaimer_detail_livestream_671698);
    }

    public static void showRecordingDisclaimer(@NonNull Context context) {
        // No customized info is passed, so the bundled recording texts are always shown.
        showNotice(context, TYPE_RECORD_DISCLAIMER, null, R.string.disclaimer_title_recording_671698,
            R.string.disclaimer_detail_recording_671698);
    }

    public static void showRecordingReminder(@NonNull Context context) {
        CustomizeInfo info = null;
        CmmConfContext confContext = CompanionModeContextHolder.getCurrentConfContext();
        if (confContext != null) {
            // Looked up for my user id in this conference; only a customized reminder replaces the
            // bundled texts, otherwise info stays null.
            ConfAppProtos.RecordingReminderInfo reminderInfo =
                confContext.getRecordingReminderCustomizeInfo(ConfHelper.getMyUserId(), ConfHelper.getConfId());
            if (reminderInfo != null && reminderInfo.getIsCustomized()) {
                info = new CustomizeInfo(reminderInfo.getTitle(), reminderInfo.getDescription(), null);
            }
        }
        showNotice(context, TYPE_RECORD_REMINDER, info, R.string.disclaimer_title_recording_671698,
            R.string.disclaimer_detail_recording_671698);
    }

    public static void showArchiveDisclaimer(@NonNull Context context) {
        // Title resource 0 gives a message-only dialog.
        showNotice(context, TYPE_ARCHIVE_DISCLAIMER, null, 0, R.string.zm_archive_archive_disclaimer_msg);
    }

    public static void showSmartSummaryDisclaimer(@NonNull Context context) {
        // Message resource 0 gives a title-only dialog; the query disclaimer uses the same title.
        showNotice(context, TYPE_SMART_SUMMARY_DISCLAIMER, null, R.string.disclaimer_title_ai_671698, 0);
    }

    public static void showQueryDisclaimer(@NonNull Context context) {
        showNotice(context, TYPE_QUERY_DISCLAIMER, null, R.string.disclaimer_title_ai_671698, 0);
    }

    public static void showAttendeePromoteReminder(@NonNull Context context) {
        showNotice(context, TYPE_ATTENDEE_PROMOTE_REMINDER, null, R.string.zm_alert_remind_promote_title_267230, 0);
    }

    public static void showPrivateModeDisclaimer(@NonNull Context context) {
        CmmConfContext confContext = CompanionModeContextHolder.getCurrentConfContext();
        CustomizeInfo info = confContext == null ? null : confContext.getJoinMeetingDisclaimer();
        // Both resources are 0, so without a join disclaimer from the engine showNotice finds
        // nothing, logs and returns.
        showNotice(context, TYPE_PRIVATE_MODE_REMINDER, info, 0, 0);
    }

    public static void showConnectorDisclaimer(@NonNull Context context) {
        CmmConfContext confContext = CompanionModeContextHolder.getCurrentConfContext();
        CustomizeInfo info = confContext == null ? null : confContext.getJoinMeetingDisclaimer();
        // Same texts as the private mode notice, reported under the connector guest type instead.
        showNotice(context, TYPE_CONNECTOR_GUEST_REMINDER, info, 0, 0);
    }

    public static void showViewBOActivityDisclaimer(@NonNull Context context) {
        // Type -1 is below zero, so showNotice shows this notice but never reports it.
        showNotice(context, -1, null, 0, R.string.zm_webinarbo_attendee_selectroom_disclaimer_msg_359980);
    }

    /** The terms of service / privacy confirm: continue accepts, cancel leaves it to the reminder helper's answer. */
    public static void showTosPrivacyConfirm(@NonNull Context context, @Nullable String title, @Nullable String content) {
        // Non-cancelable, so it closes only through one of its two buttons.
        ZMAlertDialog dialog = new ZMAlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setCancelable(false)
            .setPositiveButton(R.string.zm_btn_continue, null)
            .setNegativeButton(R.string.zm_btn_cancel, null)
            .create();
        // Reported after show, because reportDialog skips a dialog that is not showing; the weak
        // reference is stored even when show skipped a finishing activity.
        show(context, dialog);
        reportDialog(TYPE_TERMS_OF_SERVICE, dialog, content, null);
        confirmDialogRef = new WeakReference<>(dialog);
    }

    /** A common disclaimer from the meeting: its id is in title, its texts in the other fields. */
    public static void showCustomDisclaimer(@NonNull Context context, @NonNull DialogRequestState state) {
        // The title shows state.message and the body state.cancelText; an empty positive text
        // falls back to the bundled OK label.
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(context)
            .setTitle(state.message)
            .setMessage(state.cancelText)
            .setCancelable(false)
            .setPositiveButton(StringUtils.isEmpty(state.positiveText) ? context.getString(R.string.zm_btn_ok) : state.positiveText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Either button press marks the request as no longer showing.
                        state.isShowing = false;
                    }
                });
        // The negative button is added only when the request supplies its text.
        if (!StringUtils.isEmpty(state.negativeText)) {
            builder.setNegativeButton(state.negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    state.isShowing = false;
                }
            });
        }
        ZMAlertDialog dialog = builder.create();
        show(context, dialog);
        // The request keeps the dialog weakly and records whether show really happened, which is
        // false when the activity was finishing.
        state.dialog = new WeakReference<>(dialog);
        state.isShowing = dialog.isShowing();
        // Reported with the body text as content and state.title as the key.
        reportDialog(TYPE_COMMON_DISCLAIMER, dialog, state.cancelText, state.title);
    }

    /** The notice about my own status in a webinar; replaces the one shown before. */
    public static void showUserStatusNotice(@NonNull Context context, @Nullable String text) {
        // Closes the previous notice first so only one shows; unlike the others this one is
        // cancelable and not reported.
        dismissUserStatusDialog();
        ZMAlertDialog dialog = new ZMAlertDialog.Builder(context)
            .setMessage(text)
            .setCancelable(true)
            .setPositiveButton(R.string.zm_btn_got_it, null)
            .create();
        show(context, dialog);
        userStatusDialogRef = new WeakReference<>(dialog);
    }

    public static void dismissUserStatusDialog() {
        dismiss(userStatusDialogRef);
        userStatusDialogRef = null;
    }

    public static void dismissUserStatusTips() {
        dismiss(userStatusTipsRef);
        userStatusTipsRef = null;
    }

    /** The meeting's state changed under a shown confirm: the confirm no longer applies. */
    public static void handleConfStatusChange() {
        // Clears the reference too, so a later init or change finds nothing to close.
        dismiss(confirmDialogRef);
        confirmDialogRef = null;
    }

    // ---- helpers ----

    /**
     * Shows a notice with the engine's texts when it gave some, else the bundled ones (0: none),
     * and reports it under the reminder type (negative: not reported).
     */
    private static void showNotice(@NonNull Context context, int type, @Nullable CustomizeInfo info,
                                   @StringRes int titleRes, @StringRes int messageRes) {
        // With dialogs hidden by the UI config, nothing is shown or reported.
        if (MeetingUiConfigManager.getInstance().shouldHideDialogs()) {
            return;
        }
        String title = null;
        String message = null;
        // Engine texts win as a pair: a non-empty info supplies both title and message even if one
        // is empty, and the resources are ignored. For example, the private mode notice without a
        // join disclaimer has info null and both resources 0, so both stay null and the next check
        // logs and returns.
        if (info != null && !info.isEmpty()) {
            title = info.getTitle();
            message = info.getDescription();
        } else {
            if (titleRes != 0) {
                title = context.getString(titleRes);
            }
            if (messageRes != 0) {
                message = context.getString(messageRes);
            }
        }
        if (StringUtils.isEmpty(title) && StringUtils.isEmpty(message)) {
            LogHelper.w(TAG, "showNotice, nothing to show for type " + type);
            return;
        }
        // Non-cancelable, with a single Got it button; only the non-empty parts are set below.
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(context)
            .setCancelable(false)
            .setPositiveButton(R.string.zm_btn_got_it, null);
        if (!StringUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!StringUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        ZMAlertDialog dialog = builder.create();
        show(context, dialog);
        // Negative types, such as the breakout-room notice's -1, are shown but not reported.
        if (type >= 0) {
            reportDialog(type, dialog, message, null);
        }
    }

    private static void show(@NonNull Context context, @NonNull Dialog dialog) {
        // Showing a dialog on a finishing activity can fail with a bad window token; a
        // non-Activity context always attempts show.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog.show();
    }

    private static void reportDialog(int type, @NonNull ZMAlertDialog dialog, @Nullable String content, @Nullable String key) {
        Object helper = ZoomSdkManager.getInstance().getReminderHelper();
        // Reports only when the SDK's reminder helper is a DisclaimerReminderHelper and the dialog
        // actually showed.
        if (!(helper instanceof DisclaimerReminderHelper) || !dialog.isShowing()) {
            return;
        }
        DisclaimerReminderHelper reminderHelper = (DisclaimerReminderHelper) helper;
        // The content is stored as the type's title before the dialog is registered; a null key is
        // passed as an empty string.
        reminderHelper.setTitleByIndex(content, type);
        reminderHelper.showDialogByTypeWithKey(type, dialog, key == null ? "" : key);
    }

    private static void dismiss(@Nullable WeakReference<Dialog> ref) {
        // A null reference, a collected dialog or a hidden one is left alone.
        Dialog dialog = ref == null ? null : ref.get();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Nullable
    private static FragmentManager getFragmentManager(@NonNull Context context) {
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        LogHelper.w(TAG, "no fragment manager for context " + context);
        return null;
    }
}
