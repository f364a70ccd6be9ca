/*
 * Wraps the zm_other_setting_setting_about_title layout, a FrameLayout root with no bound
 * children, so it can be inflated and handled through the ViewBinding interface. inflate delegates
 * to bind, which only checks the root for null and casts it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class ZmOtherSettingAboutTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ZmOtherSettingAboutTitleBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmOtherSettingAboutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmOtherSettingAboutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout resource name repeats the word setting, unlike the class name; a search by
        // class name will not find it.
        View root = inflater.inflate(R.layout.zm_other_setting_setting_about_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmOtherSettingAboutTitleBinding bind(@NonNull View rootView) {
        // With no child lookups to dereference rootView, this explicit check is what rejects a
        // null root, throwing with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException unless the root is a FrameLayout; no other check is
        // made.
        return new ZmOtherSettingAboutTitleBinding((FrameLayout) rootView);
    }
}
