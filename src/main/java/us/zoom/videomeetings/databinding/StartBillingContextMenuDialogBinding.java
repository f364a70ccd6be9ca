/*
 * Binds the start billing context menu dialog layout, whose root is a RelativeLayout. The inflate
 * overloads create the view detached, optionally add it to a parent, and call bind. bind resolves
 * nine children by id in a nested chain and throws NullPointerException naming the first absent
 * one. The container field is not looked up at all: it is the root itself, so container and
 * getRoot refer to one object. Once built, the binding holds only final references.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class StartBillingContextMenuDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Assigned from the cast root in bind rather than from an id lookup.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final FrameLayout extraInfoSlot;

    @NonNull
    public final LinearLayout layoutStartBilling;

    @NonNull
    public final LinearLayout layoutStartBillingFromBeginning;

    @NonNull
    public final LinearLayout layoutStartBillingFromNow;

    @NonNull
    public final ZMRecyclerView menuList;

    /**
     * Filled from id tv_start_billing_from_beginning and cast to Button, so that view must be a
     * Button or a subclass of it; tvStartBillingFromNow follows the same rule.
     */
    @NonNull
    public final Button tvStartBillingFromBeginning;

    @NonNull
    public final Button tvStartBillingFromNow;

    /**
     * Private, so every instance comes from bind after all nine lookups have returned non-null
     * views.
     */
    private StartBillingContextMenuDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel, @NonNull ConstraintLayout contentLayout, @NonNull RelativeLayout container, @NonNull FrameLayout extraInfoSlot, @NonNull LinearLayout layoutStartBilling, @NonNull LinearLayout layoutStartBillingFromBeginning, @NonNull LinearLayout layoutStartBillingFromNow, @NonNull ZMRecyclerView menuList, @NonNull Button tvStartBillingFromBeginning, @NonNull Button tvStartBillingFromNow) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.contentLayout = contentLayout;
        this.container = container;
        this.extraInfoSlot = extraInfoSlot;
        this.layoutStartBilling = layoutStartBilling;
        this.layoutStartBillingFromBeginning = layoutStartBillingFromBeginning;
        this.layoutStartBillingFromNow = layoutStartBillingFromNow;
        this.menuList = menuList;
        this.tvStartBillingFromBeginning = tvStartBillingFromBeginning;
        this.tvStartBillingFromNow = tvStartBillingFromNow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StartBillingContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StartBillingContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so bind receives the RelativeLayout root and not the parent.
        View root = inflater.inflate(R.layout.zm_start_billing_context_menu_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static StartBillingContextMenuDialogBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the error path can name whichever child was
        // missing.
        int id = R.id.btnCancel;
        Button btnCancel = (Button)ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                // Cast after two lookups have already succeeded, so a root that is not a
                // RelativeLayout throws ClassCastException here. Because this step needs no
                // lookup, it leaves id unchanged.
                RelativeLayout container = (RelativeLayout)rootView;
                id = R.id.extra_info_slot;
                FrameLayout extraInfoSlot = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                if (extraInfoSlot != null) {
                    id = R.id.layout_start_billing;
                    LinearLayout layoutStartBilling = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                    if (layoutStartBilling != null) {
                        id = R.id.layout_start_billing_from_beginning;
                        LinearLayout layoutStartBillingFromBeginning = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if (layoutStartBillingFromBeginning != null) {
                            id = R.id.layout_start_billing_from_now;
                            LinearLayout layoutStartBillingFromNow = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                            if (layoutStartBillingFromNow != null) {
                                id = R.id.menu_list;
                                ZMRecyclerView menuList = (ZMRecyclerView)ViewBindings.findChildViewById(rootView, id);
                                if (menuList != null) {
                                    id = R.id.tv_start_billing_from_beginning;
                                    Button tvStartBillingFromBeginning = (Button)ViewBindings.findChildViewById(rootView, id);
                                    if (tvStartBillingFromBeginning != null) {
                                        id = R.id.tv_start_billing_from_now;
                                        Button tvStartBillingFromNow = (Button)ViewBindings.findChildViewById(rootView, id);
                                        if (tvStartBillingFromNow != null) {
                                            // The root is cast a second time here, which yields
                                            // the same object already stored in container.
                                            return new StartBillingContextMenuDialogBinding((RelativeLayout)rootView, btnCancel, contentLayout, container, extraInfoSlot, layoutStartBilling, layoutStartBillingFromBeginning, layoutStartBillingFromNow, menuList, tvStartBillingFromBeginning, tvStartBillingFromNow);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // If menu_list is absent, id was last set to R.id.menu_list, so the message names that
        // resource. The container step never alters id, so it can never be the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
