/*
 * Wraps the root of the leave-tip layout so callers can inflate or bind it through the ViewBinding
 * interface. The layout exposes no child views, so the binding holds only its root
 * ConstraintLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class LeaveTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LeaveTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LeaveTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates detached. The parent only supplies layout params, and the view is
        // attached below when z is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_leave_tip, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LeaveTipBinding bind(@NonNull View view) {
        // This is only a null check. A root that is not a ConstraintLayout fails with
        // ClassCastException at the cast.
        if (view != null) {
            return new LeaveTipBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    private LeaveTipBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }
}
