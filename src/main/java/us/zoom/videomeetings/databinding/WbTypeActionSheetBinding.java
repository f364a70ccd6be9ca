/*
 * Binds the views of the zm_wb_type_action_sheet layout to typed fields. The inflate methods build
 * the tree and pass its ConstraintLayout root to bind. bind reuses the root as the content layout,
 * finds a cancel button and a recycler list by id, and builds the holder. It throws naming the
 * first id that is missing. Fields are final, so the holder keeps the same views.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class WbTypeActionSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView. bind takes it from the root rather than by lookup.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ZMRecyclerView menuList;

    private WbTypeActionSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull Button btnCancel,
            @NonNull ZMRecyclerView menuList) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.btnCancel = btnCancel;
        this.menuList = menuList;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WbTypeActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WbTypeActionSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for addView below. Otherwise the
        // parent, if present, only supplies layout params.
        View root = inflater.inflate(R.layout.zm_wb_type_action_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Two lookups run in order, btnCancel then menu_list, and the first null is reported. For
     * example, with both views absent, only btnCancel appears in the message.
     */
    @NonNull
    public static WbTypeActionSheetBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, which is reported if it is missing.
        int id;
        missingId: {
            // This cast runs before id is first set. Java accepts that because every break that
            // reaches the throw comes after an assignment to id. A non-ConstraintLayout root
            // throws ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.menu_list;
            ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
            if (menuList == null) {
                break missingId;
            }

            return new WbTypeActionSheetBinding((ConstraintLayout) rootView, contentLayout,
                    btnCancel, menuList);
        }
        // Only missing children arrive here, since the root cast cannot break out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
