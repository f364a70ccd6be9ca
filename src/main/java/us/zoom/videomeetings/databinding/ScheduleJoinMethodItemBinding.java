/*
 * Holds typed references to the LinearLayout root of a join-method list item and its two required
 * children, an ImageView and a ZMCommonTextView. inflate creates the item from its layout resource
 * and optionally adds it to a parent. It then passes the item to bind, which resolves both
 * children and wraps them together with the root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ScheduleJoinMethodItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final ZMCommonTextView txtContent;

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ScheduleJoinMethodItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ScheduleJoinMethodItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false stops the inflater from attaching, leaving the parent to supply layout params. The
        // addView below attaches instead and needs a non-null viewGroup if attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.zm_schedule_join_method_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ScheduleJoinMethodItemBinding bind(@NonNull View view) {
        // imgSelect is looked up first, then txtContent, and id tracks whichever failed. For
        // example, if only imgSelect is found, the message names txtContent's resource.
        int id = R.id.imgSelect;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.txtContent;
            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
            if (zMCommonTextView != null) {
                // The root must be a LinearLayout; this cast is unchecked.
                return new ScheduleJoinMethodItemBinding((LinearLayout) view, imageView, zMCommonTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private ScheduleJoinMethodItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ZMCommonTextView zMCommonTextView) {
        this.rootView = linearLayout;
        this.imgSelect = imageView;
        this.txtContent = zMCommonTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
