/*
 * Shows the legal notice for transcription or captions, with a question button titled from
 * MeetingUtils2.getLegalNoticeResIds. bindView wires the close button and the notice row to this
 * click listener and fills in the notice text and the question label. refresh relabels the
 * question button and, when an accessibility service is on, announces the notice followed by the
 * button label. Closing or tapping the notice switches this panel's layout through the host and
 * sets the stored notice-confirmed flag to false. Tapping the notice also opens a dialog.
 */
package com.belrozo.videobox.conference.ui.container.control.dynamic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.FragmentDialogHelper;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public class LegalTranscriptPanel extends DynamicPanel implements View.OnClickListener {


    /**
     * This layout references the legal notice parent view for the transcription panel.
     */
    @Nullable
    private View legalRow;


    /**
     * The button used for closing the panel.
     */
    @Nullable
    private View closeButton;
    /**
     * Button whose text and content description are set by updateQuestionText.
     */
    @Nullable
    private TextView questionButton;

    public LegalTranscriptPanel(@NonNull DynamicPanelHost host) {
        super(host);
    }

    @NonNull
    private String getNoticeText(@NonNull ZMActivity activity) {
        String notice = activity.getString(R.string.zm_legal_notice_tip_transcription_260953);
        // Either caption condition replaces the transcription notice with the caption message, so
        // a meeting with closed captions supported always gets the caption string.
        if (ConfHelper.isClosedCaptionSupported() || ConfHelper.isCaptionFeatureDisabled()) {
            return activity.getString(R.string.zm_lbl_closedCaption_enabled_or_closed_524862);
        }
        return notice;
    }

    @Override
    public void bindView(@NonNull ViewGroup root) {
        super.bindView(root);
        ZMActivity activity = getActivity();
        // Without an activity nothing is bound, and the click and refresh paths also return early.
        if (activity == null) {
            ErrorReporter.logNullPointer("init");
            return;
        }

        closeButton = root.findViewById(R.id.ccBtnClose);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
        legalRow = root.findViewById(R.id.groupTranscriptionLegal);
        if (legalRow != null) {
            ZMCommonTextView textView = legalRow.findViewById(R.id.txtTranscriptionNotice);
            if (textView != null) {
                textView.setText(getNoticeText(activity));
            }
            legalRow.setOnClickListener(this);
        }
        questionButton = root.findViewById(R.id.btnLegalQuestion);
        updateQuestionText();
    }

    @NonNull
    @Override
    public String getContainerName() {
        return "ZmDynamicLegalTranscriptContainer";
    }

    @Override
    public void refresh() {
        ZMActivity activity = getActivity();
        if (activity != null) {
            updateQuestionText();
            if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
                String comma = activity.getResources().getString(R.string.zm_mm_group_action_comma_213614);
                int[] title = MeetingUtils2.getLegalNoticeResIds();
                // The spoken text joins the notice and the button label with a localized comma,
                // using the same button string format as updateQuestionText.
                String accessibleStr = getNoticeText(activity)
                        + comma
                        + activity.getResources().getString(R.string.zm_accessibility_button_99142,
                        activity.getResources().getString(title[0]));
                AccessibilityUtils.announceTextWithMode(containerView, accessibleStr, true);
            }
        }
    }

    public void updateQuestionText() {
        AppCompatActivity activity = getActivity();
        if (activity != null && questionButton != null) {
            // Index 0 of the resource id array is the title; onClick also uses index 1 for the
            // dialog.
            int[] title = MeetingUtils2.getLegalNoticeResIds();
            questionButton.setText(activity.getResources().getString(title[0]));
            questionButton.setContentDescription(activity.getResources()
                    .getString(R.string.zm_accessibility_button_99142, questionButton.getText()));
        }
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            ErrorReporter.logNullPointer("onClick");
            return;
        }
        if (v == closeButton) {
            // Closing switches the panel and leaves the notice unconfirmed in shared storage.
            host.switchPanel(R.layout.zm_dynamic_conf_legal_transcription_panel);
            ConfMultiInstStorageManagerForJava.getSharedStorage().setTranscriptionLegelNoticeConfirmed(false);
            return;
        }

        if (v == legalRow) {
            int[] titleWithIcon = MeetingUtils2.getLegalNoticeResIds();
            // The dialog is shown before the panel is switched. It uses the title and the second
            // resource id from the same array.
            FragmentDialogHelper.showDialog(activity.getSupportFragmentManager(), 4, titleWithIcon[0], titleWithIcon[1]);
            host.switchPanel(R.layout.zm_dynamic_conf_legal_transcription_panel);
            ConfMultiInstStorageManagerForJava.getSharedStorage().setTranscriptionLegelNoticeConfirmed(false);
        }
    }
}
