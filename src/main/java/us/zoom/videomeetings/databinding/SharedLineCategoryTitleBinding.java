/*
 * Wraps a one-line title layout, a LinearLayout root with a single ZMCommonTextView. inflate
 * builds the view and bind finds the title by id, returning a binding or throwing if the title is
 * missing.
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

public final class SharedLineCategoryTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMCommonTextView titleView;

    private SharedLineCategoryTitleBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull ZMCommonTextView zMCommonTextView
    ) {
        this.rootView = linearLayout;
        this.titleView = zMCommonTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SharedLineCategoryTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SharedLineCategoryTitleBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, 
            boolean z
    ) {
        // attachToRoot false makes inflate return the new root, so bind sees the title's own tree;
        // with z true the parent must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.zm_shared_line_category_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SharedLineCategoryTitleBinding bind(@NonNull View view) {
        // With only one view to find, the id is used directly instead of being tracked in a
        // variable.
        ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
        if (zMCommonTextView != null) {
            return new SharedLineCategoryTitleBinding((LinearLayout) view, zMCommonTextView);
        }
        // Reached only when tvTitle is absent, so the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTitle)));
    }
}
