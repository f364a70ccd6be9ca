/*
 * Shows a hidden-by-default banner that offers the transcription legal notice. Conference UI
 * commands, received through a weakly referenced handler, decide when the banner is shown or
 * hidden and when its label is refreshed. The handler is registered for the command types in
 * UI_CMD_TYPES when the view attaches and removed when it detaches. show() is skipped once the
 * shared ConfDataHelper flag reports the notice as shown. It hides the banner while no activity is
 * found or while the legal notice dialog with id 4 is open. Tapping the close button hides the
 * banner, and tapping its body opens that dialog and then hides the banner.
 */
package com.belrozo.videobox.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.meeting.confhelper.ConfDataHelper;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashSet;

import us.zoom.core.event.EventRunnable;
import us.zoom.core.event.EventInfo;
import us.zoom.core.helper.ZMLog;
import us.zoom.uicommon.utils.TipDialogUtils;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ThreadUtils;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import us.zoom.internal.jni.helper.ZoomMeetingSDKCloseCaptionHelper;
import us.zoom.proguard.LegalNoticeDialogHelper;
import com.belrozo.videobox.ConfEventSender;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * modeless panel of legal notice and transcription
 */
public class ZmLegalNoticeTranscriptionPanel extends FrameLayout implements View.OnClickListener {
    private static final String TAG = "ZmLegalNoticeTranscriptionPanel";

    /**
     * Its text and content description come from the first entry of
     * MeetingUtils2.getLegalNoticeResIds(). It stays null when the layout has no btnLegalQuestion,
     * and updateButtonText checks for that before using it.
     */
    @Nullable
    private TextView legalQuestionText;

    @Nullable
    private View closeButton;

    @Nullable
    private View showDialogPanel;

    /**
     * Created on the first attach and kept afterwards, so repeated detach/attach cycles reuse one
     * handler instead of allocating a new one each time.
     */
    @Nullable
    private TranscriptionUiCmdHandler uiCmdHandler;

    /**
     * The same set is passed to both addConfUIListener and removeConfUIListener, so registration
     * and removal cover exactly the same command types.
     */
    private static final HashSet<ZmConfUICmdType> UI_CMD_TYPES = new HashSet<>();
    static {
        UI_CMD_TYPES.add(ZmConfUICmdType.CONF_STATUS_CHANGED);
        UI_CMD_TYPES.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
        UI_CMD_TYPES.add(ZmConfUICmdType.CC_MESSAGE_RECEIVED);
        UI_CMD_TYPES.add(ZmConfUICmdType.CC_REALTIME_MESSAGE_RECEIVED);
        UI_CMD_TYPES.add(ZmConfUICmdType.CC_MULTIPLE_LANGUAGE_TRANSCRIPTION_STATUS_UPDATED);
    }

    public ZmLegalNoticeTranscriptionPanel(Context context) {
        this(context, null);
    }

    public ZmLegalNoticeTranscriptionPanel(Context context, @Nullable AttributeSet attrs) {
        // Every constructor funnels into the three-argument one, so initViews runs exactly once
        // per instance whichever constructor is used.
        this(context, attrs, -1);
    }

    public ZmLegalNoticeTranscriptionPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.uiCmdHandler == null) {
            this.uiCmdHandler = new TranscriptionUiCmdHandler(this);
        } else {
            // A reused handler is pointed at this instance again before it is registered.
            this.uiCmdHandler.setTarget(this);
        }
        ConfUIListenerRegistry.addConfUIListener(this, ZmUISessionType.View, this.uiCmdHandler, UI_CMD_TYPES);
    }

    @Override
    public void onClick(View v) {
        // Both click targets are compared by identity; v is whichever registered child was tapped.
        if (v == closeButton) {
            setVisibility(GONE);
            // Fires a tracking event with fixed codes when the user dismisses the banner.
            ConfEventSender.trackEvent(577, 146, 19);
        } else if (v == showDialogPanel) {
            FragmentActivity act = TipDialogUtils.getActivity(this);
            if (act != null) {
                // Only the first two entries of the returned id array are read, so the array must
                // hold at least two ids.
                int []labelIdArr = MeetingUtils2.getLegalNoticeResIds();
                // Dialog id 4 is the same id that show() and openDialogIfShown() look up with
                // findDialog, so those checks see this dialog.
                LegalNoticeDialogHelper.showDialog(act.getSupportFragmentManager(), 4, labelIdArr[0], labelIdArr[1]);
            }
            // The banner is hidden even when no activity was found and no dialog could be opened.
            setVisibility(GONE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TranscriptionUiCmdHandler cmdHandler = this.uiCmdHandler;
        if (cmdHandler != null) {
            ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.View, cmdHandler, UI_CMD_TYPES, true);
        }
    }

    /**
     * update the visibility of this panel
     */
    private void updateVisibility() {
        // isShown() is false when the view or any ancestor is not visible, so setVisibility is
        // called only when the banner is actually on screen.
        if (!ZoomMeetingSDKCloseCaptionHelper.getInstance().isLegalNoticeAvailable()) {
            if (isShown()) {
                setVisibility(GONE);
            }
            return;
        }
        // When the notice is available, show() still applies its own checks, so the banner may
        // stay hidden.
        show();
    }

    /**
     * refresh the button text, then open the legal notice dialog again if it is shown
     */
    private void refreshLegalNotice() {
        updateButtonText();
        ZMActivity activity = TipDialogUtils.getActivity(this);
        if (activity == null) {
            return;
        }
        // The runnable receives the activity as its EventInfo target and finds the panel by id
        // instead of capturing this, so it acts on whichever panel carries
        // panelTranscriptLegelNotice when it runs.
        activity.getNonNullEventTaskManagerOrThrowException()
                .post("sinkRefreshTranscriptionLegalNotice", new EventRunnable() {
            @Override
            public void run(@NonNull EventInfo target) {
                if (target instanceof ZMActivity) {
                    ZmLegalNoticeTranscriptionPanel panel = ((ZMActivity) target).findViewById(R.id.panelTranscriptLegelNotice);
                    if (panel != null) {
                        // checkDialogShown only re-opens the dialog if dialog 4 is already
                        // present, which reloads it with the current resource ids.
                        checkDialogShown(panel);
                    }
                }
            }
        });
    }

    /**
     * Holds the panel through mRef. Returning false when the panel is gone leaves the command
     * unconsumed.
     */
    public static class TranscriptionUiCmdHandler extends WeakTargetUIHandler<ZmLegalNoticeTranscriptionPanel> {

        public TranscriptionUiCmdHandler(@NonNull ZmLegalNoticeTranscriptionPanel inst) {
            super(inst);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> uiCommand) {
            ZMLog.d(getClass().getName(), "handleUICommand cmd=%s mRef=" + mRef, uiCommand.toString());
            if (mRef == null) {
                return false;
            }
            ZmLegalNoticeTranscriptionPanel reference = mRef.get();
            if (reference == null) {
                return false;
            }
            ZmConfUICmdType cmd = uiCommand.getCmdInfo().getType();
            T data = uiCommand.getData();

            // CONF_CMD_STATUS_CHANGED dispatch: values 173 and 207 re-evaluate visibility, and 92
            // refreshes the label and any open dialog. Any other value falls through to return
            // false.
            if (cmd == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED) {
                int cmdType;
                // A CONF_CMD_STATUS_CHANGED command whose payload is not a ConfStatusData is
                // reported as unhandled.
                if (data instanceof ConfStatusData) {
                    cmdType = ((ConfStatusData) data).getCmd();
                } else {
                    return false;
                }
                if (cmdType == 173) {
                    refreshVisibility(reference);
                    return true;
                } else if (cmdType == 92) {
                    requestLegalNoticeRefresh(reference);
                    return true;
                } else if (((ConfStatusData) data).getCmd() == 207) {
                    refreshVisibility(reference);
                    return true;
                }
            } else {
                // CONF_STATUS_CHANGED is always reported as handled, even with a non-Integer
                // payload, but only status 15 re-evaluates visibility.
                if (cmd == ZmConfUICmdType.CONF_STATUS_CHANGED) {
                    int confStatus;
                    if (data instanceof Integer) {
                        confStatus = (Integer) data;
                    } else {
                        return true;
                    }
                    if (confStatus == 15) {
                        refreshVisibility(reference);
                    }
                    return true;
                } else if (cmd == ZmConfUICmdType.CC_MESSAGE_RECEIVED || cmd == ZmConfUICmdType.CC_REALTIME_MESSAGE_RECEIVED) {
                    // Both caption message types go through onWaitingCcReceived and then fall
                    // through to return false.
                    onManualCcReceived(reference);
                } else if (cmd == ZmConfUICmdType.CC_MULTIPLE_LANGUAGE_TRANSCRIPTION_STATUS_UPDATED) {
                    if (data instanceof Integer) {
                        int serviceType = (Integer) data;
                        // Value 1 shows the banner but is not reported as handled. Value 8 also
                        // sets the caption-restricted flag before showing and returns true.
                        if (serviceType == 1) {
                            onShowRequested(reference);
                        }
                        if (serviceType == 8) {
                            ZMLog.d(getClass().getName(), "handleUICommandLTT ");
                            ConfDataHelper.setmIsCaptionStatusRestricted(true);
                            onShowRequested(reference);
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

    /**
     * These static bridges let the handler and posted runnables reach private instance methods on
     * the panel they resolved.
     */
    public static void checkDialogShown(ZmLegalNoticeTranscriptionPanel reference) {
        reference.openDialogIfShown();
    }

    /**
     * Acts only when dialog 4 is already open. The simulated tap on showDialogPanel shows the
     * dialog again and hides the banner.
     */
    private void openDialogIfShown() {
        FragmentActivity act = TipDialogUtils.getActivity(this);
        if (act == null) {
            return;
        }
        if (LegalNoticeDialogHelper.findDialog(act.getSupportFragmentManager(), 4)
                == null) {
            return;
        }
        onClick(showDialogPanel);
    }

    public static void refreshVisibility(ZmLegalNoticeTranscriptionPanel reference) {
        reference.updateVisibility();
    }

    public static void requestLegalNoticeRefresh(ZmLegalNoticeTranscriptionPanel reference) {
        reference.refreshLegalNotice();
    }

    public static void onShowRequested(ZmLegalNoticeTranscriptionPanel reference) {
        reference.show();
    }

    public static void onManualCcReceived(ZmLegalNoticeTranscriptionPanel reference) {
        reference.onWaitingCcReceived();
    }

    /**
     * this method will show this panel if the legal notice hasn't been shown yet
     */
    private void show() {
        // Order matters: the shown flag is checked first, so later calls do nothing. Each failed
        // precondition hides the banner. The flag is set only after every check passes, so a
        // failed attempt can succeed on a later call.
        ZMLog.d(TAG, "show: ");
        // Enforces the main thread because the method changes view visibility and text.
        ThreadUtils.checkMainThread("show");
        if (ConfDataHelper.getInstance().isLegelNoticeTranscriptionShown()) {
            return;
        }
        FragmentActivity act = TipDialogUtils.getActivity(this);
        if (act == null) {
            setVisibility(GONE);
            return;
        }
        if (!MeetingCallHelper.isLegalTranscriptAvailable()) {
            setVisibility(GONE);
            return;
        }
        if (LegalNoticeDialogHelper.findDialog(act.getSupportFragmentManager(), 4)
                != null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        updateButtonText();
        // The spoken text is the tip, a comma separator, then the button label formatted as an
        // accessibility button description.
        if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
            String tip = getResources().getString(R.string.zm_legal_notice_tip_transcription_260953);
            String methodStr = getResources().getString(R.string.zm_mm_group_action_comma_213614);
            String contentAx = getResources().getString(R.string.zm_accessibility_button_99142, getResources()
                    .getString(MeetingUtils2.getLegalNoticeResIds()[0]));
            contentAx = tip+methodStr+contentAx;
            AccessibilityUtils.announceTextWithMode(this, contentAx, true);
        }
        ConfDataHelper.getInstance().setLegelNoticeTranscriptionShown(true);
    }

    /**
     * Inflate the layout here
     */
    public void initViews(Context context) {
        // Inflation happens before the edit-mode check, so layout previews still render the
        // content. At runtime the banner then starts hidden.
        View root = inflate(context, R.layout.zm_layout_legal_notice_question_transcription, this);
        if (isInEditMode()) {
            return;
        }
        setVisibility(GONE);

        closeButton = root.findViewById(R.id.btnClose);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }

        showDialogPanel = root.findViewById(R.id.panelShowDialog);
        if (showDialogPanel != null) {
            showDialogPanel.setOnClickListener(this);
        }

        legalQuestionText = root.findViewById(R.id.btnLegalQuestion);
        updateButtonText();
    }

    /**
     * Builds the content description from the label text just set, so the two always match.
     */
    public void updateButtonText() {
        if (legalQuestionText != null) {
            legalQuestionText.setText(getResources().getString(MeetingUtils2.getLegalNoticeResIds()[0]));
            String contentAx = getResources().getString(R.string.zm_accessibility_button_99142, legalQuestionText.getText());
            legalQuestionText.setContentDescription(contentAx);
        }
    }

    /**
     * The wait flag is cleared before show() runs, so one flag setting leads to at most one show
     * attempt from caption messages.
     */
    private void onWaitingCcReceived() {
        if (!ConfDataHelper.getInstance().isWaitReceiveManuelCC()) {
            return;
        }
        ConfDataHelper.getInstance().setWaitReceiveManuelCC(false);
        show();
    }
}
