/*
 * Gives direct references to the views of the PBX call-history screen layout, so callers can reach
 * them without repeated lookups. Callers normally use inflate, which inflates the layout
 * unattached, optionally appends it to a parent, and then hands the root to bind. bind looks up
 * each of the nine required children by ID in a fixed order. It builds the instance only when
 * every lookup succeeds, and otherwise throws with the resource name of the first missing view.
 * Each field is set once in the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.videomeetings.R;

public final class PbxNewHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnExitMode;

    @NonNull
    public final ImageButton btnFilter;

    @NonNull
    public final ImageButton btnMore;

    @NonNull
    public final ImageView ivFilterNotifier;

    @NonNull
    public final ImageButton ivKeyboard;

    @NonNull
    public final ZMPrismConstraintLayout layoutFilter;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to create an instance, and every view passed in has already
     * been null-checked.
     */
    private PbxNewHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnExitMode, @NonNull ImageButton btnFilter, @NonNull ImageButton btnMore, @NonNull ImageView ivFilterNotifier, @NonNull ImageButton ivKeyboard, @NonNull ZMPrismConstraintLayout layoutFilter, @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnExitMode = btnExitMode;
        this.btnFilter = btnFilter;
        this.btnMore = btnMore;
        this.ivFilterNotifier = ivFilterNotifier;
        this.ivKeyboard = ivKeyboard;
        this.layoutFilter = layoutFilter;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PbxNewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater builds no layout params for the root, and the
        // view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PbxNewHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build matching layout params. Attaching is
        // always done separately below, so bind receives the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.zm_fragment_pbx_new_history, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PbxNewHistoryBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so when a check fails, the code below the nested
        // block sees the first missing one. For example, if btnMore is absent, id is still
        // R.id.btnMore when control falls through.
        int id = R.id.btnExitMode;
        ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
        if (imageButton != null) {
            id = R.id.btnFilter;
            ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
            if (imageButton2 != null) {
                id = R.id.btnMore;
                ImageButton imageButton3 = ViewBindings.findChildViewById(rootView, id);
                if (imageButton3 != null) {
                    id = R.id.ivFilterNotifier;
                    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = R.id.ivKeyboard;
                        ImageButton imageButton4 = ViewBindings.findChildViewById(rootView, id);
                        if (imageButton4 != null) {
                            // The resource ID is layout_filter even though the field is named
                            // layoutFilter.
                            id = R.id.layout_filter;
                            ZMPrismConstraintLayout zMPrismConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                            if (zMPrismConstraintLayout != null) {
                                id = R.id.listView;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = R.id.refreshLayout;
                                    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (swipeRefreshLayout != null) {
                                        id = R.id.tvTitle;
                                        TextView textView = ViewBindings.findChildViewById(rootView, id);
                                        if (textView != null) {
                                            return new PbxNewHistoryBinding((LinearLayout) rootView, imageButton, imageButton2, imageButton3, imageView, imageButton4, zMPrismConstraintLayout, recyclerView, swipeRefreshLayout, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
