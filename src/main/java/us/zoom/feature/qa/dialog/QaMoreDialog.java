/*
 * Shows the question-and-answer settings panel for a conference: it reads the current permissions
 * from the default conference instance and context held by ConfInstMgr, and mirrors them into
 * check marks, icons and text colors. Clicking a row sends a numeric command through
 * handleConfCmd, and the row's view is updated only when that call returns true. refreshAllOptions
 * is the central redraw; it runs when views are bound, on each resume, from refreshIfAdded, and
 * from the nested handler after selected conference status changes. The handler is registered in
 * onResume and removed in onPause, holds the dialog only weakly, and on some user-status events
 * closes the dialog once the app is no longer in a meeting.
 */
package us.zoom.feature.qa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;

import java.util.HashSet;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.qa.ZmQAActivity;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Rows whose setting the conference context reports as not changeable are disabled and drawn in
 * the secondary text color; rows that depend on question submission are hidden when it is off.
 */
public class QaMoreDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Shared by every instance and filled once in the static block; the same set is passed to both
     * addConfUIListener and removeConfUIListener, so registration and removal cover the same
     * command types.
     */
    private static final HashSet<ZmConfUICmdType> uiCommands = new HashSet<>();
    @Nullable
    private View allowSubmitOption;
    @Nullable
    private TextView allowSubmitText;
    @Nullable
    private CheckedTextView allowSubmitCheck;
    @Nullable
    private View allowAnonymousOption;
    @Nullable
    private View canCommentOption;
    @Nullable
    private View canUpVoteOption;
    @Nullable
    private View autoReplyOption;
    @Nullable
    private ImageButton backButton;

    @Nullable
    private TextView autoReplyText;
    @Nullable
    private TextView allowAnonymousText;
    @Nullable
    private CheckedTextView allowAnonymousCheck;
    @Nullable
    private CheckedTextView canUpVoteCheck;
    @Nullable
    private CheckedTextView canCommentCheck;

    @Nullable
    private TextView allowViewText;
    @Nullable
    private View allQuestionsOption;
    @Nullable
    private View answerOnlyOption;
    @Nullable
    private ImageView allQuestionsCheckIcon;
    @Nullable
    private ImageView answerOnlyCheckIcon;
    @Nullable
    private TextView allQuestionsText;
    @Nullable
    private TextView answerOnlyText;
    @Nullable
    private TextView canUpVoteText;
    @Nullable
    private TextView canCommentText;
    @Nullable
    private View divider;

    /**
     * Created on the first onResume and kept across pause and resume; later resumes only retarget
     * it to this instance.
     */
    @Nullable
    private QaUiHandler uiHandler;

    static {
        uiCommands.add(ZmConfUICmdType.USER_EVENTS);
        uiCommands.add(ZmConfUICmdType.USER_STATUS_CHANGED);
        uiCommands.add(ZmConfUICmdType.USERS_STATUS_CHANGED);
        uiCommands.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
    }

    /**
     * Finds the dialog by the tag equal to this class's full name; a null manager or no matching
     * fragment makes this a no-op.
     */
    public static void dismissIfShown(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        QaMoreDialog fragment = (QaMoreDialog) fragmentManager.findFragmentByTag(QaMoreDialog.class.getName());
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    /**
     * Skips hosts that are null or not active, and refreshes only a dialog that is currently
     * added, so its bound views exist.
     */
    public static void refreshIfAdded(@Nullable ZMActivity hostActivity) {
        if (hostActivity == null || !hostActivity.isActive()) {
            return;
        }
        FragmentManager fm = hostActivity.getSupportFragmentManager();
        QaMoreDialog fragment = (QaMoreDialog) fm.findFragmentByTag(QaMoreDialog.class.getName());
        if (fragment != null && fragment.isAdded()) {
            fragment.refreshAllOptions();
        }

    }

    /**
     * Lets the user dismiss the dialog with back or cancel.
     */
    public QaMoreDialog() {
        setCancelable(true);
    }

    /**
     * The enabled state comes from the context's isAnonymousQAChangable and defaults to false when
     * there is no context, while visibility follows isAllowSubmit alone; for example, with
     * submission off the row is GONE whatever the enabled flag says. The check mark is read live
     * from the conference instance each time.
     */
    private void updateAnonymousOptions(boolean isAllowSubmit) {
        IDefaultConfInst confInst = ConfInstMgr.getInstance().getDefaultConfInst();
        IDefaultConfContext context = ConfInstMgr.getInstance().getDefaultConfContext();
        boolean enabled = false;
        if (context != null) {
            enabled = context.isAnonymousQAChangable();
        }
        if (allowAnonymousOption != null) {
            allowAnonymousOption.setEnabled(enabled);
            allowAnonymousOption.setVisibility(isAllowSubmit ? View.VISIBLE : View.GONE);
        }
        if (allowAnonymousCheck != null) {
            allowAnonymousCheck.setEnabled(enabled);
            allowAnonymousCheck.setChecked(confInst.isAllowAskQuestionAnonymously());
        }
        if (allowAnonymousText != null) {
            allowAnonymousText.setTextColor(getResources().getColor(enabled ? R.color.zm_v2_txt_primary : R.color.zm_v2_txt_secondary));
        }
    }

    /**
     * The flag picks which of the two view-mode icons is visible and whether the comment and
     * upvote rows are shown. refreshAllOptions passes the view-all-questions setting here. The
     * three labels switch between webinar and meeting wording first, so they are set even when the
     * later early return on a null context skips everything else.
     */
    private void updateAttendeeOptions(boolean isAllowSubmit) {
        if (allowViewText != null) {
            if (ConfHelper.isWebinar()) {
                allowViewText.setText(R.string.zm_qa_msg_allow_attendee_to_view_41047);
            } else {
                allowViewText.setText(R.string.zm_qa_meeting_msg_allow_attendee_to_view_357017);
            }
        }
        if (canUpVoteText != null) {
            if (ConfHelper.isWebinar()) {
                canUpVoteText.setText(R.string.zm_lbl_attendees_can_upvote_41047);
            } else {
                canUpVoteText.setText(R.string.zm_lbl_qa_meeting_can_upvote_357017);
            }
        }
        if (canCommentText != null) {
            if (ConfHelper.isWebinar()) {
                canCommentText.setText(R.string.zm_lbl_attendees_can_comment_41047);
            } else {
                canCommentText.setText(R.string.zm_lbl_qa_meeting_can_comment_357017);
            }
        }

        IDefaultConfInst confInst = ConfInstMgr.getInstance().getDefaultConfInst();
        IDefaultConfContext context = ConfInstMgr.getInstance().getDefaultConfContext();
        if (context == null) {
            return;
        }
        Resources res = getResources();
        // Both view-mode rows share one changeable flag, so they are enabled or disabled together;
        // 1.0 and 0.3 alpha mark the icons as active or dimmed.
        if (context.isAllowAttendeeViewAllQuestionChangable()) {
            if (allQuestionsOption != null) {
                allQuestionsOption.setEnabled(true);
            }
            if (answerOnlyOption != null) {
                answerOnlyOption.setEnabled(true);
            }
            if (allQuestionsCheckIcon != null) {
                allQuestionsCheckIcon.setAlpha(1.0f);
            }
            if (answerOnlyCheckIcon != null) {
                answerOnlyCheckIcon.setAlpha(1.0f);
            }
            if (allQuestionsText != null) {
                allQuestionsText.setTextColor(res.getColor(R.color.zm_v2_txt_primary));
            }
            if (answerOnlyText != null) {
                answerOnlyText.setTextColor(res.getColor(R.color.zm_v2_txt_primary));
            }
        } else {
            if (allQuestionsOption != null) {
                allQuestionsOption.setEnabled(false);
            }
            if (answerOnlyOption != null) {
                answerOnlyOption.setEnabled(false);
            }
            if (allQuestionsCheckIcon != null) {
                allQuestionsCheckIcon.setAlpha(0.3f);
            }
            if (answerOnlyCheckIcon != null) {
                answerOnlyCheckIcon.setAlpha(0.3f);
            }
            if (allQuestionsText != null) {
                allQuestionsText.setTextColor(res.getColor(R.color.zm_v2_txt_secondary));
            }
            if (answerOnlyText != null) {
                answerOnlyText.setTextColor(res.getColor(R.color.zm_v2_txt_secondary));
            }

        }

        // True shows the all-questions icon and reveals the divider plus the comment and upvote
        // rows; false shows the answered-only icon and hides them. The comment and upvote rows
        // each take their enabled state and color from their own changeable flag in the context.
        if (isAllowSubmit) {
            allQuestionsCheckIcon.setVisibility(View.VISIBLE);
            answerOnlyCheckIcon.setVisibility(View.INVISIBLE);
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
            if (canCommentOption != null) {
                canCommentOption.setVisibility(View.VISIBLE);
            }
            if (canUpVoteOption != null) {
                canUpVoteOption.setVisibility(View.VISIBLE);
            }

            // Check marks reflect the conference instance's current values, not any state cached
            // in this dialog.
            if (canUpVoteCheck != null) {
                canUpVoteCheck.setChecked(confInst.isAllowAttendeeUpvoteQuestion());
            }
            if (canCommentCheck != null) {
                canCommentCheck.setChecked(confInst.isAllowAttendeeAnswerQuestion());
            }
            if (context.isAllowAttendeeUpvoteQuestionChangable()) {
                canUpVoteOption.setEnabled(true);
                canUpVoteCheck.setEnabled(true);
                canUpVoteText.setTextColor(res.getColor(R.color.zm_v2_txt_primary));
            } else {

                canUpVoteOption.setEnabled(false);
                canUpVoteCheck.setEnabled(false);
                canUpVoteText.setTextColor(res.getColor(R.color.zm_v2_txt_secondary));
            }
            if (context.isAllowAttendeeAnswerQuestionChangable()) {
                canCommentOption.setEnabled(true);
                canCommentCheck.setEnabled(true);
                canCommentText.setTextColor(res.getColor(R.color.zm_v2_txt_primary));
            } else {
                canCommentOption.setEnabled(false);
                canCommentCheck.setEnabled(false);
                canCommentText.setTextColor(res.getColor(R.color.zm_v2_txt_secondary));

            }
        } else {

            allQuestionsCheckIcon.setVisibility(View.INVISIBLE);
            answerOnlyCheckIcon.setVisibility(View.VISIBLE);
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
            if (canCommentOption != null) {
                canCommentOption.setVisibility(View.GONE);
            }
            if (canUpVoteOption != null) {
                canUpVoteOption.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Does nothing unless the row, its label and its check mark are all bound.
     */
    private void updateSubmitOption(boolean isAllowSubmit) {
        if (allowSubmitOption == null || allowSubmitText == null || allowSubmitCheck == null) {
            return;
        }
        if (ConfHelper.isWebinar()) {
            allowSubmitText.setText(R.string.zm_qa_msg_allow_submit_question_435687);
        } else {
            allowSubmitText.setText(R.string.zm_qa_meeting_msg_allow_submit_question_435687);
        }
        // Only a webinar can be locked; in a meeting isWebinarQaLocked returns false, so the row
        // is always enabled with primary text.
        if (isWebinarQaLocked()) {
            allowSubmitText.setTextColor(getResources().getColor(R.color.zm_v2_txt_secondary));
            allowSubmitOption.setEnabled(false);
            allowSubmitCheck.setEnabled(false);
        } else {
            allowSubmitText.setTextColor(getResources().getColor(R.color.zm_v2_txt_primary));
            allowSubmitOption.setEnabled(true);
            allowSubmitCheck.setEnabled(true);
        }

        // Set regardless of the lock, so a locked row still shows the current value, just dimmed
        // and not clickable.
        allowSubmitCheck.setChecked(isAllowSubmit);
    }

    @NonNull
    private View createDialogView() {
        // Wrapping the activity in the dialog theme makes the inflated layout use that theme's
        // attributes; bindViews then attaches listeners and runs the first refresh.
        Context inflaterContext = new ContextThemeWrapper(getActivity(), R.style.ZMDialog_Material);
        View view = View.inflate(inflaterContext, R.layout.zm_dialog_qa_more, null);
        bindViews(view);
        return view;
    }

    /**
     * True only when the conference is a webinar, a context exists and that context reports the
     * sub-setting as locked.
     */
    private boolean isWebinarQaLocked() {
        IDefaultConfContext context = ConfInstMgr.getInstance().getDefaultConfContext();
        return ConfHelper.isWebinar() && context != null && context.isWebinarQASubsettingLocked();
    }

    /**
     * Returns early when all questions are already visible, so clicking the selected row sends
     * nothing. After command 143 succeeds, the rows are redrawn as if the flag were true without
     * re-reading the instance.
     */
    private void enableAllQuestions() {
        if (ConfInstMgr.getInstance().getDefaultConfInst().isAllowAttendeeViewAllQuestion()) {
            return;
        }
        if (ConfInstMgr.getInstance().getDefaultConfInst().handleConfCmd(143)) {
            updateAttendeeOptions(true);
        }
    }

    /**
     * Mirror of enableAllQuestions: it acts only when all questions are currently visible, sends
     * command 144, and on success redraws with false.
     */
    private void disableAllQuestions() {
        if (!ConfInstMgr.getInstance().getDefaultConfInst().isAllowAttendeeViewAllQuestion()) {
            return;
        }
        if (ConfInstMgr.getInstance().getDefaultConfInst().handleConfCmd(144)) {
            updateAttendeeOptions(false);
        }
    }

    /**
     * Only a host that is a ZMActivity can open the auto-reply screen; other hosts ignore the
     * click.
     */
    private void openAutoReplySettings() {
        FragmentActivity ctx = getActivity();
        if (ctx instanceof ZMActivity) {
            ZmQAActivity.showInMeeting((ZMActivity) ctx, AutoReplyDialog.class.getName(), 2);
        }
    }

    private void closeDialog() {
        finishFragment(true);
    }

    /**
     * Reads the current submit setting and sends 140 when it is on or 139 when it is off. For
     * example, with submission on, 140 is sent; on success the check mark becomes unchecked and
     * the anonymous row is hidden. The anonymous row is refreshed because its visibility depends
     * on this setting.
     */
    private void toggleSubmitQuestion() {
        boolean isAllowSubmit = ConfInstMgr.getInstance().getDefaultConfInst().isAllowAttendeeSubmitQuestion();
        if (ConfInstMgr.getInstance().getDefaultConfInst().handleConfCmd(isAllowSubmit ? 140 : 139)) {
            if (allowSubmitCheck != null) {
                allowSubmitCheck.setChecked(!isAllowSubmit);
            }
            updateAnonymousOptions(!isAllowSubmit);
        }
    }

    /**
     * Same pattern as toggleSubmitQuestion with 142 or 141. A failed command leaves the check mark
     * showing the old value.
     */
    private void toggleAnonymous() {
        boolean isAllow = ConfInstMgr.getInstance().getDefaultConfInst().isAllowAskQuestionAnonymously();

        if (ConfInstMgr.getInstance().getDefaultConfInst().handleConfCmd(isAllow ? 142 : 141)) {
            if (allowAnonymousCheck != null) {
                allowAnonymousCheck.setChecked(!isAllow);
            }
        }

    }

    /**
     * Sends 148 when answering is currently allowed and 147 otherwise, then flips the comment
     * check mark only on success.
     */
    private void toggleAnswerQuestion() {
        boolean isAllow = ConfInstMgr.getInstance().getDefaultConfInst().isAllowAttendeeAnswerQuestion();

        if (ConfInstMgr.getInstance().getDefaultConfInst().handleConfCmd(isAllow ? 148 : 147)) {
            if (canCommentCheck != null) {
                canCommentCheck.setChecked(!isAllow);
            }
        }
    }

    /**
     * Sends 146 when upvoting is currently allowed and 145 otherwise, then flips the upvote check
     * mark only on success.
     */
    private void toggleUpvote() {
        boolean isAllow = ConfInstMgr.getInstance().getDefaultConfInst().isAllowAttendeeUpvoteQuestion();
        if (ConfInstMgr.getInstance().getDefaultConfInst().handleConfCmd(isAllow ? 146 : 145)) {
            if (canUpVoteCheck != null) {
                canUpVoteCheck.setChecked(!isAllow);
            }
        }
    }

    /**
     * Called through the handler after user-status events; the dialog stays open while
     * ConfMeetingUtil still reports a meeting.
     */
    private void closeIfNotInMeeting() {
        if (!ConfMeetingUtil.isInMeeting()) {
            finishFragment(true);
        }
    }

    /**
     * Opening goes through ZmQAActivity with this class's name rather than through a fragment
     * transaction here.
     */
    public static void show(@NonNull ZMActivity parentActivity) {
        ZmQAActivity.show(parentActivity, QaMoreDialog.class.getName());
    }

    /**
     * The submit flag is read once and shared by the submit and anonymous rows, so both reflect
     * the same snapshot; the attendee rows use the view-all-questions flag instead.
     */
    private void refreshAllOptions() {
        IDefaultConfInst confInst = ConfInstMgr.getInstance().getDefaultConfInst();

        boolean isAllowSubmit = confInst.isAllowAttendeeSubmitQuestion();
        updateSubmitOption(isAllowSubmit);
        updateAnonymousOptions(isAllowSubmit);
        updateAttendeeOptions(confInst.isAllowAttendeeViewAllQuestion());

        updateAutoReplyText();
    }

    /**
     * Listeners go on the option rows, not on the check marks, so every toggle passes through
     * onClick. The final refreshAllOptions makes the freshly bound views show the live settings at
     * once.
     */
    private void bindViews(@NonNull View rootView) {
        allowSubmitOption = rootView.findViewById(R.id.optionAllowSubmitQA);

        allowSubmitText = (TextView) rootView.findViewById(R.id.txtAllowSubmitQA);
        allowSubmitCheck = (CheckedTextView) rootView.findViewById(R.id.chkAllowSubmitQA);
        if (allowSubmitOption != null) {
            allowSubmitOption.setOnClickListener(this);
        }

        allowAnonymousOption = rootView.findViewById(R.id.optionChkAllowAskAnonymousQA);
        canCommentOption = rootView.findViewById(R.id.optionChkCanComment);
        canUpVoteOption = rootView.findViewById(R.id.optionChkCanUpVote);
        if (allowAnonymousOption != null) {
            allowAnonymousOption.setOnClickListener(this);
        }
        if (canCommentOption != null) {
            canCommentOption.setOnClickListener(this);
        }
        if (canUpVoteOption != null) {
            canUpVoteOption.setOnClickListener(this);
        }

        autoReplyOption = rootView.findViewById(R.id.optionAutoReply);
        autoReplyOption.setOnClickListener(this);

        autoReplyText = (TextView) rootView.findViewById(R.id.txtAutoReply);

        allowAnonymousText = (TextView) rootView.findViewById(R.id.txtAllowAskAnonymousQA);
        allowAnonymousCheck = (CheckedTextView) rootView.findViewById(R.id.chkAllowAskAnonymousQA);
        canUpVoteCheck = (CheckedTextView) rootView.findViewById(R.id.chkCanUpVote);
        canCommentCheck = (CheckedTextView) rootView.findViewById(R.id.chkCanComment);

        canCommentText = (TextView) rootView.findViewById(R.id.txtCanComment);
        canUpVoteText = (TextView) rootView.findViewById(R.id.txtCanUpVote);

        allQuestionsOption = rootView.findViewById(R.id.llAllQuestions);
        answerOnlyOption = rootView.findViewById(R.id.llAnswerQaOnly);
        allQuestionsCheckIcon = (ImageView) rootView.findViewById(R.id.imgSelectedAllQuestions);
        answerOnlyCheckIcon = (ImageView) rootView.findViewById(R.id.imgSelectedAnswerQaOnly);
        allQuestionsText = (TextView) rootView.findViewById(R.id.txtAllQuestions);
        answerOnlyText = (TextView) rootView.findViewById(R.id.txtAnswerQaOnly);
        divider = rootView.findViewById(R.id.viewDivider);
        if (allQuestionsOption != null) {
            allQuestionsOption.setOnClickListener(this);
        }
        if (answerOnlyOption != null) {
            answerOnlyOption.setOnClickListener(this);
        }
        refreshAllOptions();
    }

    /**
     * The row is hidden unless auto-reply is editable, the feature is enabled and the conference
     * is simulive. When the status object is missing, the row stays visible with its existing
     * text; a null AutoReplyInfo is shown as off.
     */
    private void updateAutoReplyText() {
        if (autoReplyOption == null || autoReplyText == null) {
            return;
        }
        if (!ConfHelper.canEditAutoReply() || !ConfFeatureHelper.isAutoReplyFeatureEnabled() || !ConfHelper.isSimulive()) {
            autoReplyOption.setVisibility(View.GONE);
            return;
        }
        autoReplyOption.setVisibility(View.VISIBLE);
        IDefaultConfStatus confStatusObj = ConfInstMgr.getInstance().getDefaultConfStatus();
        if (confStatusObj == null) {
            return;
        }
        ConfAppProtos.AutoReplyInfo autoReplyInfo = confStatusObj.getSimuliveWebinarAutoReplyStatus();
        if (autoReplyInfo != null && autoReplyInfo.getEnable()) {
            autoReplyText.setText(R.string.zm_switch_on_186458);
        } else {
            autoReplyText.setText(R.string.zm_switch_off_186458);
        }
    }

    /**
     * Static bridge that lets the nested handler reach the private closeIfNotInMeeting.
     */
    public static void closeFromHandler(QaMoreDialog self) {
        self.closeIfNotInMeeting();
    }

    /**
     * Static bridge that lets the nested handler reach the private refreshAllOptions.
     */
    public static void refreshFromHandler(QaMoreDialog self) {
        self.refreshAllOptions();
    }

    /**
     * Dispatches on the clicked view's id; ids that match none of the branches do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.optionAllowSubmitQA) {

            toggleSubmitQuestion();
        } else if (id == R.id.optionChkAllowAskAnonymousQA) {
            toggleAnonymous();
        } else if (id == R.id.optionChkCanComment) {

            toggleAnswerQuestion();

        } else if (id == R.id.optionChkCanUpVote) {

            toggleUpvote();
        } else if (id == R.id.llAnswerQaOnly) {

            disableAllQuestions();

        } else if (id == R.id.llAllQuestions) {

            enableAllQuestions();

        } else if (id == R.id.optionAutoReply) {
            openAutoReplySettings();
        } else if (id == R.id.btnBack) {
            closeDialog();
        }
    }

    /**
     * Wraps the themed content view in an alert dialog whose cancel button has an empty listener.
     * Touching outside the dialog cancels it.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View contentView = createDialogView();

        Dialog dialog = new ZMAlertDialog.Builder(getActivity())
                .setInteractable(true)
                .setThemeRes(R.style.ZMDialog_Material)
                .setCustomViewHidingGap(contentView)
                .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * allowViewText and the back button are bound here, before bindViews, so the refresh that
     * bindViews triggers already sees the view-permission label.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.zm_dialog_qa_more, container, false);

        allowViewText = (TextView) contentView.findViewById(R.id.txtAllowView);
        backButton = (ImageButton) contentView.findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
        bindViews(contentView);

        return contentView;
    }

    /**
     * Removes the same handler and command set registered in onResume; when no resume has run
     * there is no handler and nothing is removed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (uiHandler == null) {
            return;
        }
        ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.Dialog, uiHandler, uiCommands, false);
    }

    /**
     * Reuses the handler across resumes and points it at this instance, registers it, then
     * refreshes so any setting changes made while paused become visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (uiHandler == null) {
            uiHandler = new QaUiHandler(this);
        } else {
            uiHandler.setTarget(this);
        }
        ConfUIListenerRegistry.addConfUIListener(this, ZmUISessionType.Dialog, uiHandler, uiCommands);
        refreshAllOptions();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Receives conference UI events for the dialog through a weak reference in mRef, so a pending
     * event does not keep a closed dialog alive.
     */
    public static class QaUiHandler extends WeakTargetUIHandler<QaMoreDialog> {

        public QaUiHandler(@NonNull QaMoreDialog target) {
            super(target);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> confUICommand) {
            LogHelper.e(getClass().getName(), "handleUICommand cmd=%s", confUICommand.toString());

            // Returns false when the weak reference is absent or the dialog has been collected, so
            // events after teardown are ignored.
            if (mRef == null) {
                return false;
            }
            QaMoreDialog self = mRef.get();
            if (self == null) {
                return false;
            }
            ZmConfUICmdType type = confUICommand.getCmdInfo().getType();
            T data = confUICommand.getData();


            if (type == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED) {
                if (data instanceof ConfStatusData) {
                    ConfStatusData statusData = (ConfStatusData) data;
                    int command = statusData.getCmd();
                    // conf status changes after which the options are refreshed
                    if (command == 33
                            || command == 32
                            || command == 35
                            || command == 36
                            || command == 37
                            || command == 306) {
                        refreshFromHandler(self);
                        return true;
                    } else {
                        return false;
                    }
                }
            }
            return false;
        }

        @Override
        public boolean onUserStatusChanged(int aResult, int cmd, long userId, int userAction) {
            LogHelper.e(getClass().getName(), "onUserStatusChanged cmd=%d userId=%d userAction=%d", cmd, userId, userAction);
            // user status commands after which the dialog re-checks whether it may stay open
            if (cmd == 1 || cmd == 53 || cmd == 54) {
                if (mRef == null) {
                    return false;
                }
                QaMoreDialog self = mRef.get();
                if (self == null) {
                    return false;
                }
                closeFromHandler(self);
                return true;
            }
            return false;

        }

    }
}
