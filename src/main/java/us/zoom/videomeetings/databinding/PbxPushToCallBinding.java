/*
 * Wraps a push-to-talk list screen layout, a LinearLayout root holding a filter button inside its
 * filter layout, a list in a pull-to-refresh layout and a keyboard image button. The inflate
 * overloads build the view tree and pass it to bind. bind finds the five children by id in order
 * and either returns a binding with all of them or throws naming the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PbxPushToCallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView filterButton;

    @NonNull
    public final RelativeLayout filterLayout;

    @NonNull
    public final RecyclerView p2tListView;

    @NonNull
    public final ImageButton pttKeyboardButton;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Private, so instances come only from bind; the arguments follow bind's lookup order, root
     * first.
     */
    private PbxPushToCallBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull RelativeLayout relativeLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull ImageButton imageButton,
            @NonNull SwipeRefreshLayout swipeRefreshLayout
    ) {
        this.rootView = linearLayout;
        this.filterButton = textView;
        this.filterLayout = relativeLayout;
        this.p2tListView = recyclerView;
        this.pttKeyboardButton = imageButton;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PbxPushToCallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with false leaves the inflated tree detached and without parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PbxPushToCallBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, 
            boolean z
    ) {
        // attachToRoot is false so inflate returns the new root instead of the parent; the parent,
        // if given, only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_pbx_push_to_call, viewGroup, false);
        // With z true the parent must be non-null, since addView is called on it without a check.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PbxPushToCallBinding bind(@NonNull View view) {
        // i tracks the id being sought; if btnFilter and layout_filter are found but p2t_list_view
        // is not, i still holds p2t_list_view when the exception is built.
        int i = R.id.btnFilter;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.layout_filter;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                i = R.id.p2t_list_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.pttKeyboard;
                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
                    if (imageButton != null) {
                        i = R.id.refreshLayout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                        if (swipeRefreshLayout != null) {
                            // The root is cast to LinearLayout, so another root type throws
                            // ClassCastException here.
                            return new PbxPushToCallBinding((LinearLayout) view, textView, relativeLayout, recyclerView, imageButton, swipeRefreshLayout);
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; later ids in the chain are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
