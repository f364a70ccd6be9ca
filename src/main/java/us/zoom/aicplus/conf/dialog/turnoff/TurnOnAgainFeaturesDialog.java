/*
 * Asks the user whether to turn AIC summary, questions and smart recording back on, based on an
 * option bitmask and an asset value passed in the fragment arguments. createDialog reads the bits
 * and drops any feature that is already on. It then builds a bulleted feature list and, when the
 * asset value is positive, a deletion warning, and shows both in a non-cancelable alert. The
 * per-feature flags are computed once at creation and captured by the button lambdas. The positive
 * button runs turnOnFeatures, which sends conference commands, marks features enabled and then
 * requests a follow-up AIC dialog. The negative OK button records the decline for the same option
 * value.
 */
package us.zoom.aicplus.conf.dialog.turnoff;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.ConfAppProvider;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.aicplus.conf.dialog.internal.AicPlusSdkHelper;
import us.zoom.aicplus.conf.mgr.AicConfUniteManager;
import us.zoom.aicplus.conf.utils.AiCompanionStatus;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.scene.meeting.ConfInstInfoImpl;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public class TurnOnAgainFeaturesDialog extends AicBaseDialogFragment {

    @NonNull
    private static final String TAG_DIALOG = "ZmAicTurnOnAgainFeaturesDialogFragment";

    /**
     * These argument keys hold the bitmask and asset value, which createDialog reads back,
     * including after the fragment is recreated.
     */
    @NonNull
    private static final String AIC_OPTION_KEY = "aic_option";

    private static final String ASSET_OPTION_KEY = "asset_option";

    public TurnOnAgainFeaturesDialog() {
    }

    public static void show(@NonNull FragmentManager manager, long aicOption, long assetOpt) {
        newInstance(aicOption, assetOpt).show(manager, TurnOnAgainFeaturesDialog.class.getName());
    }

    @NonNull
    public static TurnOnAgainFeaturesDialog newInstance(long aicOption, long assetOpt) {
        TurnOnAgainFeaturesDialog dialog = new TurnOnAgainFeaturesDialog();
        Bundle args = new Bundle();
        args.putLong(AIC_OPTION_KEY, aicOption);
        args.putLong(ASSET_OPTION_KEY, assetOpt);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The dialog and which parameters are ignored; only the flags captured when the dialog was
     * created decide what is turned on.
     */
    private void onPositiveClick(
            long aicOption,
            boolean isTurnOnSummary,
            boolean isTurnOnQna,
            boolean isTurnOnSmart,
            DialogInterface dialog, int which) {
        turnOnFeatures(aicOption, isTurnOnSummary, isTurnOnQna, isTurnOnSmart);
    }

    private static void onOkClick(long aicOption, DialogInterface dialog, int which) {
        // Only records the decline for this option value; no feature state is changed here.
        ConfHelper.declineTurnOnAgain(aicOption);
    }

    @NonNull
    private View buildContentView(@NonNull FragmentActivity activity, @NonNull String featureList, @Nullable String deleteWarn) {
        // The theme wrapper makes the inflated views take their attributes from ZMDialog_Material
        // rather than from the activity theme.
        Context context = new ContextThemeWrapper(activity, R.style.ZMDialog_Material);
        // Inflated with no parent because the view is handed to the builder's setView afterwards.
        @SuppressLint("InflateParams")
        View view = View.inflate(context, R.layout.zm_aic_plus_turn_on_again_layout, null);
        ZMCommonTextView tvTitle = view.findViewById(R.id.aic_turn_on_again_title);
        ZMCommonTextView tvMessage = view.findViewById(R.id.aic_turn_on_again_message);
        ZMCommonTextView tvDeleteWarn = view.findViewById(R.id.aic_turn_on_again_del_warn_msg);
        if (tvTitle != null) {
            tvTitle.setText(activity.getString(R.string.zm_turn_on_again_msg_647125));
        }
        if (tvMessage != null) {
            tvMessage.setText(StringUtils.safeString(featureList));
        }
        if (tvDeleteWarn != null) {
            // With a null or empty warning, which is the case whenever assetOpt was not positive,
            // the warning view is hidden instead of showing blank text.
            if (StringUtils.isEmptyOrNull(deleteWarn)) {
                tvDeleteWarn.setVisibility(View.GONE);
            } else {
                tvDeleteWarn.setVisibility(View.VISIBLE);
                tvDeleteWarn.setText(StringUtils.safeString(deleteWarn));
            }
        }
        return view;
    }

    @NonNull
    private String buildDeleteWarning(@NonNull FragmentActivity activity,
            boolean isTurnOnSummary,
            boolean isTurnOnQna, boolean isEnableRecord) {
        // Items are added in a fixed order (transcripts, summaries, recordings), with ", " only
        // between items. The prefix is inserted at index 0 at the end, so separators depend only
        // on the items. For example, questions and recording give prefix + transcripts + ", " +
        // recordings; with no flags set, only the prefix is returned.
        StringBuilder deleteStrBuffer = new StringBuilder();
        if (isTurnOnQna) {
            deleteStrBuffer.append(activity.getString(R.string.zm_meeting_transcripts_647125));
        }
        if (isTurnOnSummary) {
            if (deleteStrBuffer.length() != 0) {
                deleteStrBuffer.append(", ");
            }
            deleteStrBuffer.append(activity.getString(R.string.zm_meeting_summaries_647125));
        }
        if (isEnableRecord) {
            if (deleteStrBuffer.length() != 0) {
                deleteStrBuffer.append(", ");
            }
            deleteStrBuffer.append(activity.getString(R.string.zm_meeting_recordings_647125));
        }
        // The prefix string is chosen by whether the current session is a webinar.
        return deleteStrBuffer.insert(
                0,
                activity.getString(ConfHelper.isWebinar()
                        ? R.string.zm_turn_off_delete_warn_msg_647125
                        : R.string.zm_turn_on_again_delete_warn_647125)
        ).toString();
    }

    private void turnOnFeatures(long options, boolean isTurnOnSummary, boolean isTurnOnQna,
            boolean isEnableRecord) {
        // Each branch re-checks the live state, because the captured flags were computed when the
        // dialog was built and the feature may have been turned on since.
        if (isTurnOnSummary && !ConfHelper.isAicSummaryOn()) {
            MeetingSdkManager instance = MeetingSdkManager.instance;
            // Summary sends command 269 against the current conf-instance info, then marks feature
            // 1 enabled.
            ConfAppProvider.from(instance)
                    .handleConfCmd(instance.getMeetingContainer().getConfInst()
                            .getCurrentConfInstInfo(), 269);
            instance.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager()
                    .setFeatureEnabled(1, true);
        }

        if (isTurnOnQna && !ConfHelper.isAicQueryOn()) {
            MeetingSdkManager instance = MeetingSdkManager.instance;
            // Questions builds a new ConfInstInfoImpl from the current setting's instance type and
            // 65535, sends command 1, sets the Qna state to 1 and marks feature 2 enabled.
            ConfAppProvider.from(instance)
                    .handleConfCmd(new ConfInstInfoImpl(
                            ZmConfMultiInstHelper.getInstance().getCurrentSetting()
                                    .geCurrentConfInstType(),
                            65535
                    ), 1);
            ConfHelper.setAicQnaState(1);
            instance.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager()
                    .setFeatureEnabled(2, true);
        }

        // Unlike the other two branches, recording is not re-checked against current state before
        // starting.
        if (isEnableRecord) {
            ConfHelper.startSmartRecording();
        }
        // This follow-up dialog request runs every time, even when no branch above ran, and passes
        // the original option value.
        AicConfUniteManager.getInstance().showAicDialog(
                3, false,
                true, 0L, options, "");
    }

    @NonNull
    private String buildFeatureList(@NonNull FragmentActivity activity,
            boolean isTurnOnSummary,
            boolean isTurnOnQna, boolean isEnableRecord) {
        // Each selected feature adds one line of the form " · name\n", so the result keeps a
        // trailing newline. For example, summary alone gives " · " + summary text + "\n". The
        // recording line also needs smart recording to be enabled, so it can be left out even when
        // isEnableRecord is true.
        StringBuilder featureListStrBuilder = new StringBuilder();
        boolean isWebinar = ConfHelper.isWebinar();
        if (isTurnOnQna) {
            featureListStrBuilder.append(" \u00B7 ");
            featureListStrBuilder.append(activity.getString(isWebinar
                    ? R.string.zm_aic_plus_webinar_questions_793510
                    : R.string.zm_meeting_question_647125));
            featureListStrBuilder.append("\n");
        }
        if (isTurnOnSummary) {
            featureListStrBuilder.append(" \u00B7 ");
            featureListStrBuilder.append(activity.getString(isWebinar
                    ? R.string.zm_aic_plus_webinar_summary_793510
                    : R.string.zm_meeting_summary_647125));
            featureListStrBuilder.append("\n");
        }
        if (isEnableRecord && ConfHelper.isSmartRecordingEnabled()) {
            featureListStrBuilder.append(" \u00B7 ");
            featureListStrBuilder.append(activity.getString(R.string.zm_meeting_smart_recording_647125));
            featureListStrBuilder.append("\n");
        }
        return featureListStrBuilder.toString();
    }

    @Override
    @NonNull
    public AicDialogFragmentType getDialogType() {
        return AicDialogFragmentType.ZmAicTurnOnAgainFeaturesDialogFragment;
    }

    @Override
    @NonNull
    public Dialog createDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Bundle arguments = getArguments();
        // Without an attached activity or arguments, an empty dialog is returned and no feature
        // state is read.
        if (activity == null || arguments == null) {
            return createEmptyDialog();
        }
        // Example: an option value of 96 (32 | 64) with summary already on yields isTurnOnSummary
        // false, and isTurnOnQna true only if query is off.
        long aicOption = arguments.getLong(AIC_OPTION_KEY);
        long assetOpt = arguments.getLong(ASSET_OPTION_KEY);
        // Option bits: 32 summary, 64 questions, 256 smart recording
        boolean isTurnOnSummary = (aicOption & 32L) != 0L
                && !ConfHelper.isAicSummaryOn();
        boolean isTurnOnQna = (aicOption & 64L) != 0L && !ConfHelper.isAicQueryOn();
        // Recording is offered only when its bit is set and recording is not already on the cloud.
        boolean isEnableRecord = (aicOption & 256L) != 0L && !AiCompanionStatus.isRecordingOnCloud();
        String featureList = buildFeatureList(activity, isTurnOnSummary, isTurnOnQna, isEnableRecord);
        String deleteWarn = null;
        // A zero or negative asset value leaves deleteWarn null, which hides the warning row.
        if (assetOpt > 0L) {
            deleteWarn = buildDeleteWarning(activity, isTurnOnSummary,
                    isTurnOnQna, isEnableRecord);
        }
        // The dialog cannot be cancelled, so it closes only through the turn-on-again or OK
        // buttons.
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity)
                .setTheme(R.style.ZMDialog_Material_RoundRect)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setFullScreen(false)
                .setPositiveButton(
                        R.string.zm_turn_on_again_647125,
                        (dialog, which) -> onPositiveClick(aicOption,
                                isTurnOnSummary, isTurnOnQna, isEnableRecord, dialog, which)
                ).setNegativeButton(
                        R.string.zm_btn_ok,
                        (dialog, which) -> onOkClick(aicOption, dialog, which)
                ).setView(buildContentView(activity, featureList, deleteWarn));
        return builder.create();
    }
}
