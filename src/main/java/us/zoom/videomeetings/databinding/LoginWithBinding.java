/*
 * Binds the zm_loginwith layout, exposing its buttons, a ZMPhoneEmailInputView, the error text,
 * the title bar parts and a ViewStub as typed fields. Both inflate overloads funnel into bind.
 * bind looks up every child in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The root LinearLayout is reached twice: as the private rootView
 * returned by getRoot, and as the public rootPanel.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.login.view.ZMPhoneEmailInputView;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class LoginWithBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ZMPrismButton btnLoginZoom;

    @NonNull
    public final Button btnSignup;

    @NonNull
    public final ZMPhoneEmailInputView edtUserName;

    @NonNull
    public final TextView errorMsgView;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    /**
     * Looked up by R.id.title, so the field name and the layout id differ.
     */
    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleDomain;

    @NonNull
    public final ImageView titleDropDown;

    @NonNull
    public final RelativeLayout titleText;

    @NonNull
    public final TextView titleTextView;

    /**
     * Not found by a child lookup: bind casts the root view itself into this field, because
     * findChildViewById does not match the root.
     */
    @NonNull
    public final LinearLayout rootPanel;

    /**
     * Holds the stub as found at bind time. After ViewStub.inflate the stub is removed from its
     * parent, so this field then points at a view outside the tree.
     */
    @NonNull
    public final ViewStub viewStubInternational;

    /**
     * Filled from R.id.zm_signin_switch_account.
     */
    @NonNull
    public final Button btnSigninSwitchAccount;

    private LoginWithBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
            @NonNull ZMPrismButton btnLoginZoom, @NonNull Button btnSignup,
            @NonNull ZMPhoneEmailInputView edtUserName, @NonNull TextView errorMsgView,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull RelativeLayout titleLayout,
            @NonNull TextView titleDomain, @NonNull ImageView titleDropDown,
            @NonNull RelativeLayout titleText, @NonNull TextView titleTextView,
            @NonNull LinearLayout rootPanel, @NonNull ViewStub viewStubInternational,
            @NonNull Button btnSigninSwitchAccount) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnLoginZoom = btnLoginZoom;
        this.btnSignup = btnSignup;
        this.edtUserName = edtUserName;
        this.errorMsgView = errorMsgView;
        this.panelTitleBar = panelTitleBar;
        this.titleLayout = titleLayout;
        this.titleDomain = titleDomain;
        this.titleDropDown = titleDropDown;
        this.titleText = titleText;
        this.titleTextView = titleTextView;
        this.rootPanel = rootPanel;
        this.viewStubInternational = viewStubInternational;
        this.btnSigninSwitchAccount = btnSigninSwitchAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginWithBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root carries no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginWithBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for the root from
        // parent while still returning the layout root. When attachToParent is true, parent must
        // be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.zm_loginwith, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginWithBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id on the first missing child,
        // and the exception names it through getResourceName. If btnBack and btnLoginZoom are
        // present but btnSignup is absent, the message ends with the resource name of
        // R.id.btnSignup.
        missingId: {
            id = R.id.btnBack;
            // Each lookup's result type is inferred from the local variable. A view of another
            // class under this id therefore raises ClassCastException rather than returning null.
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnLoginZoom;
            ZMPrismButton btnLoginZoom = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginZoom == null) {
                break missingId;
            }
            id = R.id.btnSignup;
            Button btnSignup = ViewBindings.findChildViewById(rootView, id);
            if (btnSignup == null) {
                break missingId;
            }
            id = R.id.edtUserName;
            ZMPhoneEmailInputView edtUserName = ViewBindings.findChildViewById(rootView, id);
            if (edtUserName == null) {
                break missingId;
            }
            id = R.id.errorMsgView;
            TextView errorMsgView = ViewBindings.findChildViewById(rootView, id);
            if (errorMsgView == null) {
                break missingId;
            }
            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }
            id = R.id.title;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            id = R.id.titleDomain;
            TextView titleDomain = ViewBindings.findChildViewById(rootView, id);
            if (titleDomain == null) {
                break missingId;
            }
            id = R.id.titleDropDown;
            ImageView titleDropDown = ViewBindings.findChildViewById(rootView, id);
            if (titleDropDown == null) {
                break missingId;
            }
            id = R.id.titleText;
            RelativeLayout titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            // The root is taken directly rather than looked up, because findChildViewById searches
            // only the root's children. This cast also throws ClassCastException if the layout
            // root is not a LinearLayout.
            LinearLayout rootPanel = (LinearLayout) rootView;
            id = R.id.viewStubInternational;
            // Requires the stub to still be in the tree; binding a root whose stub was already
            // inflated breaks out here.
            ViewStub viewStubInternational = ViewBindings.findChildViewById(rootView, id);
            if (viewStubInternational == null) {
                break missingId;
            }
            id = R.id.zm_signin_switch_account;
            Button btnSigninSwitchAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnSigninSwitchAccount == null) {
                break missingId;
            }
            return new LoginWithBinding((LinearLayout) rootView, btnBack, btnLoginZoom, btnSignup,
                    edtUserName, errorMsgView, panelTitleBar, titleLayout, titleDomain, titleDropDown,
                    titleText, titleTextView, rootPanel, viewStubInternational, btnSigninSwitchAccount);
        }
        // getResourceName turns id into its package:type/entry form, so the message points at the
        // exact layout id.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources()
                        .getResourceName(id)));
    }
}
