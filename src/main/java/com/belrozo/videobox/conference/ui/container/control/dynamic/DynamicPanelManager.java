/*
 * Creates dynamic panels from layout ids and stacks their views vertically inside a
 * ConstraintLayout parent. registerLayouts fills the inherited viewIds map from layout to view id.
 * createPanel reads that map, so registerLayouts must run first or createPanel returns null.
 * onLayoutChanged walks the existing panels in the fixed order of dynamicLayouts, chains each
 * view's top and bottom constraints to its neighbours or the parent, and posts a relayout. Every
 * panel receives this manager as its DynamicPanelHost.
 */
package com.belrozo.videobox.conference.ui.container.control.dynamic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.ui.container.ConferenceContentContainer;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;

public abstract class DynamicPanelManager extends ConferenceContentContainer {

    /**
     * Sets the top-to-bottom order used by onLayoutChanged. Only layouts listed here are stacked,
     * so a new panel layout must be added both here and in registerLayouts.
     */
    private final int[] dynamicLayouts = new int[]{
        R.layout.zm_dynamic_conf_language_interpretation,
            R.layout.zm_dynamic_conf_legal_transcription_panel,
            R.layout.zm_dynamic_caption_panel,
            R.layout.zm_dynamic_live_webinar,
            R.layout.zm_summary_notification_panel,
    };

    @Nullable
    @Override
    public DynamicPanel createPanel(@LayoutRes int layoutId) {
        // A zero view id means the layout was never registered, so no panel is made.
        if (viewIds.get(layoutId) == 0) {
            ErrorReporter.logNullPointer("create");
            return null;
        }
        if (layoutId == R.layout.zm_dynamic_conf_legal_transcription_panel) {
            return new LegalTranscriptPanel(this);
        }
        if (layoutId == R.layout.zm_dynamic_conf_language_interpretation) {
            return new InterpretationPanel(this);
        }
        if (layoutId == R.layout.zm_dynamic_caption_panel) {
            return new CaptionPanel(this);
        }
        if (layoutId == R.layout.zm_dynamic_idp_verify_panel) {
            return new IdpVerifyPanel(this);
        }
        if (layoutId == R.layout.zm_summary_notification_panel) {
            return new DynamicLegalSummary(this);
        }
        if (layoutId == R.layout.zm_dynamic_live_webinar) {
            return new LiveWebinarPanel(this);
        }
        // Registered layouts with no matching branch also end in null, logged under a different
        // tag.
        ErrorReporter.logNullPointer("createDynamicContainer");
        return null;
    }

    @Override
    public void registerLayouts() {
        viewIds.put(R.layout.zm_dynamic_conf_language_interpretation, R.id.dynamiclanguageInterpretatio);
        viewIds.put(R.layout.zm_dynamic_conf_legal_transcription_panel, R.id.dynamicLegalTranscription);
        viewIds.put(R.layout.zm_dynamic_caption_panel, R.id.dynamicClosedCaption);
        viewIds.put(R.layout.zm_dynamic_idp_verify_panel, R.id.dynamicIdpVerify);
        viewIds.put(R.layout.zm_dynamic_live_webinar, R.id.dynamicLiveWebinar);
        viewIds.put(R.layout.zm_summary_notification_panel, R.id.dynamicLegalSummary);
    }

    @Override
    public void onLayoutChanged() {
        super.onLayoutChanged();
        ViewGroup viewGroup = getViewGroup();
        LogHelper.info(getTag(), "onDynamicContainesChanged viewGroup=" + viewGroup);
        // There is nothing to arrange without a parent or without created panels.
        if (viewGroup == null || panels.size() == 0) {
            return;
        }
        // Keeps only panels whose view exists and carries ConstraintLayout params, since only
        // those constraints can be rewritten below.
        List<ViewItem> dynamicViewItems = new ArrayList<>();
        for (int layoutId : dynamicLayouts) {
            DynamicPanel dynamicPanel = panels.get(layoutId, null);
            if (dynamicPanel != null) {
                int viewId = viewIds.get(layoutId, -1);
                if (viewId != -1) {
                    View view = viewGroup.findViewById(viewId);
                    if (view != null) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                            ViewItem viewSize = new ViewItem(viewId, (ConstraintLayout.LayoutParams)layoutParams, view);
                            dynamicViewItems.add(viewSize);
                        }
                    }
                }
            }
        }

        // A panel skipped above makes the counts differ: a missing view, non-constraint params or
        // a layout outside dynamicLayouts. This is only logged, and the views that were found are
        // still stacked.
        if (panels.size() != dynamicViewItems.size()) {
            LogHelper.error(getTag(), "onDynamicContainesChanged some error happens");
        }

        LogHelper.info(getTag(), "onDynamicContainesChanged dynamicViewItems size=%d", dynamicViewItems.size());
        int size = dynamicViewItems.size();
        int end = size - 1;
        ViewItem last = null;
        // stack the panels vertically, each one constrained to its neighbours
        for (int i = 0; i <= end; i++) {
            ViewItem viewItem = dynamicViewItems.get(i);
            ConstraintLayout.LayoutParams layoutParams = null;
            // For items A, B, C: A has top=parent and bottom→B, B has top→A and bottom→C, C has
            // top→B and bottom=parent. Each branch sets the opposite attachment to -1 to drop a
            // constraint left from an earlier ordering. last is null only at i == 0, which takes
            // this branch.
            if (i == 0) {
                layoutParams = viewItem.getParams();
                layoutParams.topToTop = ConstraintSet.PARENT_ID;
                layoutParams.topToBottom = -1;
            } else {
                layoutParams = viewItem.getParams();
                layoutParams.topToTop = -1;
                layoutParams.topToBottom = last.getId();
            }
            // With a single item both branches pick the parent, so that view is attached to the
            // parent at top and bottom.
            if (i < size - 1) {
                layoutParams.bottomToTop =  dynamicViewItems.get(i + 1).getId();
                layoutParams.bottomToBottom = -1;
            } else {
                layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
                layoutParams.bottomToTop = -1;
            }

            // These two views get a bottom margin of screen height / 20; for example, a 2400 px
            // screen gives 120 px.
            if (viewItem.getId() == R.id.dynamicLegalTranscription || viewItem.getId() == R.id.dynamiclanguageInterpretatio) {
                layoutParams.bottomMargin = UiUtils.getScreenHeight(VideoBoxApplication.getNonNullInstance()) / 20;
                LogHelper.info(getTag(), "onDynamicContainesChanged layoutParams.bottomMargin=" + layoutParams.bottomMargin);
            }
            // Setting the params back lets the view pick up the constraints changed in place.
            viewItem.getView().setLayoutParams(layoutParams);
            last = viewItem;
        }

        // Posted so the relayout runs after the current pass, once every item's params have been
        // set.
        viewGroup.post(new Runnable() {
            @Override
            public void run() {
                viewGroup.requestLayout();
                viewGroup.invalidate();
            }
        });
    }

    /**
     * This class is utilized to store dynamic information about one control within the manager.
     */
    public static class ViewItem {
        private final int id;
        @NonNull
        private final ConstraintLayout.LayoutParams params;
        @NonNull private final View view;


        /**
         * Only onLayoutChanged builds items. params is the object taken from the view, mutated in
         * place and then set back on it.
         */
        private ViewItem(int id, @NonNull ConstraintLayout.LayoutParams params, @NonNull View view) {
            this.id = id;
            this.params = params;
            this.view = view;
        }

        public int getId() {
            return id;
        }

        @NonNull
        public ConstraintLayout.LayoutParams getParams() {
            return params;
        }

        @NonNull
        public View getView() {
            return view;
        }
    }
}
