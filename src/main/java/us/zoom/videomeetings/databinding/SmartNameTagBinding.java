/*
 * Binds a layout whose root is a ZmSNTLabelViewGroup with no child views to look up; the binding
 * holds only that root. Both inflate overloads go through bind, which checks for null and casts.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.component.businessline.meeting.render.extension.ZmSNTLabelViewGroup;
import us.zoom.videomeetings.R;

public final class SmartNameTagBinding implements ViewBinding {
    @NonNull
    private final ZmSNTLabelViewGroup rootView;

    /**
     * Same object as getRoot, typed as ZmSNTLabelViewGroup.
     */
    @NonNull
    public ZmSNTLabelViewGroup getRootLayout() {
        return rootView;

    }

    @NonNull
    public static SmartNameTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartNameTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // Attaching is done by addView below so root remains the inflated view group; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_layout_video_unit_smart_name_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartNameTagBinding bind(@NonNull View rootView) {
        // A null cast would succeed, so this check is what keeps a null root out of the binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout's root is a different view type.
        return new SmartNameTagBinding((ZmSNTLabelViewGroup) rootView);
    }

    private SmartNameTagBinding(@NonNull ZmSNTLabelViewGroup rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
