/*
 * Wraps a list dialog's header layout, whose root must be a LinearLayout holding a ListView and a
 * text view. After a single checked lookup in bind, it exposes those two children. Both inflate
 * overloads end in bind, so the same missing-view check applies however the header is created.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ListViewDialogHeaderBinding implements ViewBinding {
    @NonNull
    public final ListView headSmallTitles;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ZMCommonTextView txtName;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static ListViewDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListViewDialogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params.
        // Attaching is done separately below, so a true attachToParent with a null parent fails
        // with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.zm_listview_dialog_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListViewDialogHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.headSmallTitles;
        ListView headSmallTitles = (ListView) ViewBindings.findChildViewById(rootView, id);
        if (headSmallTitles != null) {
            int id2 = R.id.txtName;
            ZMCommonTextView txtName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id2);
            if (txtName != null) {
                // The cast assumes the layout's root is a LinearLayout; any other root type throws
                // ClassCastException here.
                return new ListViewDialogHeaderBinding((LinearLayout) rootView, headSmallTitles, txtName);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    private ListViewDialogHeaderBinding(@NonNull LinearLayout rootLayout, @NonNull ListView headSmallTitles, @NonNull ZMCommonTextView txtName) {
        this.rootLayout = rootLayout;
        this.headSmallTitles = headSmallTitles;
        this.txtName = txtName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
