/*
 * Binds the zm_version_download layout: a LinearLayout root with one ProgressBar child, found
 * through R.id.down_pre. inflate builds the tree and calls bind. bind throws a
 * NullPointerException naming down_pre if that child is absent, so progressBar is always set once
 * a binding exists.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class VersionDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field name differs from its id, down_pre, and the missing-view message uses the id, not
     * progressBar.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static VersionDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is never attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VersionDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_version_download, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static VersionDownloadBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.down_pre;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        // The LinearLayout cast happens only once the ProgressBar is found, so a wrong root type
        // shows up as ClassCastException.
        if (progressBar != null)
            return new VersionDownloadBinding((LinearLayout)rootView, progressBar);
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private VersionDownloadBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return (View)this.rootView;
    }
}
