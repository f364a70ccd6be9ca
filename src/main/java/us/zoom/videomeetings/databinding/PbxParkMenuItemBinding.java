/*
 * Binds the layout of a context menu item, exposing a status image, a menu icon, menu text with a
 * postfix text view, and a description text. bind resolves the five children in the order
 * imgStatus, menu_desc, menu_icon, menu_text, menu_text_postfix and builds the binding only if all
 * exist. inflate creates the view tree first and then calls bind. Each instance only holds
 * references to the views.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * ViewBinding class for layout: res/layout/zm_context_menu_pbx_park_item.xml
 * Provides type-safe access to all views with IDs in this layout.
 */
public final class PbxParkMenuItemBinding implements ViewBinding {

    /**
     * The root LinearLayout; getRoot and getRootLayout both return it.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /** Status image. */
    @NonNull
    public final ImageView statusIcon;

    /** Text showing the description of the menu item. */
    @NonNull
    public final TextView descText;

    /** Image showing the menu icon. */
    @NonNull
    public final ImageView menuIcon;

    /** Text showing the menu text. */
    @NonNull
    public final TextView menuText;

    /** Text showing additional postfix for menu text. */
    @NonNull
    public final TextView menuTextPostfix;

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static PbxParkMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so parent only supplies layout parameters, then attaches through
     * addView when attachToParent is true, which requires parent to be non-null.
     */
    @NonNull
    public static PbxParkMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_context_menu_pbx_park_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PbxParkMenuItemBinding bind(@NonNull View rootView) {
        // Each lookup assigns id before searching, so after a null result id names the missing
        // view; a layout lacking menu_icon yields an exception naming menu_icon even though
        // imgStatus and menu_desc were found.
        int id;
        id = R.id.imgStatus;
        ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
        if (statusIcon != null) {
        id = R.id.menu_desc;
        TextView descText = ViewBindings.findChildViewById(rootView, id);
        if (descText != null) {
        id = R.id.menu_icon;
        ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
        if (menuIcon != null) {
        id = R.id.menu_text;
        TextView menuText = ViewBindings.findChildViewById(rootView, id);
        if (menuText != null) {
        id = R.id.menu_text_postfix;
        TextView menuTextPostfix = ViewBindings.findChildViewById(rootView, id);
        if (menuTextPostfix != null) {
          // The LinearLayout cast happens only here, after all five lookups pass; a root of
          // another type throws ClassCastException.
          return new PbxParkMenuItemBinding((LinearLayout) rootView, statusIcon, descText, menuIcon, menuText, menuTextPostfix);
        }
        }
        }
        }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private PbxParkMenuItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView statusIcon, @NonNull TextView descText, @NonNull ImageView menuIcon,
            @NonNull TextView menuText, @NonNull TextView menuTextPostfix) {
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
        this.descText = descText;
        this.menuIcon = menuIcon;
        this.menuText = menuText;
        this.menuTextPostfix = menuTextPostfix;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
