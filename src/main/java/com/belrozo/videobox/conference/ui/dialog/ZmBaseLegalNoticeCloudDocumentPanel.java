/*
 * Shows a dismissible legal-notice strip with a question link and a close button. The constructors
 * chain into initView, which inflates the layout, hides the strip when shouldShow is false, wires
 * both views to this click listener and fills the question text through refreshText. A click on
 * close calls hidePanel, which records the dismissal in the shared LegalNoticeManager before
 * hiding. Because of that, later panels built through shouldShow stay hidden. A click on the
 * question also dismisses the strip and then tries to open the question dialog.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.LegalNoticeConfig;
import us.zoom.proguard.LegalNoticeManager;
import us.zoom.proguard.LegalNoticeDialogHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmBaseLegalNoticeCloudDocumentPanel extends FrameLayout implements View.OnClickListener {

    private static final String TAG = "ZmBaseLegalNoticeCloudDocumentPanel";

    @Nullable
    protected TextView questionView;

    @Nullable
    protected View closeButton;

    public ZmBaseLegalNoticeCloudDocumentPanel(Context context) {
        this(context, null);
    }

    public ZmBaseLegalNoticeCloudDocumentPanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZmBaseLegalNoticeCloudDocumentPanel(Context context, @Nullable AttributeSet attrs,
                                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        View v = inflate(context, R.layout.zm_layout_legal_notice_question_annotation, this);
        // In the layout editor the config and manager calls below are skipped, so only the
        // inflated layout is drawn.
        if (isInEditMode()) {
            return;
        }

        boolean isDisabled = false;
        if (!shouldShow()) {
            isDisabled = true;
        }
        setVisibility(isDisabled ? GONE : VISIBLE);

        closeButton = v.findViewById(R.id.btnClose);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }

        questionView = v.findViewById(R.id.tvLegalNoticeQuestion);
        if (questionView != null) {
            questionView.setOnClickListener(this);
        }

        refreshText();
    }

    /**
     * The panel is hidden when the legal notice setting is disabled
     * or the notice has already been dismissed.
     * @return whether should show
     */
    public static boolean shouldShow() {
        // A disabled config hides the panel; otherwise it shows until it has been dismissed.
        if (LegalNoticeConfig.isDisabled()) {
            return false;
        }
        return !LegalNoticeManager.getInstance().isDismissed();
    }

    public void hidePanel() {
        LegalNoticeManager.getInstance().setNoticeDismissed(true);
        setVisibility(View.GONE);
    }

    public void openQuestion() {
        // The dismissal is recorded before the dialog is attempted, so the strip stays gone even
        // when the guards in showQuestionDialog stop the dialog from opening.
        hidePanel();
        showQuestionDialog();
    }

    /**
     * show question dialog
     */
    private void showQuestionDialog() {

        Context context = getContext();
        // The fragment manager is taken from the hosting activity, so any context that is not a
        // ZMActivity shows nothing and gives no error.
        if (!(context instanceof ZMActivity)) {
            return;
        }

        int[] id = LegalNoticeConfig.getQuestionIds();
        // A zero in either slot stops here, so the dialog opens only with two nonzero ids; id[0]
        // is also the text that refreshText shows.
        if (id[0] == 0 || id[1] == 0) {
            return;
        }

        FragmentManager fm = ((ZMActivity)context).getSupportFragmentManager();
        LegalNoticeDialogHelper.showDialog(fm, 6, id[0], id[1]);

    }

    public void refreshText() {
        if (questionView == null) {
            return;
        }
        int[] id = LegalNoticeConfig.getQuestionIds();
        // Only id[0] is used here; when it is zero the view keeps the text and content description
        // from its layout.
        if (id[0] == 0) {
            return;
        }
        questionView.setText(id[0]);
        // The accessibility description is the question string placed inside a format resource, so
        // screen readers hear it as a button label.
        questionView.setContentDescription(getResources().getString(
                R.string.zm_accessibility_button_99142, getResources().getString(id[0])
        ));
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by identity against the two stored views; a click on any other
        // view does nothing.
        if (v == closeButton) {
            hidePanel();
        } else if (v == questionView) {
            openQuestion();
        }
    }
}
