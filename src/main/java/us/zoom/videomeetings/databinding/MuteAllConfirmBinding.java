/*
 * Binds the mute-all confirmation layout: a LinearLayout root holding a cancel button, a mute-all
 * button, and a checked text view together with an allow-unmute panel. bind resolves the four
 * child IDs in alphabetical order and stops at the first missing one, throwing
 * NullPointerException with its resource name. The constructor is private and is only reached
 * after all four checks pass, so every instance holds five non-null views.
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

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class MuteAllConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from R.id.chkAllowUnmute, whose name differs from the field.
     */
    @NonNull
    public final ZMCheckedTextView allowUnmuteCheck;

    /**
     * Filled from R.id.panelAllowUnmute.
     */
    @NonNull
    public final LinearLayout allowUnmutePanel;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnMuteAll;

    /**
     * Same object as getRoot, typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MuteAllConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MuteAllConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching happens separately, and a
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.zm_mute_all_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MuteAllConfirmBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.btnCancel;
            // The order btnCancel, btnMuteAll, chkAllowUnmute, panelAllowUnmute decides which ID
            // is reported when several are absent. For example, missing chkAllowUnmute and
            // panelAllowUnmute reports chkAllowUnmute.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnMuteAll;
            Button btnMuteAll = ViewBindings.findChildViewById(rootView, id);
            if (btnMuteAll == null) {
                break missingId;
            }

            id = R.id.chkAllowUnmute;
            ZMCheckedTextView allowUnmuteCheck = ViewBindings.findChildViewById(rootView, id);
            if (allowUnmuteCheck == null) {
                break missingId;
            }

            id = R.id.panelAllowUnmute;
            LinearLayout allowUnmutePanel = ViewBindings.findChildViewById(rootView, id);
            if (allowUnmutePanel == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter list, not the field declaration order.
            // Both buttons are Button, so swapping them would compile and bind the wrong views.
            return new MuteAllConfirmBinding((LinearLayout) rootView, btnCancel, btnMuteAll,
                    allowUnmuteCheck, allowUnmutePanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private MuteAllConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnMuteAll, @NonNull ZMCheckedTextView allowUnmuteCheck,
            @NonNull LinearLayout allowUnmutePanel) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnMuteAll = btnMuteAll;
        this.allowUnmuteCheck = allowUnmuteCheck;
        this.allowUnmutePanel = allowUnmutePanel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
