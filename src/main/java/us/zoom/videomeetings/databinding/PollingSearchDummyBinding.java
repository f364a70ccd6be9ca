/*
 * Binds the zm_polling_search_dummy layout, a FrameLayout root holding a ZMCommonTextView with id
 * edtSearchDummy and a LinearLayout with id panelEditSearchDummy. inflate creates the tree and
 * passes it to bind, which resolves edtSearchDummy and then panelEditSearchDummy and builds the
 * instance only if both are found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PollingSearchDummyBinding implements ViewBinding {
    @NonNull
    public final ZMCommonTextView edtSearchDummy;
    @NonNull
    public final LinearLayout panelEditSearchDummy;
    @NonNull
    private final FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PollingSearchDummyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PollingSearchDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the inflated FrameLayout rather than the parent;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.zm_polling_search_dummy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PollingSearchDummyBinding bind(@NonNull View rootView) {
        int i = R.id.edtSearchDummy;
        ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, i);
        if (zMCommonTextView != null) {
            // i changes only after edtSearchDummy is found, so a failed lookup reports
            // edtSearchDummy if that one is missing, otherwise panelEditSearchDummy.
            i = R.id.panelEditSearchDummy;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (linearLayout != null) {
                // The FrameLayout cast of the root comes after both lookups, so a root of another
                // type throws ClassCastException instead of the missing-view message.
                return new PollingSearchDummyBinding((FrameLayout) rootView, zMCommonTextView, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    private PollingSearchDummyBinding(@NonNull FrameLayout rootView, @NonNull ZMCommonTextView edtSearchDummy, @NonNull LinearLayout panelEditSearchDummy) {
        this.rootView = rootView;
        this.edtSearchDummy = edtSearchDummy;
        this.panelEditSearchDummy = panelEditSearchDummy;
    }
}
