/*
 * Wraps the inflated leave-meeting title layout and keeps typed references to its cancel button
 * and its RelativeLayout root. Either inflate overload creates the view and passes it to bind,
 * which finds the button and builds the instance. Callers then read the public fields, or call
 * getRoot or getRootView, which return the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class LeaveMeetingTitleBinding implements ViewBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static LeaveMeetingTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LeaveMeetingTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach set to false, so it only supplies layout params.
        // Attaching is done by addView below, and only when asked, so attachToParent true needs a
        // non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_leave_meeting_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LeaveMeetingTitleBinding bind(@NonNull View view) {
        // findChildViewById searches the root's descendants, not the root itself. If the button is
        // absent, the method falls through to the NullPointerException, which names the resource.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnCancelLeaveMeeting);
        if (button != null) {
            // The root must itself be a RelativeLayout or this cast fails. The same object is
            // stored as both rootView and container.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            return new LeaveMeetingTitleBinding(relativeLayout, button, relativeLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnCancelLeaveMeeting)));
    }

    private LeaveMeetingTitleBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton, @NonNull RelativeLayout container) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.container = container;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
