/*
 * Builds the view binding for the section list layout, which is inflated straight into a
 * caller-supplied parent. inflate adds the layout's views to parent and binds against parent
 * itself, so the binding's root is the parent, not a new view. bind then finds an empty-state
 * panel with its text and button, plus a ZMRecyclerView, by ID. It throws a NullPointerException
 * naming the first view that is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class SectionRecycleViewBinding implements ViewBinding {
    /**
     * Typed as View because it holds the caller's parent container, whose class this binding does
     * not fix.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button sectEmptyBtn;

    @NonNull
    public final TextView sectEmptyTxt;

    @NonNull
    public final LinearLayout sectEmptyView;

    @NonNull
    public final ZMRecyclerView sectRecyclerView;

    private SectionRecycleViewBinding(@NonNull View rootView, @NonNull Button sectEmptyBtn, @NonNull TextView sectEmptyTxt, @NonNull LinearLayout sectEmptyView, @NonNull ZMRecyclerView sectRecyclerView) {
        this.rootView = rootView;
        this.sectEmptyBtn = sectEmptyBtn;
        this.sectEmptyTxt = sectEmptyTxt;
        this.sectEmptyView = sectEmptyView;
        this.sectRecyclerView = sectRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parentless overload, because the layout's views are inflated into parent. parent
     * is required here and checked below.
     */
    @NonNull
    public static SectionRecycleViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with a NullPointerException labelled parent, before inflation
        // is attempted.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, so no addView is
        // needed and the views are found under parent.
        inflater.inflate(R.layout.zm_section_recycle_view, parent);
        // Binding parent, not the value returned by inflate, keeps rootView equal to the container
        // the caller passed.
        return bind(parent);
    }

    @NonNull
    public static SectionRecycleViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the break reports the first absent view. For example, a
        // missing sect_empty_view yields a message naming R.id.sect_empty_view, and
        // sect_recycler_view is not searched.
        missingId: {
            id = R.id.sect_empty_btn;
            Button sectEmptyBtn = ViewBindings.findChildViewById(rootView, id);
            if (sectEmptyBtn == null) {
                break missingId;
            }

            id = R.id.sect_empty_txt;
            TextView sectEmptyTxt = ViewBindings.findChildViewById(rootView, id);
            if (sectEmptyTxt == null) {
                break missingId;
            }

            id = R.id.sect_empty_view;
            LinearLayout sectEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (sectEmptyView == null) {
                break missingId;
            }

            id = R.id.sect_recycler_view;
            ZMRecyclerView sectRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sectRecyclerView == null) {
                break missingId;
            }

            // rootView is passed uncast, so any View type is accepted as the root.
            return new SectionRecycleViewBinding(rootView, sectEmptyBtn, sectEmptyTxt, sectEmptyView,
                    sectRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
