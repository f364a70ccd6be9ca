/*
 * Binds the paired-room progress dialog layout to typed fields: two buttons and a room-name text
 * view. Both inflate overloads funnel into bind, which resolves all three children in order and
 * fails with an exception that names the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PairedRoomInProgressDialogBinding implements ViewBinding {
    /**
     * The dialog root. bind casts the given view to LinearLayout, and getRoot returns it as is.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button joinInCompanionButton;
    @NonNull
    public final ZMCommonTextView roomNameText;

    private PairedRoomInProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton, @NonNull Button joinInCompanionButton, @NonNull ZMCommonTextView roomNameText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.joinInCompanionButton = joinInCompanionButton;
        this.roomNameText = roomNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PairedRoomInProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PairedRoomInProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps the returned view as
        // the dialog root while still taking layout params from parent. Attaching needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.zm_paired_room_in_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PairedRoomInProgressDialogBinding bind(@NonNull View rootView) {
        // Lookups go cancel button, join button, room name; id always holds the id being searched,
        // so the exception reports whichever lookup failed first.
        int id = R.id.zm_btn_cancel;
        Button cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = R.id.zm_btn_join_in_companion;
            Button joinInCompanionButton = ViewBindings.findChildViewById(rootView, id);
            if (joinInCompanionButton != null) {
                id = R.id.zm_tv_room_name;
                ZMCommonTextView roomNameText = ViewBindings.findChildViewById(rootView, id);
                if (roomNameText != null) {
                    return new PairedRoomInProgressDialogBinding((LinearLayout) rootView, cancelButton, joinInCompanionButton, roomNameText);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
