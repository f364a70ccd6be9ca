/*
 * Binds the zm_sip_in_call_out layout, a RelativeLayout-rooted screen, into typed fields. The
 * inflate overloads create the root and optionally add it to a parent, then defer to bind. bind
 * looks up 24 required children in a fixed order, wraps the included panelTips layout in its own
 * SnackbarToastBinding, and casts the root only after every lookup succeeds. The first missing
 * child stops binding with a NullPointerException that names its resource ID. No state changes
 * after construction, so the fields are plain references into the bound view tree.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.SipInCallOutPanelView;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMMMConnectAlertView;
import us.zoom.zimmsg.view.IMPresenceStateView;

/**
 * Instances come only from bind, because the constructor is private. Every field is therefore
 * non-null once an instance exists.
 */
public final class SipInCallOutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    
    @NonNull
    public final ImageView btnEndCall;
    
    @NonNull
    public final TextView btnHideKeyboard;
    
    @NonNull
    public final ImageView btnMinimize;
    
    @NonNull
    public final ImageView btnOneMore;
    
    @NonNull
    public final ConstraintLayout linearOneDialState;
    
    @NonNull
    public final LinearLayout linearTop;
    
    @NonNull
    public final RelativeLayout mainTopLayout;
    
    @NonNull
    public final View midOfLinearTop;
    
    @NonNull
    public final View midOfPanelInCall;
    
    @NonNull
    public final IMPresenceStateView onePresenceStateView;
    
    @NonNull
    public final ConstraintLayout panelCallBtns;
    
    @NonNull
    public final IMMMConnectAlertView panelConnectionAlert;
    
    /**
     * A ViewStub keeps this reference even after it is inflated. Android then removes the stub
     * from the hierarchy and puts the inflated layout in its place, so this field no longer points
     * at a view in the tree.
     */
    @NonNull
    public final ViewStub panelEmergencyInfoStub;
    
    @NonNull
    public final SipInCallOutPanelView panelInCall;
    
    @NonNull
    public final ConstraintLayout panelMain;
    
    @NonNull
    public final RelativeLayout panelOneBuddy;
    
    @NonNull
    public final FrameLayout panelPopFragments;
    
    @NonNull
    public final ZMAlertView panelSipError;
    
    /**
     * Held as a binding rather than a View because panelTips is an included layout with its own
     * generated binding class.
     */
    @NonNull
    public final SnackbarToastBinding panelTips;
    
    @NonNull
    public final RelativeLayout rlOneBuddyName;
    
    @NonNull
    public final TextView txtOneBuddyName;
    
    @NonNull
    public final TextView txtOneDialState;
    
    @NonNull
    public final TextView txtOneE911DialState;
    
    @NonNull
    public final TextView txtRegisterSipNo;
    
    /**
     * Parameters follow the same order as the lookups in bind. Reordering one without the other
     * would put views into the wrong fields whenever two parameters share a type.
     */
    private SipInCallOutBinding(@NonNull RelativeLayout rootLayout, 
        @NonNull ImageView btnEndCall, @NonNull TextView btnHideKeyboard, 
        @NonNull ImageView btnMinimize, @NonNull ImageView btnOneMore, 
        @NonNull ConstraintLayout linearOneDialState, @NonNull LinearLayout linearTop, 
        @NonNull RelativeLayout mainTopLayout, @NonNull View midOfLinearTop, 
        @NonNull View midOfPanelInCall, @NonNull IMPresenceStateView onePresenceStateView, 
        @NonNull ConstraintLayout panelCallBtns, 
        @NonNull IMMMConnectAlertView panelConnectionAlert, 
        @NonNull ViewStub panelEmergencyInfoStub, 
        @NonNull SipInCallOutPanelView panelInCall, @NonNull ConstraintLayout panelMain, 
        @NonNull RelativeLayout panelOneBuddy, @NonNull FrameLayout panelPopFragments, 
        @NonNull ZMAlertView panelSipError, @NonNull SnackbarToastBinding panelTips, 
        @NonNull RelativeLayout rlOneBuddyName, @NonNull TextView txtOneBuddyName, 
        @NonNull TextView txtOneDialState, @NonNull TextView txtOneE911DialState, 
        @NonNull TextView txtRegisterSipNo) {
        this.rootLayout = rootLayout;
        this.btnEndCall = btnEndCall;
        this.btnHideKeyboard = btnHideKeyboard;
        this.btnMinimize = btnMinimize;
        this.btnOneMore = btnOneMore;
        this.linearOneDialState = linearOneDialState;
        this.linearTop = linearTop;
        this.mainTopLayout = mainTopLayout;
        this.midOfLinearTop = midOfLinearTop;
        this.midOfPanelInCall = midOfPanelInCall;
        this.onePresenceStateView = onePresenceStateView;
        this.panelCallBtns = panelCallBtns;
        this.panelConnectionAlert = panelConnectionAlert;
        this.panelEmergencyInfoStub = panelEmergencyInfoStub;
        this.panelInCall = panelInCall;
        this.panelMain = panelMain;
        this.panelOneBuddy = panelOneBuddy;
        this.panelPopFragments = panelPopFragments;
        this.panelSipError = panelSipError;
        this.panelTips = panelTips;
        this.rlOneBuddyName = rlOneBuddyName;
        this.txtOneBuddyName = txtOneBuddyName;
        this.txtOneDialState = txtOneDialState;
        this.txtOneE911DialState = txtOneE911DialState;
        this.txtRegisterSipNo = txtRegisterSipNo;
    }

    /**
     * Returns the same object as getRoot, typed as RelativeLayout so callers need no cast.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SipInCallOutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the view is created detached, with no parent-derived layout params.
        return SipInCallOutBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SipInCallOutBinding inflate(@NonNull LayoutInflater layoutInflater, 
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false so that the root view, not the parent, is returned.
        // It is then added by hand when requested. attachToParent true needs a non-null viewGroup.
        View rootView = layoutInflater.inflate(R.layout.zm_sip_in_call_out, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return SipInCallOutBinding.bind(rootView);
    }

    @NonNull
    public static SipInCallOutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID in id before the lookup, so a break from this labeled block
        // leaves id naming the first missing view. Views later in the list are not checked at all.
        missingId: {
            id = R.id.btnEndCall;
            // findChildViewById is generic over View, so the result is cast to the declared type
            // here. A view of an incompatible class under this ID throws ClassCastException rather
            // than the missing-view exception.
            ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
            if (btnEndCall == null) {
                break missingId;
            }

            id = R.id.btnHideKeyboard;
            // Declared as TextView, so any TextView subclass placed under this ID in the layout
            // also binds.
            TextView btnHideKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (btnHideKeyboard == null) {
                break missingId;
            }

            id = R.id.btnMinimize;
            ImageView btnMinimize = ViewBindings.findChildViewById(rootView, id);
            if (btnMinimize == null) {
                break missingId;
            }

            id = R.id.btnOneMore;
            ImageView btnOneMore = ViewBindings.findChildViewById(rootView, id);
            if (btnOneMore == null) {
                break missingId;
            }

            id = R.id.linearOneDialState;
            ConstraintLayout linearOneDialState = ViewBindings.findChildViewById(rootView, id);
            if (linearOneDialState == null) {
                break missingId;
            }

            id = R.id.linearTop;
            LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
            if (linearTop == null) {
                break missingId;
            }

            id = R.id.mainTopLayout;
            RelativeLayout mainTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainTopLayout == null) {
                break missingId;
            }

            id = R.id.midOfLinearTop;
            View midOfLinearTop = ViewBindings.findChildViewById(rootView, id);
            if (midOfLinearTop == null) {
                break missingId;
            }

            id = R.id.midOfPanelInCall;
            View midOfPanelInCall = ViewBindings.findChildViewById(rootView, id);
            if (midOfPanelInCall == null) {
                break missingId;
            }

            id = R.id.onePresenceStateView;
            IMPresenceStateView onePresenceStateView = ViewBindings.findChildViewById(rootView, id);
            if (onePresenceStateView == null) {
                break missingId;
            }

            id = R.id.panelCallBtns;
            ConstraintLayout panelCallBtns = ViewBindings.findChildViewById(rootView, id);
            if (panelCallBtns == null) {
                break missingId;
            }

            id = R.id.panelConnectionAlert;
            IMMMConnectAlertView panelConnectionAlert = ViewBindings.findChildViewById(rootView, id);
            if (panelConnectionAlert == null) {
                break missingId;
            }

            id = R.id.panelEmergencyInfoStub;
            // The stub must still be in the tree when bind runs. Binding after it has been
            // inflated finds nothing under this ID and throws.
            ViewStub panelEmergencyInfoStub = ViewBindings.findChildViewById(rootView, id);
            if (panelEmergencyInfoStub == null) {
                break missingId;
            }

            id = R.id.panelInCall;
            SipInCallOutPanelView panelInCall = ViewBindings.findChildViewById(rootView, id);
            if (panelInCall == null) {
                break missingId;
            }

            id = R.id.panelMain;
            ConstraintLayout panelMain = ViewBindings.findChildViewById(rootView, id);
            if (panelMain == null) {
                break missingId;
            }

            id = R.id.panelOneBuddy;
            RelativeLayout panelOneBuddy = ViewBindings.findChildViewById(rootView, id);
            if (panelOneBuddy == null) {
                break missingId;
            }

            id = R.id.panelPopFragments;
            FrameLayout panelPopFragments = ViewBindings.findChildViewById(rootView, id);
            if (panelPopFragments == null) {
                break missingId;
            }

            id = R.id.panelSipError;
            ZMAlertView panelSipError = ViewBindings.findChildViewById(rootView, id);
            if (panelSipError == null) {
                break missingId;
            }

            // The included layout's root is found as a plain View and then handed to the nested
            // bind. A view missing inside it throws from SnackbarToastBinding, not from this
            // method.
            id = R.id.panelTips;
            View panelTips = ViewBindings.findChildViewById(rootView, id);
            if (panelTips == null) {
                break missingId;
            }
            SnackbarToastBinding binding_panelTips = SnackbarToastBinding.bind(panelTips);

            id = R.id.rlOneBuddyName;
            RelativeLayout rlOneBuddyName = ViewBindings.findChildViewById(rootView, id);
            if (rlOneBuddyName == null) {
                break missingId;
            }

            id = R.id.txtOneBuddyName;
            TextView txtOneBuddyName = ViewBindings.findChildViewById(rootView, id);
            if (txtOneBuddyName == null) {
                break missingId;
            }

            id = R.id.txtOneDialState;
            TextView txtOneDialState = ViewBindings.findChildViewById(rootView, id);
            if (txtOneDialState == null) {
                break missingId;
            }

            id = R.id.txtOneE911DialState;
            TextView txtOneE911DialState = ViewBindings.findChildViewById(rootView, id);
            if (txtOneE911DialState == null) {
                break missingId;
            }

            id = R.id.txtRegisterSipNo;
            TextView txtRegisterSipNo = ViewBindings.findChildViewById(rootView, id);
            if (txtRegisterSipNo == null) {
                break missingId;
            }

            // The root is cast only after all 24 lookups succeed. A root that is not a
            // RelativeLayout throws ClassCastException here, after every child was found.
            return new SipInCallOutBinding((RelativeLayout) rootView, btnEndCall, btnHideKeyboard,
                btnMinimize, btnOneMore, linearOneDialState, linearTop, mainTopLayout, midOfLinearTop, 
                midOfPanelInCall, onePresenceStateView, panelCallBtns, panelConnectionAlert, 
                panelEmergencyInfoStub, panelInCall, panelMain, panelOneBuddy, panelPopFragments, 
                panelSipError, binding_panelTips, rlOneBuddyName, txtOneBuddyName, txtOneDialState, 
                txtOneE911DialState, txtRegisterSipNo);
        }
        // getResourceName gives the readable form of the ID. For example, a missing btnMinimize
        // produces a message ending in "id/btnMinimize".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
