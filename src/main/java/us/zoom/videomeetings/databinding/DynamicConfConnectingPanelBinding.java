package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

/**
 * A {@link ViewBinding} for the {@code R.layout.zm_dynamic_conf_connecting_panel} layout resource.
 *
 * @see ViewBinding
 */
public final class DynamicConfConnectingPanelBinding implements ViewBinding {
    /** The root view of the layout */
    @NonNull
    private final ConstraintLayout rootLayout;
    
    /** Button to cancel leaving the meeting */
    @NonNull
    public final Button cancelLeaveButton;
    
    /** The root constraint layout itself, exposed as a public field */
    @NonNull
    public final ConstraintLayout connectingRoot;
    
    /** Group to control the visibility of leave/cancel related views */
    @NonNull
    public final Group leaveCancelGroup;
    
    /** Placeholder view to help with UI layout */
    @NonNull
    public final View placeholderView;
    
    /** Progress bar to show the connecting state */
    @NonNull
    public final ProgressBar connectingProgress;
    
    /** Tip layer shown while connecting */
    @NonNull
    public final ZMTipLayer connectingTipLayer;
    
    /** Top bar layout */
    @NonNull
    public final ConstraintLayout topBar;
    
    /** Text view to display the connecting status */
    @NonNull
    public final TextView connectingText;

    /**
     * Same object that getRoot returns, typed as the ConstraintLayout root.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates the layout and binds the views.
     *
     * @param inflater The LayoutInflater object
     * @return A new instance of DynamicConfConnectingPanelBinding
     */
    @NonNull
    public static DynamicConfConnectingPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to the parent ViewGroup, and binds the views.
     *
     * @param inflater The LayoutInflater object
     * @param parent The parent ViewGroup to attach the inflated layout to
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup
     * @return A new instance of DynamicConfConnectingPanelBinding
     */
    @NonNull
    public static DynamicConfConnectingPanelBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // Inflated unattached so bind gets this layout's root, not the parent.
        View view = inflater.inflate(R.layout.zm_dynamic_conf_connecting_panel, parent, false);
        // parent may be null only while this is false; otherwise addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views in the provided root view.
     *
     * @param rootView The root view containing the views to bind
     * @return A new instance of DynamicConfConnectingPanelBinding
     * @throws NullPointerException If any required view is missing
     */
    @NonNull
    public static DynamicConfConnectingPanelBinding bind(@NonNull View rootView) {
        int id;
        // Eight views are required; the first one not found ends binding and is reported.
        missingId: {
            id = R.id.btnCancelLeaveMeeting;
            Button cancelLeaveButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelLeaveButton == null) {
                break missingId;
            }

            // connectingRoot is the root itself, not a lookup, so it can never be the missing
            // view; a root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout connectingRoot = (ConstraintLayout) rootView;

            id = R.id.leaveCancelGroup;
            // A ConstraintLayout Group is a helper view, yet it is still required and found by id
            // like the others.
            Group leaveCancelGroup = ViewBindings.findChildViewById(rootView, id);
            if (leaveCancelGroup == null) {
                break missingId;
            }

            // The id is spelled placehoder in the layout and must be matched exactly here.
            id = R.id.placehoder;
            View placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }

            id = R.id.progressbarConnecting;
            ProgressBar connectingProgress = ViewBindings.findChildViewById(rootView, id);
            if (connectingProgress == null) {
                break missingId;
            }

            id = R.id.tipLayerForConnecting;
            ZMTipLayer connectingTipLayer = ViewBindings.findChildViewById(rootView, id);
            if (connectingTipLayer == null) {
                break missingId;
            }

            id = R.id.topbar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.txtConnecting;
            TextView connectingText = ViewBindings.findChildViewById(rootView, id);
            if (connectingText == null) {
                break missingId;
            }

            // The root is cast again for rootLayout, so rootLayout and connectingRoot are the same
            // object.
            return new DynamicConfConnectingPanelBinding((ConstraintLayout) rootView,
                cancelLeaveButton, connectingRoot, leaveCancelGroup, placeholderView,
                connectingProgress, connectingTipLayer, topBar, connectingText
            );
        }
        // id holds the failed lookup; it is never the root, which has no lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private so a binding exists only after bind has found every view.
     */
    private DynamicConfConnectingPanelBinding(
        @NonNull ConstraintLayout rootLayout, 
        @NonNull Button cancelLeaveButton, 
        @NonNull ConstraintLayout connectingRoot, 
        @NonNull Group leaveCancelGroup, 
        @NonNull View placeholderView, 
        @NonNull ProgressBar connectingProgress, 
        @NonNull ZMTipLayer connectingTipLayer, 
        @NonNull ConstraintLayout topBar, 
        @NonNull TextView connectingText
    ) {
        this.rootLayout = rootLayout;
        this.cancelLeaveButton = cancelLeaveButton;
        this.connectingRoot = connectingRoot;
        this.leaveCancelGroup = leaveCancelGroup;
        this.placeholderView = placeholderView;
        this.connectingProgress = connectingProgress;
        this.connectingTipLayer = connectingTipLayer;
        this.topBar = topBar;
        this.connectingText = connectingText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
