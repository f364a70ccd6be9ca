/*
 * A toolbar popup form of the actions menu, with rows for import (export), feedback, view and move
 * to trash. It handles no action itself; each click goes to the `OnMoreListener` set by the
 * caller. The constructor wires the import, feedback and view rows and applies the feedback flag
 * once. `afterShow` re-checks export permission and the role value on each display and wires the
 * trash row. Import, feedback and trash dismiss before calling the listener, while view calls it
 * and leaves the popup open.
 */
package com.belrozo.annotate.more;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.popup.BaseToolbarPopup;
import com.belrozo.annotate.sdk.SDKAnnoUIHelper;

import us.zoom.proguard.DensityUtil;
import us.zoom.videomeetings.R;

public class ZmWhiteboardMorePopup extends BaseToolbarPopup implements View.OnClickListener {

    /**
     * May be null; clicks then still dismiss where they normally would, but no action runs.
     */
    private OnMoreListener mListener;

    public ZmWhiteboardMorePopup(Context context) {
        super(context, false);
        View contentView = getContentView();
        // With no content view, the constructor returns early and no row is wired.
        if (contentView == null) {
            return;
        }

        View importView = contentView.findViewById(R.id.llImport);
        if (importView != null) {
            importView.setOnClickListener(this);
        }

        View feedbackView = contentView.findViewById(R.id.llFeedback);
        if (feedbackView != null) {
            feedbackView.setOnClickListener(this);
        }

        View viewView = contentView.findViewById(R.id.llView);
        if (viewView != null) {
            viewView.setOnClickListener(this);
        }

        boolean hideFeedback = SDKAnnoUIHelper.getInstance().isHideFeedbackButtonOnNewWhiteBoard();
        if (feedbackView != null) {
            feedbackView.setVisibility(hideFeedback ? View.GONE : View.VISIBLE);
        }
    }

    public void setListener(OnMoreListener listener) {
        mListener = listener;
    }

    @Override
    public void afterShow() {
        // This runs on each display, so an export permission that changed between showings is
        // picked up here.
        boolean allow = AnnoUtil.canExport();
        View importView = getContentView().findViewById(R.id.llImport);
        if (importView != null) {
            importView.setVisibility(allow ? View.VISIBLE : View.GONE);
        }

        // The divider follows the import row's visibility.
        View importLine = getContentView().findViewById(R.id.line_export);
        if (importLine != null) {
            importLine.setVisibility(allow ? View.VISIBLE : View.GONE);
        }

        View trashView = getContentView().findViewById(R.id.llTrash);
        if (trashView != null) {
            trashView.setOnClickListener(this);
        }
        View trashLine = getContentView().findViewById(R.id.line_trash);

        // A role value of at most 1 shows the trash row and its divider.
        boolean showTrashUi = AnnoUtil.getCDCUserRole() <= 1;
        if (trashView != null) {
            trashView.setVisibility(showTrashUi ? View.VISIBLE : View.GONE);
        }
        if (trashLine != null) {
            trashLine.setVisibility(showTrashUi ? View.VISIBLE : View.GONE);
        }

        if (trashLine != null) {
            // This gives the divider its final state, which also requires feedback not to be
            // hidden. For example, role 0 with feedback hidden leaves the divider `GONE` while the
            // trash row stays visible.
            trashLine.setVisibility(showTrashUi && !SDKAnnoUIHelper.getInstance().isHideFeedbackButtonOnNewWhiteBoard() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_popup_more;
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            return;
        }

        // Rapid repeated taps on the same view are dropped, so a listener callback cannot fire
        // twice.
        if (DensityUtil.isRepeatedClick(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.llImport) {
            // Dismissing before the callback lets the listener open its own UI over the toolbar.
            dismiss();
            if (mListener != null) {
                mListener.onExport();
            }
        } else if (id == R.id.llFeedback) {
            dismiss();
            if (mListener != null) {
                mListener.onFeedback();
            }
        } else if (id == R.id.llView) {
            // View runs without dismissing, leaving the popup shown while the listener acts.
            if (mListener != null) {
                mListener.onView();
            }
        } else if (id == R.id.llTrash) {
            dismiss();
            if (mListener != null) {
                mListener.onMoveToTrash();
            }
        }
    }

    /**
     * The caller implements these four callbacks; each matches one row in `onClick`.
     */
    public interface OnMoreListener {
        void onExport();

        void onFeedback();

        void onMoveToTrash();

        void onView();
    }
}
