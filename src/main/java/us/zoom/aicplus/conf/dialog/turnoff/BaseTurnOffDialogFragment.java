/*
 * Shows a modal, non-cancelable prompt that lists the AI features currently running and lets the
 * user stop them, optionally deleting their stored assets. The static show overloads pack the
 * request into fragment arguments, and onViewCreated binds the views, reads those arguments back
 * and calls refreshView. refreshView queries conference state and passes three feature flags to
 * updateContent, which builds the feature list and the option bitmask or dismisses the dialog when
 * nothing can be stopped. Clicks go through onClick: Stop calls stopFeatures with the checkbox
 * state, Cancel calls cancel, and tapping the delete row flips the checkbox.
 */
package us.zoom.aicplus.conf.dialog.turnoff;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.belrozo.videobox.ConfEventSender;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.RecordMgr;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.aicplus.conf.mgr.AicConfUniteManager;
import us.zoom.aicplus.conf.utils.AiCompanionStatus;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public abstract class BaseTurnOffDialogFragment extends AicBaseDialogFragment implements View.OnClickListener {

    /**
     * Argument keys are shared by show, which writes them, and onViewCreated, which reads them
     * with matching defaults; renaming one side silently resets the value to its default.
     */
    private static final String ARG_FROM_MENU = "from_menu";

    private static final String ARG_REQ_ID = "req_id";

    private static final String ARG_USER_ID = "user_id";

    private static final String ARG_AIC_OPTION = "aic_option";

    private static final String ARG_SWITCH_ACTION = "switch_action";

    @Nullable
    private TextView titleView;

    @Nullable
    private ZMCommonTextView settingTitleView;

    @Nullable
    private ZMCommonTextView featuresList;

    @Nullable
    private ZMCommonTextView warningView;

    @Nullable
    private View recordingLayout;

    @Nullable
    private AppCompatButton cancelButton;

    @Nullable
    private AppCompatButton stopButton;

    @Nullable
    private View deleteAssetsLayout;

    /**
     * Read by onClick when Stop is pressed; a missing view counts as unchecked, so stopFeatures
     * then gets deleteAssets false.
     */
    @Nullable
    protected ZMCheckedTextView deleteAssetsCheck;

    @Nullable
    protected String reqId;

    /**
     * Used by refreshView to look up the requester's screen name for the title; stays 0 when the
     * fragment has no arguments.
     */
    protected long userId;

    /**
     * 要关闭的AI功能
     */
    protected long aicOption = 0;

    /**
     * 切换动作。
     */
    protected int switchAction = 1;

    /**
     * 是否从菜单打开
     */
    protected boolean fromMenu = false;

    /**
     * Reused buffer that updateContent clears and rebuilds each time it runs.
     */
    @NonNull
    private final StringBuilder featuresText = new StringBuilder();

    /**
     * Comma-separated asset names built next to featuresText and inserted into the delete warning
     * message.
     */
    @NonNull
    private final StringBuilder transcriptsText = new StringBuilder();

    public static void show(@NonNull FragmentManager fm, 
            @NonNull BaseTurnOffDialogFragment dialogFragment) {
        // These defaults match the ones onViewCreated falls back to, so this overload gives the
        // same result as showing the fragment with no arguments.
        show(fm, dialogFragment, "", 0, 0, 1, false);
    }

    /**
     * 显示一个dialog
     */
    public static void show(@NonNull FragmentManager fm,
            @NonNull BaseTurnOffDialogFragment dialogFragment,
            @NonNull String reqId,
            long userId,
            long aicOption,
            int switchAction) {
        show(fm, dialogFragment, reqId, userId, aicOption, switchAction, false);
    }

    /**
     * 显示一个dialog
     */
    public static void show(@NonNull FragmentManager fm,
            @NonNull BaseTurnOffDialogFragment dialogFragment,
            @NonNull String reqId,
            long userId,
            long aicOption,
            int switchAction,
            boolean fromMenu) {
        Bundle args = new Bundle();
        args.putString(ARG_REQ_ID, reqId);
        args.putLong(ARG_USER_ID, userId);
        args.putLong(ARG_AIC_OPTION, aicOption);
        args.putInt(ARG_SWITCH_ACTION, switchAction);
        args.putBoolean(ARG_FROM_MENU, fromMenu);
        // Arguments must be set before show so they exist when onViewCreated reads them.
        dialogFragment.setArguments(args);
        // The tag is the runtime subclass name, so each concrete dialog type gets its own tag in
        // the FragmentManager.
        dialogFragment.show(fm, dialogFragment.getClass().getName());
    }

    public void updateContent(@NonNull Activity activity,
            boolean summary,
            boolean questions,
            boolean recording) {
        boolean isSmartRecording = ConfHelper.isRecordingLocked();
        // Dismisses when nothing is left to stop; recording counts only when it is on and not
        // locked, so summary=false, questions=false, recording=true with a locked recording still
        // dismisses.
        if (!summary && !questions && (!recording || isSmartRecording)) {
            dismiss();
            return;
        }
        // A locked recording is left out of the list and the bitmask and is shown through
        // recordingLayout instead.
        boolean recordingEnabled = recording && !isSmartRecording;
        final boolean isWebinar = ConfHelper.isWebinar();
        if (recordingLayout != null) {
            recordingLayout.setVisibility(isSmartRecording ? View.VISIBLE : View.GONE);
        }
        // Both buffers are cleared first because refreshView can call updateContent several times
        // on the same instance.
        featuresText.setLength(0);
        transcriptsText.setLength(0);
        // Worked example: questions=true, summary=true, recording off gives option 0x40|0x20 =
        // 0x60, a list of questions then summary, and transcriptsText "<transcripts>,
        // <summaries>".
        long option = 0;
        if (questions) {
            option |= 0x40;
            featuresText.append("\n")
                    .append("· ")
                    .append(activity.getString(isWebinar ? R.string.zm_aic_plus_webinar_questions_793510 : R.string.zm_meeting_question_647125));
            transcriptsText.append(activity.getString(R.string.zm_meeting_transcripts_647125));
        }
        if (summary) {
            option |= 0x20;
            featuresText.append("\n")
                    .append("· ")
                    .append(activity.getString(isWebinar ? R.string.zm_aic_plus_webinar_summary_793510 : R.string.zm_meeting_summary_647125));
            if (transcriptsText.length() != 0) {
                transcriptsText.append(", ");
            }
            transcriptsText.append(activity.getString(R.string.zm_meeting_summaries_647125));
        }
        if (recordingEnabled) {
            option |= 0x100;
            featuresText.append("\n")
                    .append("· ")
                    .append(activity.getString(R.string.zm_meeting_smart_recording_647125));
            if (transcriptsText.length() != 0) {
                transcriptsText.append(", ");
            }
            transcriptsText.append(activity.getString(R.string.zm_meeting_recordings_647125));
        }
        // Only a non-zero mask replaces the aicOption taken from the arguments; a zero result
        // keeps the old value.
        if (option != 0) {
            aicOption = option;
        }
        // The description line is put in front of the bullet lines and a trailing newline is
        // added, so the shown text is the description, one "· " line per feature, then a blank
        // end.
        featuresText.insert(0, getString(R.string.zm_aic_plus_stop_desc_806694)).append("\n");
        if (featuresList != null) {
            featuresList.setText(featuresText.toString());
        }
        // 将需要删除的features罗列在warning msg里展示出来。
        if (warningView != null && transcriptsText.length() != 0) {
            // The warning is only filled and shown when at least one asset name was collected; it
            // is never hidden here.
            warningView.setText(getString(R.string.zm_turn_off_delete_warn_msg_647125, transcriptsText));
            warningView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Subclasses do their feature work first and call this last, because it dismisses the dialog.
     */
    public void stopFeatures(boolean deleteAssets) {
        if (deleteAssets) {
            // The extra event is sent only when the user chose to delete assets; event 419 below
            // is sent on every stop.
            sendAicEvent(418);
        }
        sendAicEvent(419);
        dismiss();
        // After stopping, model visibility is refreshed only when AiCompanionStatus reports the
        // feature as unavailable.
        if (AiCompanionStatus.isAiCompanionUnavailable()) {
            AicConfUniteManager.getInstance().refreshModelsVisibility(false);
        }
    }
    
    @NonNull
    @Override
    public AicDialogFragmentType getDialogType() {
        return AicDialogFragmentType.ZmAicTurnOffWithDeleteAssetsDialogFragment;
    }

    public void sendAicEvent(int action) {
        ConfEventSender.trackEvent(86, action, 204);
    }

    public void cancel() {
        dismiss();
    }
    
    public void toggleDeleteAssets() {
        if (deleteAssetsCheck == null) {
            return;
        }
        // No-op when the checkbox view was not found in the layout.
        deleteAssetsCheck.setChecked(!deleteAssetsCheck.isChecked());
    }

    public void refreshView() {
        final FragmentActivity activity = getActivity();
        // Without an activity, string resources can't be loaded, so the dialog closes instead of
        // showing stale content.
        if (activity == null) {
            dismiss();
            return;
        }
        boolean isSummaryEnabled = ConfHelper.isSummaryOn();
        boolean isQuestionsEnabled = ConfHelper.isQuestionsOn();
        boolean isRecordingEnabled = ConfHelper.isSmartRecordingEnabled();
        RecordMgr recordMgr = ConfInstMgr.getInstance().getConfInst(1).getRecordMgr();
        // Here recording counts only when smart recording is on, the meeting is being recorded to
        // the cloud and smart recording is enabled; a null RecordMgr counts as not recording.
        boolean isRecording =
                ConfHelper.isSmartRecordingOn()
                        && recordMgr != null
                        && recordMgr.recordingMeetingOnCloud()
                        && isRecordingEnabled;
        // If no user matches userId, for example the default 0, the title keeps whatever
        // onViewCreated set.
        CmmUser requester = ConfInstMgr.getInstance().getBaseDefaultConfInst().getUserById(userId);
        if (requester != null) {
            String name = requester.getScreenName();
            String note = activity.getResources().getString(
                    ConfHelper.isWebinar() ? R.string.zm_aic_plus_webinar_request_to_stop_793510 :
                            R.string.zm_aic_plus_request_turn_off_all_806694,
                    name);
            if (titleView != null) {
                titleView.setText(note);
            }
        }
        updateContent(activity, isSummaryEnabled, isQuestionsEnabled, isRecording);
    }

    @Nullable
    @Override
    public Dialog createDialog(@Nullable Bundle savedInstanceState) {
        // All background insets are zero so the window's own rounded background drawable sets the
        // dialog's edges.
        final Dialog dialog = new MaterialAlertDialogBuilder(requireContext())
                .setBackgroundInsetStart(0)
                .setBackgroundInsetTop(0)
                .setBackgroundInsetEnd(0)
                .setBackgroundInsetBottom(0)
                .create();
        final Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setBackgroundDrawableResource(R.drawable.zm_corner_bg_gray_12_222325);
            window.setAttributes(layoutParams);
        }
        // Both back-press and outside-touch dismissal are off, so the dialog closes only through
        // dismiss calls in this class or its subclasses.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_aic_plus_turn_off_cancel) {
            cancel();
        } else if (v.getId() == R.id.btn_aic_plus_turn_off_stop) {
            // Whether assets are deleted is taken from the checkbox at the moment Stop is tapped.
            stopFeatures(deleteAssetsCheck != null && deleteAssetsCheck.isChecked());
        } else if (v.getId() == R.id.ll_aic_plus_turn_off_delete_assets) {
            toggleDeleteAssets();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zm_aic_plus_turn_off_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.tv_aic_plus_turn_off_title);
        settingTitleView = view.findViewById(R.id.tv_aic_plus_setting_item_title);
        featuresList = view.findViewById(R.id.menu_aic_plus_turn_off_features_list);
        recordingLayout = view.findViewById(R.id.ll_aic_plus_turn_off_recording);
        cancelButton = view.findViewById(R.id.btn_aic_plus_turn_off_cancel);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(this);
        }
        stopButton = view.findViewById(R.id.btn_aic_plus_turn_off_stop);
        if (stopButton != null) {
            stopButton.setOnClickListener(this);
        }
        deleteAssetsLayout = view.findViewById(R.id.ll_aic_plus_turn_off_delete_assets);
        if (deleteAssetsLayout != null) {
            deleteAssetsLayout.setOnClickListener(this);
        }
        deleteAssetsCheck = view.findViewById(R.id.check_aic_plus_turn_off_delete_assets);
        warningView = view.findViewById(R.id.tv_aic_plus_turn_off_warning_msg);
        // Arguments must be read before refreshView, which uses userId and, in subclasses,
        // fromMenu.
        Bundle bundle = getArguments();
        if (bundle != null) {
            reqId = bundle.getString(ARG_REQ_ID);
            userId = bundle.getLong(ARG_USER_ID);
            aicOption = bundle.getLong(ARG_AIC_OPTION, 0);
            switchAction = bundle.getInt(ARG_SWITCH_ACTION, 1);
            fromMenu = bundle.getBoolean(ARG_FROM_MENU, false);
        }
        // The webinar titles are set before refreshView, which may then replace the main title
        // with the requester note.
        if (ConfHelper.isWebinar()) {
            if (titleView != null) {
                titleView.setText(R.string.zm_aic_plus_webinar_stop_panel_title_793510);
            }
            if (settingTitleView != null) {
                settingTitleView.setText(R.string.zm_aic_plus_webinar_delete_assets_title_793510);
            }
        }
        refreshView();

        // 将内容view设置到dialog中。
        Dialog dialog = getDialog();
        // createDialog builds an AlertDialog with no content, so the inflated view is attached
        // here; the padding is cleared so only the layout decides the spacing.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            view.setPadding(0, 0, 0, 0);
            AlertDialog alertDialog = (AlertDialog) dialog;
            alertDialog.setView(view);
        }
    }
}
