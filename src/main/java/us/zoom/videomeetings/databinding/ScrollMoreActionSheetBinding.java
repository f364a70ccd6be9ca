/*
 * Binds the zm_scroll_more_action_sheet layout, a ConstraintLayout root with a cancel Button and a
 * ZMRecyclerView menu list. The root is also exposed as container, so container, rootView and
 * getRoot all refer to one view. bind checks the two child ids in order and throws with the name
 * of the first missing id if either is absent.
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

public final class ScrollMoreActionSheetBinding implements ViewBinding {
    @NonNull
    public final Button btnCancel;
    /**
     * Not looked up by id: bind passes the root here, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ZMRecyclerView menuList;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ScrollMoreActionSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ScrollMoreActionSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the view; addView does, so attachToParent true requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_scroll_more_action_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ScrollMoreActionSheetBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when both children exist.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (button != null) {
            // The layout id is menu_list, and the view found is stored in the field menuList.
            id = R.id.menu_list;
            ZMRecyclerView zMRecyclerView = (ZMRecyclerView) ViewBindings.findChildViewById(view, R.id.menu_list);
            if (zMRecyclerView != null) {
                // The root is passed twice, once for rootView and once for container.
                return new ScrollMoreActionSheetBinding(constraintLayout, constraintLayout, button, zMRecyclerView);
            }
        }
        // getResourceName turns the integer id of the failed lookup into a readable name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private ScrollMoreActionSheetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull Button button, @NonNull ZMRecyclerView zMRecyclerView) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.btnCancel = button;
        this.menuList = zMRecyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
