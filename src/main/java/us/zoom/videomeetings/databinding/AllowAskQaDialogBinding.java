package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

/**
 * A {@link ViewBinding} for the {@code R.layout.zm_dialog_allow_ask_qa} layout resource.
 *
 * @see ViewBinding
 */
public final class AllowAskQaDialogBinding implements ViewBinding {
    /** The root view of the layout */
    @NonNull
    private final LinearLayout rootLayout;
    
    /** Checked text view for allowing attendees to ask Q&A questions */
    @NonNull
    public final ZMCheckedTextView allowAskQaCheckbox;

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
     * @return A new instance of AllowAskQaDialogBinding
     */
    @NonNull
    public static AllowAskQaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to the parent ViewGroup, and binds the views.
     *
     * @param inflater The LayoutInflater object
     * @param parent The parent ViewGroup to attach the inflated layout to
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup
     * @return A new instance of AllowAskQaDialogBinding
     */
    @NonNull
    public static AllowAskQaDialogBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // Inflated unattached so bind sees the layout root rather than the parent.
        View view = inflater.inflate(R.layout.zm_dialog_allow_ask_qa, parent, false);
        // parent must be non-null when this is true, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views in the provided root view.
     *
     * @param rootView The root view containing the views to bind
     * @return A new instance of AllowAskQaDialogBinding
     * @throws NullPointerException If any required view is missing
     */
    @NonNull
    public static AllowAskQaDialogBinding bind(@NonNull View rootView) {
        int id;
        // With a single required view, the break and the throw below only handle chkAllowAskQA
        // being absent.
        missingId: {
            id = R.id.chkAllowAskQA;
            ZMCheckedTextView allowAskQaCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (allowAskQaCheckbox == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new AllowAskQaDialogBinding((LinearLayout) rootView, allowAskQaCheckbox);
        }
        // id always holds chkAllowAskQA here, since that is the only lookup that can break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private so a binding exists only after the checkbox has been found.
     */
    private AllowAskQaDialogBinding(
        @NonNull LinearLayout rootLayout, 
        @NonNull ZMCheckedTextView allowAskQaCheckbox
    ) {
        this.rootLayout = rootLayout;
        this.allowAskQaCheckbox = allowAskQaCheckbox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
