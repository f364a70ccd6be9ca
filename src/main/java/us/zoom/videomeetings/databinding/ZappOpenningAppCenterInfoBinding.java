/*
 * Inflates zm_zapp_openning_app_center_info_view straight into the caller's parent and binds the
 * icon and text found there. Unlike the other inflate methods in these bindings, this one always
 * attaches and then uses parent itself as the root, so getRoot returns the parent, not a newly
 * created view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMSquareImageView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZappOpenningAppCenterInfoBinding implements ViewBinding {
    /**
     * Typed View rather than a layout class because it is whatever parent the caller passed in,
     * and no getRootView narrows it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ZMSquareImageView appIcon;

    @NonNull
    public final ZMTextView appText;

    @NonNull
    public static ZappOpenningAppCenterInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked up front because the layout is inflated into parent and bind then searches it;
        // the exception message is just the word parent.
        if (parent == null)
            throw new NullPointerException("parent"); 
        // With a non-null root and no attach flag, LayoutInflater adds the inflated views to
        // parent, so the returned view is not needed.
        inflater.inflate(R.layout.zm_zapp_openning_app_center_info_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ZappOpenningAppCenterInfoBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.zm_zapp_openning_app_icon;
        // Searches under the root it is given, which from inflate is the caller's parent, so a
        // matching id elsewhere in that parent could be found as well.
        ZMSquareImageView appIcon = ViewBindings.findChildViewById(rootView, id);
        if (appIcon != null) {
            id = R.id.zm_zapp_openning_app_text;
            ZMTextView appText = ViewBindings.findChildViewById(rootView, id);
            if (appText != null)
                return new ZappOpenningAppCenterInfoBinding(rootView, appIcon, appText);
        } 
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ZappOpenningAppCenterInfoBinding(@NonNull View rootView, @NonNull ZMSquareImageView appIcon, @NonNull ZMTextView appText) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appText = appText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
