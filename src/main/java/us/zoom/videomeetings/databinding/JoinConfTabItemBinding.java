/*
 * Binds the zm_join_conf_tab_item_layout, a FrameLayout holding an AppCompatImageView and an
 * AppCompatTextView. inflate builds the tree, attaches it to parent only on request, and passes it
 * to bind. bind looks up the image first and the text second, and throws a NullPointerException
 * naming whichever id it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class JoinConfTabItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Comes from R.id.zm_join_conf_tab_item_image; the field name and the id differ, so renaming
     * one does not rename the other.
     */
    @NonNull
    public final AppCompatImageView tabItemImage;

    @NonNull
    public final AppCompatTextView tabItemText;

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static JoinConfTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JoinConfTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_join_conf_tab_item_layout, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static JoinConfTabItemBinding bind(@NonNull View rootView) {
        // If the image lookup fails, the text is never searched, and the error names the image id
        // even when both views are missing.
        int id;
        id = R.id.zm_join_conf_tab_item_image;
        AppCompatImageView tabItemImage = ViewBindings.findChildViewById(rootView, id);
        if (tabItemImage != null) {
            id = R.id.zm_join_conf_tab_item_text;
            AppCompatTextView tabItemText = ViewBindings.findChildViewById(rootView, id);
            if (tabItemText != null)
                return new JoinConfTabItemBinding((FrameLayout)rootView, tabItemImage, tabItemText);
        } 
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so bind is the only way to build an instance here and its null checks always run
     * first.
     */
    private JoinConfTabItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView tabItemImage, @NonNull AppCompatTextView tabItemText) {
        this.rootView = rootView;
        this.tabItemImage = tabItemImage;
        this.tabItemText = tabItemText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return (View)this.rootView;
    }
}
