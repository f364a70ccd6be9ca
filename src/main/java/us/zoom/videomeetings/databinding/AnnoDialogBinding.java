/*
 * Binds a dialog layout whose root is a FrameLayout and exposes its icon and title views, both
 * typed ZMCommonTextView. inflate builds the layout and hands it to bind. bind resolves the icon
 * first and the title second, and throws with the resource name of the first id it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class AnnoDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZMCommonTextView dialogIcon;

    @NonNull
    public final ZMCommonTextView dialogTitle;

    private AnnoDialogBinding(@NonNull FrameLayout rootView, @NonNull ZMCommonTextView dialogIcon,
            @NonNull ZMCommonTextView dialogTitle) {
        this.rootView = rootView;
        this.dialogIcon = dialogIcon;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnnoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, so its own
        // layout width and height attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnnoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_anno_dialog, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must be non-null here or this
            // line throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnnoDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Lookup order decides the reported id: if both views are absent, the message names
            // id_wb_dialog_icon and never the title.
            id = R.id.id_wb_dialog_icon;
            ZMCommonTextView dialogIcon = ViewBindings.findChildViewById(rootView, id);
            if (dialogIcon == null) {
                break missingId;
            }

            id = R.id.id_wb_dialog_title;
            ZMCommonTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            // The FrameLayout cast waits until both children are found, so a wrong root type
            // surfaces as ClassCastException instead of the missing-view error.
            return new AnnoDialogBinding((FrameLayout) rootView, dialogIcon, dialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
