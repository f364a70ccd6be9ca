/*
 * Binds a single tab segment layout whose RelativeLayout root contains a LinearLayout (id ll_tap)
 * and a title TextView (id tv_tab_title). inflate creates R.layout.zm_tab_segment and passes the
 * root to bind. bind finds both views and builds the binding, or throws a NullPointerException
 * naming the first id it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * {@link ViewBinding} class for {@code zm_tab_segment.xml}.
 *
 */
public final class TabSegmentBinding implements ViewBinding {
    
    @NonNull
    private final RelativeLayout rootView;
    
    /**
     * The field names are camel-case forms of the snake_case ids ll_tap and tv_tab_title used in
     * bind.
     */
    @NonNull
    public final LinearLayout llTap;
    
    @NonNull
    public final TextView tvTabTitle;
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static TabSegmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static TabSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is kept out of inflation so that bind receives the segment's own root. A true
        // attachToParent adds it with addView and then requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_tab_segment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static TabSegmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view not found.
        int id;
        missingId: {
            id = R.id.ll_tap;
            LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
            if (llTap == null) {
                break missingId;
            }
            id = R.id.tv_tab_title;
            TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }
            return new TabSegmentBinding((RelativeLayout) rootView, llTap, tvTabTitle);
        }
        // If ll_tap is present but tv_tab_title is not, id is R.id.tv_tab_title here. If ll_tap is
        // missing, tv_tab_title is never searched, and the message names ll_tap.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    private TabSegmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTap,
            @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.llTap = llTap;
        this.tvTabTitle = tvTabTitle;
    }
}
