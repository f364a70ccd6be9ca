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
 * A {@link ViewBinding} for the {@code R.layout.zm_context_menu_item} layout resource.
 *
 * @see ViewBinding
 */
public final class ContextMenuItemBinding implements ViewBinding {
    /** The root view of the layout */
    @NonNull
    private final LinearLayout rootLayout;
    
    /** Image view to display the bubble icon */
    @NonNull
    public final ImageView bubbleIcon;
    
    /** Text view to display the menu description */
    @NonNull
    public final TextView menuDesc;
    
    /** Image view to display the menu icon */
    @NonNull
    public final ImageView menuIcon;
    
    /** Text view to display the menu text */
    @NonNull
    public final TextView menuText;

    /**
     * Same object that getRoot returns, typed as the LinearLayout root.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates the layout and binds the views.
     *
     * @param inflater The LayoutInflater object
     * @return A new instance of ContextMenuItemBinding
     */
    @NonNull
    public static ContextMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to the parent ViewGroup, and binds the views.
     *
     * @param inflater The LayoutInflater object
     * @param parent The parent ViewGroup to attach the inflated layout to
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup
     * @return A new instance of ContextMenuItemBinding
     */
    @NonNull
    public static ContextMenuItemBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // Inflated without attaching so the returned view is this layout's root, which bind
        // requires.
        View view = inflater.inflate(R.layout.zm_context_menu_item, parent, false);
        // parent may be null only while this flag is false; otherwise addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views in the provided root view.
     *
     * @param rootView The root view containing the views to bind
     * @return A new instance of ContextMenuItemBinding
     * @throws NullPointerException If any required view is missing
     */
    @NonNull
    public static ContextMenuItemBinding bind(@NonNull View rootView) {
        int id;
        // Each of the four views is required; any one missing stops binding and the exception
        // names it.
        missingId: {
            // The field bubbleIcon comes from the id ivBubble, so the names do not match one to
            // one.
            id = R.id.ivBubble;
            ImageView bubbleIcon = ViewBindings.findChildViewById(rootView, id);
            if (bubbleIcon == null) {
                break missingId;
            }

            id = R.id.menu_desc;
            TextView menuDesc = ViewBindings.findChildViewById(rootView, id);
            if (menuDesc == null) {
                break missingId;
            }

            id = R.id.menu_icon;
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.menu_text;
            TextView menuText = ViewBindings.findChildViewById(rootView, id);
            if (menuText == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ContextMenuItemBinding((LinearLayout) rootView, bubbleIcon, menuDesc,
                menuIcon, menuText
            );
        }
        // id still holds the failed lookup, e.g. menu_desc when the description view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private so a binding exists only after all four views have been found.
     */
    private ContextMenuItemBinding(
        @NonNull LinearLayout rootLayout, 
        @NonNull ImageView bubbleIcon, 
        @NonNull TextView menuDesc, 
        @NonNull ImageView menuIcon, 
        @NonNull TextView menuText
    ) {
        this.rootLayout = rootLayout;
        this.bubbleIcon = bubbleIcon;
        this.menuDesc = menuDesc;
        this.menuIcon = menuIcon;
        this.menuText = menuText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
