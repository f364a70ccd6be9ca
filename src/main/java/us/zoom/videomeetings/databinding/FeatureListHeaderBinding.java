/*
 * Binds the zm_feature_list_header layout, a LinearLayout root holding one ZMCommonTextView, to
 * typed fields. Both inflate overloads inflate the layout and hand the result to bind. bind looks
 * up featureTypeTxt and throws if it is absent, so every instance holds a non-null text view.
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

public final class FeatureListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZMCommonTextView featureTypeTxt;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Private, so the only way to get an instance is bind, after the child lookup has succeeded.
     */
    private FeatureListHeaderBinding(@NonNull LinearLayout rootView, @NonNull ZMCommonTextView featureTypeTxt) {
        this.rootView = rootView;
        this.featureTypeTxt = featureTypeTxt;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static FeatureListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_feature_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureListHeaderBinding bind(@NonNull View rootView) {
        // The single required lookup. id is kept in a variable so the exception can name it.
        int id = R.id.featureTypeTxt;
        ZMCommonTextView featureTypeText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
        if (featureTypeText != null) {
            // The root is cast only after the child is found, so a non-LinearLayout root with the
            // child present fails with ClassCastException here.
            return new FeatureListHeaderBinding((LinearLayout) rootView, featureTypeText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
