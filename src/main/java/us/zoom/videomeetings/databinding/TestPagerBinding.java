/*
 * Binds a layout with a ConstraintLayout root that holds one message text view, txtMsg. inflate
 * creates the views and passes the root to bind, which returns the binding or throws if txtMsg is
 * not found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class TestPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZMCommonTextView txtMsg;

    private TestPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ZMCommonTextView txtMsg) {
        this.rootView = rootView;
        this.txtMsg = txtMsg;
    }

    @NonNull
    public static TestPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the root is added by addView below, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_test_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static TestPagerBinding bind(@NonNull View rootView) {
        int id = R.id.txtMsg;
        ZMCommonTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
        // There is only one required view, so the null check fails fast with that view's resource
        // name in the message.
        if (txtMsg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The cast requires the root to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            return new TestPagerBinding((ConstraintLayout) rootView, txtMsg);
        }
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Typed access to the same root that getRoot returns.
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
