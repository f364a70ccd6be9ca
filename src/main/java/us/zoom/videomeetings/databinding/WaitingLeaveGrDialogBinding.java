/*
 * Binds the waiting dialog layout, a LinearLayout root holding a ZmCircleProgressbar, and exposes
 * that progress bar as a field. bind looks up the one child and throws, naming its id, if it is
 * absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.bar.ZmCircleProgressbar;
import us.zoom.videomeetings.R;

public final class WaitingLeaveGrDialogBinding implements ViewBinding {
    /**
     * Non-null whenever a binding exists, since bind throws before construction when it is
     * missing.
     */
    @NonNull
    public final ZmCircleProgressbar progressBar;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static WaitingLeaveGrDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only resolves the root's layout params; the root is attached by addView here. So
     * attachToParent true with a null parent throws NullPointerException.
     */
    @NonNull
    public static WaitingLeaveGrDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_waiting_leave_gr_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaitingLeaveGrDialogBinding bind(@NonNull View view) {
        int id = R.id.circleProgressBar;
        ZmCircleProgressbar progressBar = (ZmCircleProgressbar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new WaitingLeaveGrDialogBinding((LinearLayout) view, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Private; only bind creates instances, after the progress bar lookup has succeeded.
     */
    private WaitingLeaveGrDialogBinding(@NonNull LinearLayout rootView, @NonNull ZmCircleProgressbar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
