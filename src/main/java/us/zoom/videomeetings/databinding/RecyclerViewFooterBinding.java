/*
 * Binds the zm_recyclerview_footer layout, a LinearLayout with a ProgressBar and a message
 * TextView. inflate creates the view and delegates to bind. bind finds progressBar and then
 * txtMsg, and either returns a binding holding both or throws with the name of whichever was
 * missing first.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class RecyclerViewFooterBinding implements ViewBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtMsg;

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerViewFooterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and leaves the view unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RecyclerViewFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params; the explicit addView attaches the view, so it
        // needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.zm_recyclerview_footer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RecyclerViewFooterBinding bind(@NonNull View view) {
        // id starts at progressBar and moves to txtMsg once the progress bar is found, so a footer
        // without txtMsg reports txtMsg in the exception.
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            id = R.id.txtMsg;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtMsg);
            if (textView != null) {
                // The cast requires the root to be a LinearLayout; another root type throws
                // ClassCastException here.
                return new RecyclerViewFooterBinding((LinearLayout) view, progressBar, textView);
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private RecyclerViewFooterBinding(@NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.progressBar = progressBar;
        this.txtMsg = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
