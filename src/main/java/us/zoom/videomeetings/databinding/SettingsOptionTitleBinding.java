/*
 * Wraps an inflated settings title row that holds a divider and a title text. bind checks both ids
 * in order and throws with the name of the first one missing. If both are present, it stores them
 * next to the LinearLayout root.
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

public final class SettingsOptionTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a plain View, so any widget class carrying the headerDivider id passes the
     * lookup.
     */
    @NonNull
    public final View headerDivider;

    @NonNull
    public final ZMCommonTextView tvOptionTitle;

    private SettingsOptionTitleBinding(@NonNull LinearLayout rootView, @NonNull View headerDivider,
            @NonNull ZMCommonTextView tvOptionTitle) {
        this.rootView = rootView;
        this.headerDivider = headerDivider;
        this.tvOptionTitle = tvOptionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsOptionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsOptionTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, because the root is added to it here
        // and not by the inflater.
        View root = inflater.inflate(R.layout.zm_settings_option_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The passed view must be a LinearLayout containing both ids. headerDivider is checked first,
     * so it is the one reported when both are missing.
     */
    @NonNull
    public static SettingsOptionTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.headerDivider;
            View headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            id = R.id.tvOptionTitle;
            ZMCommonTextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionTitle == null) {
                break missingId;
            }

            // Reached only when both views were found. A root that is not a LinearLayout fails at
            // this cast with ClassCastException.
            return new SettingsOptionTitleBinding((LinearLayout) rootView, headerDivider,
                    tvOptionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
