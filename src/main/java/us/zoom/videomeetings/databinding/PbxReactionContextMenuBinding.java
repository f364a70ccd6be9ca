/*
 * Binds the zm_pbx_reaction_context_menu_dialog layout to typed fields: a RelativeLayout root, a
 * cancel button, a ConstraintLayout content area, a header view, a FrameLayout slot and a
 * ZMRecyclerView list. inflate passes the new tree to bind, which looks up each child by id. It
 * stops at the first missing child and throws with that child's resource name. Unlike the other
 * fields, rootContainer is not looked up: it is the root view itself, so it and getRoot return the
 * same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.sms.PBXReactionContextMenuHeaderView;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class PbxReactionContextMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Same object as rootLayout; it is set from the cast root rather than from a child lookup, so
     * no id check guards it.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final FrameLayout extraInfoSlot;

    @NonNull
    public final PBXReactionContextMenuHeaderView headerView;

    @NonNull
    public final ZMRecyclerView menuList;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PbxReactionContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PbxReactionContextMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, with parent used only for its layout params; the explicit
        // addView below attaches it when requested.
        View root = inflater.inflate(R.layout.zm_pbx_reaction_context_menu_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PbxReactionContextMenuBinding bind(@NonNull View rootView) {
        int id;
        // Stops at the first missing child. For example, if content_layout is absent, id is
        // R.id.content_layout at the break, and extra_info_slot, header_view and menu_list are
        // never searched.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The root is cast here, before the remaining lookups. A root that is not a
            // RelativeLayout therefore throws ClassCastException even when a later child is also
            // missing.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.extra_info_slot;
            FrameLayout extraInfoSlot = ViewBindings.findChildViewById(rootView, id);
            if (extraInfoSlot == null) {
                break missingId;
            }

            id = R.id.header_view;
            PBXReactionContextMenuHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.menu_list;
            ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
            if (menuList == null) {
                break missingId;
            }

            // rootView ends up in two fields, once as rootLayout and once as rootContainer.
            return new PbxReactionContextMenuBinding((RelativeLayout) rootView, btnCancel,
                    contentLayout, rootContainer, extraInfoSlot, headerView, menuList);
        }
        // The message uses the resource name of whichever id was being looked up when the break
        // happened.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private PbxReactionContextMenuBinding(@NonNull RelativeLayout rootLayout,
            @NonNull Button btnCancel, @NonNull ConstraintLayout contentLayout,
            @NonNull RelativeLayout rootContainer, @NonNull FrameLayout extraInfoSlot,
            @NonNull PBXReactionContextMenuHeaderView headerView,
            @NonNull ZMRecyclerView menuList) {
        this.rootLayout = rootLayout;
        this.btnCancel = btnCancel;
        this.contentLayout = contentLayout;
        this.rootContainer = rootContainer;
        this.extraInfoSlot = extraInfoSlot;
        this.headerView = headerView;
        this.menuList = menuList;
    }
}
