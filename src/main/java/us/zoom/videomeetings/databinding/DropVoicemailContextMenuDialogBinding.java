/*
 * Wraps an inflated dialog layout that has a title, a subtitle, a list, an empty-state row and two
 * buttons, and gives typed, non-null access to those views. The inflate overloads build the layout
 * and hand its top view to bind. bind looks up eight views by id in order, takes the top view
 * itself as dialogLayout, and builds the binding only if nothing is missing. If a view is missing,
 * it throws with that view's resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Instances exist only through bind. Its fields are final and set once.
 */
public final class DropVoicemailContextMenuDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The same object as rootView. Both fields are filled from the view passed to bind, so changes
     * through either one affect the same view.
     */
    @NonNull
    public final RelativeLayout dialogLayout;

    @NonNull
    public final LinearLayout emptyItem;

    @NonNull
    public final ZMRecyclerView menuList;

    @NonNull
    public final TextView menuText;

    @NonNull
    public final TextView txtSubTitle;

    @NonNull
    public final ZMCommonTextView txtTitle;

    private DropVoicemailContextMenuDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnSend,
            @NonNull ConstraintLayout contentLayout, @NonNull RelativeLayout dialogLayout,
            @NonNull LinearLayout emptyItem, @NonNull ZMRecyclerView menuList,
            @NonNull TextView menuText, @NonNull TextView txtSubTitle,
            @NonNull ZMCommonTextView txtTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSend = btnSend;
        this.contentLayout = contentLayout;
        this.dialogLayout = dialogLayout;
        this.emptyItem = emptyItem;
        this.menuList = menuList;
        this.menuText = menuText;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DropVoicemailContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DropVoicemailContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout params for the
        // root. If attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.zm_drop_voicemail_context_menu_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs the passed view to be a RelativeLayout. Every other named view must sit below it in
     * the view tree.
     */
    @NonNull
    public static DropVoicemailContextMenuDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        // id is set before each lookup, so a break leaves it holding the id of the view that was
        // not found.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSend;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // No lookup is done for this view, because it is the root itself. findChildViewById
            // searches only descendants, so it would not match the root. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout dialogLayout = (RelativeLayout) rootView;

            id = R.id.empty_item;
            LinearLayout emptyItem = ViewBindings.findChildViewById(rootView, id);
            if (emptyItem == null) {
                break missingId;
            }

            id = R.id.menu_list;
            ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
            if (menuList == null) {
                break missingId;
            }

            id = R.id.menu_text;
            TextView menuText = ViewBindings.findChildViewById(rootView, id);
            if (menuText == null) {
                break missingId;
            }

            id = R.id.txtSubTitle;
            TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubTitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // rootView appears twice in effect: once cast here as the root, and once as
            // dialogLayout.
            return new DropVoicemailContextMenuDialogBinding((RelativeLayout) rootView, btnCancel,
                    btnSend, contentLayout, dialogLayout, emptyItem, menuList, menuText, txtSubTitle,
                    txtTitle);
        }
        // getResourceName gives the package:type/entry name of the failing id. For example, if
        // content_layout is absent, the message ends in <package>:id/content_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
