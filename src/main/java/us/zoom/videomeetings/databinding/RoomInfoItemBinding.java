/*
 * Binds a room list item whose LinearLayout root holds a pair button, an icon and two text views
 * for the room name and state. inflate creates the view tree and passes it to bind. bind looks up
 * the four children one after another by id and builds the binding only when each one is found;
 * the first one missing ends the search with an exception that names it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class RoomInfoItemBinding implements ViewBinding {
    @NonNull
    public final Button pairButton;
    @NonNull
    public final ImageView zoomIcon;
    @NonNull
    public final ZMCommonTextView roomNameText;
    @NonNull
    public final ZMCommonTextView roomStateText;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Returns the root typed as LinearLayout, the same object getRoot returns as a View.
     */
    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static RoomInfoItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only resolves the root's layout params during inflation; the root is attached by
     * addView here. So attachToParent true requires a non-null parent, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static RoomInfoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_item_room_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomInfoItemBinding bind(@NonNull View view) {
        // id of the view currently looked up; reported when it is missing
        int id = R.id.zm_btn_item_pair;
        // Lookups run in this fixed order, so when several ids are missing only the earliest one
        // is reported.
        Button pairButton = (Button) ViewBindings.findChildViewById(view, id);
        if (pairButton != null) {
            id = R.id.zm_ic_zoom;
            ImageView zoomIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (zoomIcon != null) {
                id = R.id.zm_tv_room_name;
                ZMCommonTextView roomNameText = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                if (roomNameText != null) {
                    id = R.id.zm_tv_room_state;
                    ZMCommonTextView roomStateText = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                    if (roomStateText != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException.
                        return new RoomInfoItemBinding((LinearLayout) view, pairButton, zoomIcon, roomNameText, roomStateText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Private, so instances come only from bind, and every field is set exactly once here.
     */
    private RoomInfoItemBinding(@NonNull LinearLayout rootView, @NonNull Button pairButton, @NonNull ImageView zoomIcon, @NonNull ZMCommonTextView roomNameText, @NonNull ZMCommonTextView roomStateText) {
        this.rootView = rootView;
        this.pairButton = pairButton;
        this.zoomIcon = zoomIcon;
        this.roomNameText = roomNameText;
        this.roomStateText = roomStateText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
