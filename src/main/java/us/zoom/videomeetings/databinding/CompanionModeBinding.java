package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * A {@link ViewBinding} for the {@code R.layout.zm_conf_state_companion_mode} layout resource.
 *
 * @see ViewBinding
 */
public final class CompanionModeBinding implements ViewBinding {
    /** The root view of the layout */
    @NonNull
    private final RelativeLayout rootLayout;
    
    /** View to display the companion mode logo image */
    @NonNull
    public final ShapeableImageView companionModeLogoImage;
    
    /** Text view to display the companion mode tag */
    @NonNull
    public final ZMCommonTextView companionModeTag;
    
    /** Text view to display the companion mode topic */
    @NonNull
    public final ZMCommonTextView companionModeTxtTopic;
    
    /** The root view itself, exposed as a public field */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Same object that getRoot returns, but typed as the layout's RelativeLayout root so callers
     * need no cast.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates the layout and binds the views.
     *
     * @param inflater The LayoutInflater object
     * @return A new instance of CompanionModeBinding
     */
    @NonNull
    public static CompanionModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to the parent ViewGroup, and binds the views.
     *
     * @param inflater The LayoutInflater object
     * @param parent The parent ViewGroup to attach the inflated layout to
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup
     * @return A new instance of CompanionModeBinding
     */
    @NonNull
    public static CompanionModeBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // Inflated with attachToParent false so the call returns the new view itself; passing
        // parent still lets its layout params be resolved.
        View view = inflater.inflate(R.layout.zm_conf_state_companion_mode, parent, false);
        // When true, parent must be non-null or addView throws a NullPointerException;
        // inflate(inflater) always passes false, so null is fine there.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views in the provided root view.
     *
     * @param rootView The root view containing the views to bind
     * @return A new instance of CompanionModeBinding
     * @throws NullPointerException If any required view is missing
     */
    @NonNull
    public static CompanionModeBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that fails breaks here with id still set to the view it was looking for, so
        // one throw site can name the missing view.
        missingId: {
            id = R.id.companion_mode_logo_image;
            ShapeableImageView companionModeLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (companionModeLogoImage == null) {
                break missingId;
            }

            id = R.id.companion_mode_tag;
            ZMCommonTextView companionModeTag = ViewBindings.findChildViewById(rootView, id);
            if (companionModeTag == null) {
                break missingId;
            }

            id = R.id.companion_mode_txt_topic;
            ZMCommonTextView companionModeTxtTopic = ViewBindings.findChildViewById(rootView, id);
            if (companionModeTxtTopic == null) {
                break missingId;
            }

            // The root doubles as contentLayout, so both fields hold the same RelativeLayout; a
            // root of any other type fails here with ClassCastException.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            return new CompanionModeBinding((RelativeLayout) rootView, companionModeLogoImage,
                companionModeTag, companionModeTxtTopic, contentLayout
            );
        }
        // getResourceName gives the full "package:type/entry" name, which makes the message point
        // at the layout id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private: instances come only from bind, which guarantees every field is non-null.
     */
    private CompanionModeBinding(
        @NonNull RelativeLayout rootLayout, 
        @NonNull ShapeableImageView companionModeLogoImage, 
        @NonNull ZMCommonTextView companionModeTag, 
        @NonNull ZMCommonTextView companionModeTxtTopic, 
        @NonNull RelativeLayout contentLayout
    ) {
        this.rootLayout = rootLayout;
        this.companionModeLogoImage = companionModeLogoImage;
        this.companionModeTag = companionModeTag;
        this.companionModeTxtTopic = companionModeTxtTopic;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
