/*
 * Wraps the zm_sdk_new_meeting_layout_multitasking layout; the binding holds only its
 * ConstraintLayout root and no child references. Inflation goes through bind as in the other
 * bindings, but this bind does no child lookups, only a null check and a cast.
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

public final class SdkNewMeetingLayoutMultitaskingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    private SdkNewMeetingLayoutMultitaskingBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static SdkNewMeetingLayoutMultitaskingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SdkNewMeetingLayoutMultitaskingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates unattached so the layout's root is returned. If z is true it is then added to
        // the parent, which must be non-null.
        View view = layoutInflater.inflate(R.layout.zm_sdk_new_meeting_layout_multitasking, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SdkNewMeetingLayoutMultitaskingBinding bind(@NonNull View view) {
        // With no children to find, the only failure checked is a null view, reported as a
        // NullPointerException with the message rootView. A non-null view that is not a
        // ConstraintLayout throws ClassCastException in the cast.
        if (view != null) {
            return new SdkNewMeetingLayoutMultitaskingBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
