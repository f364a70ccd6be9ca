/*
 * Binds a header layout with a LinearLayout root and two ZMCommonTextView children, a title and a
 * description. Callers either inflate it through inflate, optionally adding it to a parent, or
 * pass an existing view to bind. Both paths end in bind, which checks the description id before
 * the title id and throws naming the first one it cannot find.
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

public final class AppsRealTimeAccessHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMCommonTextView appsDescription;

    @NonNull
    public final ZMCommonTextView appsTitle;

    private AppsRealTimeAccessHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ZMCommonTextView appsDescription, @NonNull ZMCommonTextView appsTitle) {
        this.rootView = rootView;
        this.appsDescription = appsDescription;
        this.appsTitle = appsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppsRealTimeAccessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppsRealTimeAccessHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that addView below does the attaching, and the value
        // returned is the inflated header rather than the parent.
        View root = inflater.inflate(R.layout.zm_apps_with_real_time_access_bottom_sheet_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppsRealTimeAccessHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Description is looked up before title, so when both are missing the error names
            // txtAppsDesc.
            id = R.id.txtAppsDesc;
            ZMCommonTextView appsDescription = ViewBindings.findChildViewById(rootView, id);
            if (appsDescription == null) {
                break missingId;
            }

            id = R.id.txtAppsTitle;
            ZMCommonTextView appsTitle = ViewBindings.findChildViewById(rootView, id);
            if (appsTitle == null) {
                break missingId;
            }

            // The constructor takes description then title. Both have the same type, so swapping
            // the arguments would still compile and would silently exchange the two views.
            return new AppsRealTimeAccessHeaderBinding((LinearLayout) rootView, appsDescription,
                    appsTitle);
        }
        // id still holds the value set just before the failed lookup, which is what makes the
        // message point at the right view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
