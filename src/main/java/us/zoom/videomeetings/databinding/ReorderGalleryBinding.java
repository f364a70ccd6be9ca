/*
 * Wraps the reorder-gallery screen layout in typed fields held by one binding object: a Button, a
 * title bar layout, a RecyclerView and a title text view. inflate turns
 * R.layout.zm_fragment_reorder_gallery into a view tree and hands its root to bind. bind resolves
 * each id in a fixed order. It either returns a fully filled binding or throws a
 * NullPointerException naming the first id not found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * {@link ViewBinding} class for {@code zm_fragment_reorder_gallery.xml}.
 *
 */
public final class ReorderGalleryBinding implements ViewBinding {
    
    /**
     * Returned by getRoot. The cast in bind requires the bound view to be a LinearLayout,
     * otherwise a ClassCastException follows the lookups.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final Button btnClose;
    
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    
    /**
     * Only found here: no adapter or layout manager is set on it by this class, so the holder of
     * the binding must supply both.
     */
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ReorderGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflating with attach false keeps bind working on the new root, since attaching during
     * inflation would return the parent instead. When attachToParent is true, addView adds the
     * root afterwards and the parent must not be null.
     */
    @NonNull
    public static ReorderGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_fragment_reorder_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ReorderGalleryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view not found.
        int id;
        // Each lookup searches the whole subtree under rootView, not only its direct children. So
        // txtTitle is found even when it is nested inside panelTitleBar.
        missingId: {
            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            return new ReorderGalleryBinding((LinearLayout) rootView, btnClose, panelTitleBar,
                recyclerView, txtTitle);
        }
        // Example: if btnClose and panelTitleBar are present but recyclerView is absent, id is
        // R.id.recyclerView here. The exception carries its resource name, and txtTitle is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    private ReorderGalleryBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull RecyclerView recyclerView,
            @NonNull ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.panelTitleBar = panelTitleBar;
        this.recyclerView = recyclerView;
        this.txtTitle = txtTitle;
    }
}
