/*
 * Binds a dialog layout with a RelativeLayout root containing a title, a recycler list, a row with
 * a switch and two labels, and two buttons. inflate creates the tree and passes it to bind. bind
 * requires all nine child views and records in id the first one it fails to find. The root appears
 * twice in the resulting object: as the private rootLayout used by getRoot and getRootLayout, and
 * as the public rootView field, both the same instance.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class MitelCfDropdownContextMenuDialogBinding implements ViewBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSend;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout layoutCallForwardToggle;
    @NonNull
    public final ZMRecyclerView menuList;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Same object as rootLayout; bind passes rootView2 into both constructor slots.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ZMPrismSwitch switchCallForwardToggle;
    @NonNull
    public final ZMPrismTextView tvCallForwardToggleLabel;
    @NonNull
    public final ZMPrismTextView tvCallForwardToggleType;
    @NonNull
    public final ZMPrismTextView txtTitle;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static MitelCfDropdownContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MitelCfDropdownContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation; a true attachToParent needs a non-null parent since addView is
        // called on it.
        View root = inflater.inflate(R.layout.zm_mitel_cf_dropdown_context_menu_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MitelCfDropdownContextMenuDialogBinding bind(@NonNull View rootView) {
        // Nine lookups run in this order: btnCancel, btnSend, content_layout,
        // layoutCallForwardToggle, menu_list, switchCallForwardToggle, tvCallForwardToggleLabel,
        // tvCallForwardToggleType, txtTitle. Each failure branch copies its own ID into id before
        // falling through to the throw. For instance, with the first four found and menu_list
        // absent, id becomes id5 and the message ends with the menu_list resource name.
        int id = R.id.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            int id2 = R.id.btnSend;
            Button btnSend = (Button) ViewBindings.findChildViewById(rootView, id2);
            if (btnSend != null) {
                int id3 = R.id.content_layout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id3);
                if (contentLayout != null) {
                    // The root is cast here, after three lookups and before the rest. A wrong root
                    // type therefore throws ClassCastException only when btnCancel, btnSend and
                    // content_layout are all present; a missing one of those is reported first as
                    // a NullPointerException.
                    RelativeLayout rootView2 = (RelativeLayout) rootView;
                    int id4 = R.id.layoutCallForwardToggle;
                    ConstraintLayout layoutCallForwardToggle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id4);
                    if (layoutCallForwardToggle != null) {
                        int id5 = R.id.menu_list;
                        ZMRecyclerView menuList = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id5);
                        if (menuList != null) {
                            int id6 = R.id.switchCallForwardToggle;
                            ZMPrismSwitch switchCallForwardToggle = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id6);
                            if (switchCallForwardToggle != null) {
                                int id7 = R.id.tvCallForwardToggleLabel;
                                ZMPrismTextView tvCallForwardToggleLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id7);
                                if (tvCallForwardToggleLabel != null) {
                                    int id8 = R.id.tvCallForwardToggleType;
                                    ZMPrismTextView tvCallForwardToggleType = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id8);
                                    if (tvCallForwardToggleType != null) {
                                        int id9 = R.id.txtTitle;
                                        ZMPrismTextView txtTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id9);
                                        if (txtTitle != null) {
                                            // Argument order follows the constructor, not the
                                            // lookup order: rootView2 goes first as rootLayout and
                                            // again fifth as rootView, ahead of
                                            // layoutCallForwardToggle.
                                            return new MitelCfDropdownContextMenuDialogBinding(rootView2, btnCancel, btnSend, contentLayout, rootView2, layoutCallForwardToggle, menuList, switchCallForwardToggle, tvCallForwardToggleLabel, tvCallForwardToggleType, txtTitle);
                                        }
                                        id = id9;
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Every failure path reaches this single throw, with id holding whichever lookup came back
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Stores references only and creates or checks no views, so it relies on bind having verified
     * each one.
     */
    private MitelCfDropdownContextMenuDialogBinding(@NonNull RelativeLayout rootLayout, @NonNull Button btnCancel, @NonNull Button btnSend, @NonNull ConstraintLayout contentLayout, @NonNull RelativeLayout rootView, @NonNull ConstraintLayout layoutCallForwardToggle, @NonNull ZMRecyclerView menuList, @NonNull ZMPrismSwitch switchCallForwardToggle, @NonNull ZMPrismTextView tvCallForwardToggleLabel, @NonNull ZMPrismTextView tvCallForwardToggleType, @NonNull ZMPrismTextView txtTitle) {
        this.rootLayout = rootLayout;
        this.btnCancel = btnCancel;
        this.btnSend = btnSend;
        this.contentLayout = contentLayout;
        this.rootView = rootView;
        this.layoutCallForwardToggle = layoutCallForwardToggle;
        this.menuList = menuList;
        this.switchCallForwardToggle = switchCallForwardToggle;
        this.tvCallForwardToggleLabel = tvCallForwardToggleLabel;
        this.tvCallForwardToggleType = tvCallForwardToggleType;
        this.txtTitle = txtTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
