/*
 * Gives typed access to the views of one inflated layout. inflate builds the tree from the layout
 * resource and passes its root to bind. bind looks up sixteen children by ID in a fixed order,
 * throws on the first one absent, and otherwise hands them all to the private constructor. Every
 * public field is final and non-null once a binding exists.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

/**
 * View binding for the zm_setting_manage_storage layout, whose root is a {@link ConstraintLayout}.
 */
public final class ManageStorageBinding implements ViewBinding {

    /**
     * Same object getRoot returns, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button cacheClearButton;

    @NonNull
    public final ZMTextView cacheDescriptionTextView;

    /**
     * A ConstraintLayout inside the root. It and chatFileSection are looked up by ID like any
     * other child, so their own children are bound from the root, not from the section.
     */
    @NonNull
    public final ConstraintLayout cacheSection;

    @NonNull
    public final ZMTextView cacheSizeTextView;

    @NonNull
    public final ZMTextView cacheTitleTextView;

    @NonNull
    public final Button chatFileClearButton;

    @NonNull
    public final ZMTextView chatFileDescriptionTextView;

    @NonNull
    public final ConstraintLayout chatFileSection;

    @NonNull
    public final ZMTextView chatFileSizeTextView;

    @NonNull
    public final ZMTextView chatFileTitleTextView;

    @NonNull
    public final FrameLayout leftButton;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Declared as plain View, so whatever class the layout uses for this ID binds without a
     * ClassCastException.
     */
    @NonNull
    public final View viewRight;

    /**
     * Private, so bind is the only way to create an instance. Several neighbouring parameters
     * share a type, such as the six ZMTextView and three Button arguments, so a swapped pair in
     * bind's call would compile but put a view in the wrong field.
     */
    private ManageStorageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
            @NonNull Button btnClose, @NonNull Button cacheClearButton,
            @NonNull ZMTextView cacheDescriptionTextView, @NonNull ConstraintLayout cacheSection,
            @NonNull ZMTextView cacheSizeTextView, @NonNull ZMTextView cacheTitleTextView,
            @NonNull Button chatFileClearButton, @NonNull ZMTextView chatFileDescriptionTextView,
            @NonNull ConstraintLayout chatFileSection, @NonNull ZMTextView chatFileSizeTextView,
            @NonNull ZMTextView chatFileTitleTextView, @NonNull FrameLayout leftButton,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle,
            @NonNull View viewRight) {
        this.rootLayout = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.cacheClearButton = cacheClearButton;
        this.cacheDescriptionTextView = cacheDescriptionTextView;
        this.cacheSection = cacheSection;
        this.cacheSizeTextView = cacheSizeTextView;
        this.cacheTitleTextView = cacheTitleTextView;
        this.chatFileClearButton = chatFileClearButton;
        this.chatFileDescriptionTextView = chatFileDescriptionTextView;
        this.chatFileSection = chatFileSection;
        this.chatFileSizeTextView = chatFileSizeTextView;
        this.chatFileTitleTextView = chatFileTitleTextView;
        this.leftButton = leftButton;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Implements ViewBinding with the same object as getRootLayout, widened to View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so root layout attributes that need a container's LayoutParams are
     * not applied.
     */
    @NonNull
    public static ManageStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    @NonNull
    public static ManageStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not parent, is returned and handed to
        // bind; attaching is done by hand, before bind runs.
        View root = inflater.inflate(R.layout.zm_setting_manage_storage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's root and a ConstraintLayout, or the cast at construction
     * throws ClassCastException. An absent child throws NullPointerException instead of producing
     * a partial binding.
     */
    @NonNull
    public static ManageStorageBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block on the first missing view, keeping its ID for the error below.
        int id;
        // The label shares its name with the String declared after the block, which Java allows
        // because labels and variables live apart.
        missingId: {
            // Only the first absent view in this order is reported: with btnBack and viewRight
            // both missing, the message names btnBack. A view found with the right ID but an
            // incompatible class throws ClassCastException at the assignment, since the variable
            // type drives the generic call.
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // IDs here are snake_case while field names are camel-case; the R.id reference is what
            // ties a field to the layout.
            id = R.id.cache_clear_button;
            Button cacheClearButton = ViewBindings.findChildViewById(rootView, id);
            if (cacheClearButton == null) {
                break missingId;
            }

            id = R.id.cache_description_text_view;
            ZMTextView cacheDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (cacheDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.cache_section;
            ConstraintLayout cacheSection = ViewBindings.findChildViewById(rootView, id);
            if (cacheSection == null) {
                break missingId;
            }

            id = R.id.cache_size_text_view;
            ZMTextView cacheSizeTextView = ViewBindings.findChildViewById(rootView, id);
            if (cacheSizeTextView == null) {
                break missingId;
            }

            id = R.id.cache_title_text_view;
            ZMTextView cacheTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cacheTitleTextView == null) {
                break missingId;
            }

            id = R.id.chat_file_clear_button;
            Button chatFileClearButton = ViewBindings.findChildViewById(rootView, id);
            if (chatFileClearButton == null) {
                break missingId;
            }

            id = R.id.chat_file_description_text_view;
            ZMTextView chatFileDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (chatFileDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.chat_file_section;
            ConstraintLayout chatFileSection = ViewBindings.findChildViewById(rootView, id);
            if (chatFileSection == null) {
                break missingId;
            }

            id = R.id.chat_file_size_text_view;
            ZMTextView chatFileSizeTextView = ViewBindings.findChildViewById(rootView, id);
            if (chatFileSizeTextView == null) {
                break missingId;
            }

            id = R.id.chat_file_title_text_view;
            ZMTextView chatFileTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (chatFileTitleTextView == null) {
                break missingId;
            }

            id = R.id.leftButton;
            FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewRight;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed; the cast comes after them, so a
            // missing child is reported before a wrong root type.
            return new ManageStorageBinding((ConstraintLayout) rootView, btnBack, btnClose,
                    cacheClearButton, cacheDescriptionTextView, cacheSection, cacheSizeTextView,
                    cacheTitleTextView, chatFileClearButton, chatFileDescriptionTextView,
                    chatFileSection, chatFileSizeTextView, chatFileTitleTextView, leftButton,
                    panelTitleBar, txtTitle, viewRight);
        }
        // id still holds the first absent ID after the break; getResourceName returns its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
