/*
 * Binds the smart name count layout, a LinearLayout root with an icon and a text view, and exposes
 * both as fields. bind checks for the icon first and then the text, and builds the binding only
 * when both exist.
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

public final class SmartNameCountBinding implements ViewBinding {
    @NonNull
    public final ImageView countIcon;
    @NonNull
    public final ZMCommonTextView countText;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static SmartNameCountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true the parent must not be null, because the root is added with
     * addView here rather than by the inflater.
     */
    @NonNull
    public static SmartNameCountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_layout_video_unit_smart_name_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartNameCountBinding bind(@NonNull View view) {
        // id of the view currently looked up; reported when it is missing
        int id = R.id.snt_count_icon;
        ImageView countIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (countIcon != null) {
            id = R.id.snt_count_text;
            ZMCommonTextView countText = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
            if (countText != null) {
                return new SmartNameCountBinding((LinearLayout) view, countIcon, countText);
            }
        }
        // If the icon is found but the text is not, id holds R.id.snt_count_text here and the
        // message names that resource. If the icon is missing, the text is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Private; only bind creates instances, after both children have passed their null checks.
     */
    private SmartNameCountBinding(@NonNull LinearLayout rootView, @NonNull ImageView countIcon, @NonNull ZMCommonTextView countText) {
        this.rootView = rootView;
        this.countIcon = countIcon;
        this.countText = countText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
