/*
 * Binds the handoff room-info layout: two buttons, two labels, three nested panels, a progress bar
 * and a room-name text, all required. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves the nine children in a fixed order and builds the holder only when every
 * lookup succeeds. Otherwise it throws an exception that names the first missing id. The panels
 * are separate ConstraintLayouts inside the root, so each one is looked up by id rather than taken
 * from the root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PbxHandoffRoomInfoBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the passed view to ConstraintLayout, so a different root type
     * throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnDetect;
    @NonNull
    public final TextView handOffCompleteLabel;
    @NonNull
    public final TextView handingOffLabel;
    /**
     * Nested panel found by id. It is a different object from rootView, although both have the
     * ConstraintLayout type.
     */
    @NonNull
    public final ConstraintLayout handOffCompletedPanel;
    @NonNull
    public final ConstraintLayout handingOffPanel;
    @NonNull
    public final ConstraintLayout roomInfoPanel;
    @NonNull
    public final ProgressBar processProgressBar;
    @NonNull
    public final TextView roomNameText;

    private PbxHandoffRoomInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel, @NonNull Button btnDetect, @NonNull TextView handOffCompleteLabel, @NonNull TextView handingOffLabel, @NonNull ConstraintLayout handOffCompletedPanel, @NonNull ConstraintLayout handingOffPanel, @NonNull ConstraintLayout roomInfoPanel, @NonNull ProgressBar processProgressBar, @NonNull TextView roomNameText) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDetect = btnDetect;
        this.handOffCompleteLabel = handOffCompleteLabel;
        this.handingOffLabel = handingOffLabel;
        this.handOffCompletedPanel = handOffCompletedPanel;
        this.handingOffPanel = handingOffPanel;
        this.roomInfoPanel = roomInfoPanel;
        this.processProgressBar = processProgressBar;
        this.roomNameText = roomNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PbxHandoffRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PbxHandoffRoomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attachment is done by addView below, so bind
        // always receives the inflated root. attachToParent true with a null parent throws from
        // addView.
        View root = inflater.inflate(R.layout.zm_pbx_handoff_room_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PbxHandoffRoomInfoBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
        // itself. Each nested check runs only if the one before it succeeded. For example, if
        // panelHandingOff is absent, five lookups succeed, id is left as panelHandingOff, and the
        // remaining three lookups never run.
        int id = R.id.btnCancel;
        Button btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btnDetect;
            Button btnDetect = ViewBindings.findChildViewById(rootView, id);
            if (btnDetect != null) {
                id = R.id.lblHandOffComplete;
                TextView handOffCompleteLabel = ViewBindings.findChildViewById(rootView, id);
                if (handOffCompleteLabel != null) {
                    id = R.id.lblHandingOff;
                    TextView handingOffLabel = ViewBindings.findChildViewById(rootView, id);
                    if (handingOffLabel != null) {
                        id = R.id.panelHandOffCompleted;
                        ConstraintLayout handOffCompletedPanel = ViewBindings.findChildViewById(rootView, id);
                        if (handOffCompletedPanel != null) {
                            id = R.id.panelHandingOff;
                            ConstraintLayout handingOffPanel = ViewBindings.findChildViewById(rootView, id);
                            if (handingOffPanel != null) {
                                id = R.id.panelRoomInfo;
                                ConstraintLayout roomInfoPanel = ViewBindings.findChildViewById(rootView, id);
                                if (roomInfoPanel != null) {
                                    id = R.id.processBar;
                                    ProgressBar processProgressBar = ViewBindings.findChildViewById(rootView, id);
                                    if (processProgressBar != null) {
                                        id = R.id.txtRoomName;
                                        TextView roomNameText = ViewBindings.findChildViewById(rootView, id);
                                        if (roomNameText != null) {
                                            return new PbxHandoffRoomInfoBinding((ConstraintLayout) rootView, btnCancel, btnDetect, handOffCompleteLabel, handingOffLabel, handOffCompletedPanel, handingOffPanel, roomInfoPanel, processProgressBar, roomNameText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached after a failed lookup. The exception is a NullPointerException whose
        // message carries the full resource name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
