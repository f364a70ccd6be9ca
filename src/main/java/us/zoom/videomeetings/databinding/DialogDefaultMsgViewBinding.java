/*
 * Wraps the default message dialog layout: a LinearLayout root holding three required text views,
 * exposed as final fields so callers skip repeated lookups. Both inflate overloads build the tree
 * from the layout resource and hand it to bind. bind finds each child by id and builds the
 * instance. bind can also be called directly on a tree inflated elsewhere.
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
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class DialogDefaultMsgViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMTextView txtLink;

    @NonNull
    public final ZMCommonTextView txtMsg;

    @NonNull
    public final ZMCommonTextView txtTitle;

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static DialogDefaultMsgViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static DialogDefaultMsgViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the parent only supplies layout
        // params. The explicit addView below attaches instead, and it needs a non-null viewGroup
        // whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.zm_dialog_default_msg_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogDefaultMsgViewBinding bind(@NonNull View view) {
        // id always holds the child being looked up, so a null result makes the throw below name
        // that child. With txtLink found and txtMsg absent, the message ends in txtMsg's resource
        // name.
        int id = R.id.txtLink;
        ZMTextView zMTextView = (ZMTextView) ViewBindings.findChildViewById(view, id);
        if (zMTextView != null) {
            id = R.id.txtMsg;
            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
            if (zMCommonTextView != null) {
                id = R.id.txtTitle;
                ZMCommonTextView zMCommonTextView2 = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                if (zMCommonTextView2 != null) {
                    // The root cast is unchecked, so a layout whose root is not a LinearLayout
                    // fails here with ClassCastException.
                    return new DialogDefaultMsgViewBinding((LinearLayout) view, zMTextView, zMCommonTextView, zMCommonTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private DialogDefaultMsgViewBinding(@NonNull LinearLayout linearLayout, @NonNull ZMTextView zMTextView, @NonNull ZMCommonTextView zMCommonTextView, @NonNull ZMCommonTextView zMCommonTextView2) {
        this.rootView = linearLayout;
        this.txtLink = zMTextView;
        this.txtMsg = zMCommonTextView;
        this.txtTitle = zMCommonTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
