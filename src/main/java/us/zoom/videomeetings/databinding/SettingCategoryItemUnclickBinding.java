/*
 * Binds a layout whose LinearLayout root contains one required ZMCommonTextView, txtTitle. inflate
 * creates the view tree from the layout resource and passes it to bind. bind finds txtTitle among
 * the root's children and wraps both in a new instance.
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

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SettingCategoryItemUnclickBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMCommonTextView txtTitle;

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static SettingCategoryItemUnclickBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static SettingCategoryItemUnclickBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false prevents the inflater from attaching, so the parent only contributes layout
        // params. The explicit addView below attaches the view and needs a non-null viewGroup
        // whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.zm_setting_category_item_unclick, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SettingCategoryItemUnclickBinding bind(@NonNull View view) {
        // If txtTitle is absent, the lookup returns null and the throw below reports its resource
        // name. A root that is not a LinearLayout fails instead at the unchecked cast.
        int id = R.id.txtTitle;
        ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
        if (zMCommonTextView != null) {
            return new SettingCategoryItemUnclickBinding((LinearLayout) view, zMCommonTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private SettingCategoryItemUnclickBinding(@NonNull LinearLayout linearLayout, @NonNull ZMCommonTextView zMCommonTextView) {
        this.rootView = linearLayout;
        this.txtTitle = zMCommonTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
