/*
 * Gives typed, non-null references to every named view in layout
 * zm_fragment_pbx_history_cover_summary_full, so callers avoid repeated id lookups and casts. Both
 * inflate overloads inflate that layout and then hand the root to bind. Callers that already hold
 * an inflated tree can call bind directly. bind checks each required child in a fixed order and
 * builds the object only when all of them exist; otherwise it throws for the first absent id.
 * After construction the fields never change, so the object shares the lifetime of the view tree
 * it wraps.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * All fields are final and are set only by the private constructor, which only bind calls. An
 * instance therefore always has every view resolved.
 */
public final class PbxHistoryCoverSummaryBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the view it receives to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ImageButton btnCopy;

    /**
     * Typed as ImageView rather than ImageButton like the other buttons, so only ImageView members
     * are reachable without a cast.
     */
    @NonNull
    public final ImageView btnDownVote;

    @NonNull
    public final ImageButton btnEdit;

    @NonNull
    public final ImageButton btnShare;

    @NonNull
    public final ImageView btnUpVote;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final TextView tvEditedTag;

    @NonNull
    public final TextView tvNextSteps;

    @NonNull
    public final TextView tvNextStepsTag;

    @NonNull
    public final TextView tvQuickRecap;

    @NonNull
    public final TextView tvQuickRecapTag;

    @NonNull
    public final TextView tvRateTag;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView tvSummaryTag;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    private PbxHistoryCoverSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnBack, @NonNull ImageButton btnCopy,
            @NonNull ImageView btnDownVote, @NonNull ImageButton btnEdit,
            @NonNull ImageButton btnShare, @NonNull ImageView btnUpVote,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView tvEditedTag,
            @NonNull TextView tvNextSteps, @NonNull TextView tvNextStepsTag,
            @NonNull TextView tvQuickRecap, @NonNull TextView tvQuickRecapTag,
            @NonNull TextView tvRateTag, @NonNull TextView tvSummary,
            @NonNull TextView tvSummaryTag, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCopy = btnCopy;
        this.btnDownVote = btnDownVote;
        this.btnEdit = btnEdit;
        this.btnShare = btnShare;
        this.btnUpVote = btnUpVote;
        this.panelTitleBar = panelTitleBar;
        this.tvEditedTag = tvEditedTag;
        this.tvNextSteps = tvNextSteps;
        this.tvNextStepsTag = tvNextStepsTag;
        this.tvQuickRecap = tvQuickRecap;
        this.tvQuickRecapTag = tvQuickRecapTag;
        this.tvRateTag = tvRateTag;
        this.tvSummary = tvSummary;
        this.tvSummaryTag = tvSummaryTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout and returns the exact view bind
     * received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root gets no LayoutParams from a
     * container until someone adds it.
     */
    @NonNull
    public static PbxHistoryCoverSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PbxHistoryCoverSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes become LayoutParams of the
        // parent's type. attachToRoot stays false because with true LayoutInflater returns the
        // parent, and bind needs the inflated root itself.
        View root = inflater.inflate(R.layout.zm_fragment_pbx_history_cover_summary_full, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root view, including one inflated elsewhere. The root must be a LinearLayout
     * and must contain all eighteen ids checked below.
     */
    @NonNull
    public static PbxHistoryCoverSummaryBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported by name if that view is missing.
        int id;
        // Each failed lookup breaks to the error code after the block. The block can't finish
        // normally because its last statement returns. Lookups run in field order, so only the
        // first absent view is reported: if btnCopy and tvTime are both missing, id still holds
        // R.id.btnCopy at the break.
        missingId: {
            id = R.id.btnBack;
            // findChildViewById looks only at rootView's children and their subtrees, so the root
            // itself never matches, and a root that is not a ViewGroup fails here on btnBack. The
            // generic result is cast on assignment, so a view with the right id but the wrong
            // class throws ClassCastException instead of taking the missing-view path.
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCopy;
            ImageButton btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btnDownVote;
            ImageView btnDownVote = ViewBindings.findChildViewById(rootView, id);
            if (btnDownVote == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btnShare;
            ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btnUpVote;
            ImageView btnUpVote = ViewBindings.findChildViewById(rootView, id);
            if (btnUpVote == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.tvEditedTag;
            TextView tvEditedTag = ViewBindings.findChildViewById(rootView, id);
            if (tvEditedTag == null) {
                break missingId;
            }

            id = R.id.tvNextSteps;
            TextView tvNextSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvNextSteps == null) {
                break missingId;
            }

            id = R.id.tvNextStepsTag;
            TextView tvNextStepsTag = ViewBindings.findChildViewById(rootView, id);
            if (tvNextStepsTag == null) {
                break missingId;
            }

            id = R.id.tvQuickRecap;
            TextView tvQuickRecap = ViewBindings.findChildViewById(rootView, id);
            if (tvQuickRecap == null) {
                break missingId;
            }

            id = R.id.tvQuickRecapTag;
            TextView tvQuickRecapTag = ViewBindings.findChildViewById(rootView, id);
            if (tvQuickRecapTag == null) {
                break missingId;
            }

            id = R.id.tvRateTag;
            TextView tvRateTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRateTag == null) {
                break missingId;
            }

            id = R.id.tvSummary;
            TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }

            id = R.id.tvSummaryTag;
            TextView tvSummaryTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryTag == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            // Declared as plain View, so a view of any class with this id passes.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root cast runs only after all children are found. A root of another ViewGroup
            // type that has every id throws ClassCastException here, not the missing-view error.
            return new PbxHistoryCoverSummaryBinding((LinearLayout) rootView, btnBack, btnCopy,
                    btnDownVote, btnEdit, btnShare, btnUpVote, panelTitleBar, tvEditedTag,
                    tvNextSteps, tvNextStepsTag, tvQuickRecap, tvQuickRecapTag, tvRateTag,
                    tvSummary, tvSummaryTag, tvTime, tvTitle, viewDivider);
        }
        // getResourceName returns the full package:type/entry form, so the btnCopy case above
        // yields a name ending in id/btnCopy.
        String missingId = rootView.getResources().getResourceName(id);
        // The absence is reported as a NullPointerException, so a caller that wants to handle it
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
