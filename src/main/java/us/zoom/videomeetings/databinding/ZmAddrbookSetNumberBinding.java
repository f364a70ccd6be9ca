/*
 * Binds the zm_addrbook_set_number layout to typed fields. Its LinearLayout root holds a title
 * bar, back and next buttons, a country code selector with its text, a number EditText, a
 * ScrollView, a connection alert view and a plain View. bind looks up the ten children by id in a
 * fixed order and constructs the binding only when every one is present; otherwise it throws,
 * naming the first missing id. Both inflate overloads go through bind, so the same checks apply to
 * freshly inflated trees and to existing ones.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

public final class ZmAddrbookSetNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnNext;

    /**
     * A LinearLayout found under the id btnSelectCountryCode; it is a container, not a Button.
     */
    @NonNull
    public final LinearLayout selectCountryCodeButton;

    /**
     * Looked up under the id edtNumber.
     */
    @NonNull
    public final EditText numberEditText;

    /**
     * Looked up under the id panelConnectionAlert.
     */
    @NonNull
    public final IMMMConnectAlertView connectionAlert;

    @NonNull
    public final ScrollView optionsScrollView;

    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBar;

    @NonNull
    public final TextView countryCodeText;

    @NonNull
    public final ZMDynTextSizeTextView titleText;

    /**
     * Typed as a plain View, so callers get only View methods unless they cast; it comes from the
     * id viewRight.
     */
    @NonNull
    public final View rightView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZmAddrbookSetNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmAddrbookSetNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent only for layout params and not attached; the addView below attaches
        // it when the caller asks.
        View root = inflater.inflate(R.layout.zm_addrbook_set_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmAddrbookSetNumberBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so that the code after the block can report it when a
        // view is missing.
        int id;
        // Stops at the first missing view. For example, if edtNumber is missing, the search ends
        // there and panelConnectionAlert through viewRight are never looked up.
        missingId: {
            id = R.id.btnBack;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnSelectCountryCode;
            LinearLayout selectCountryCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (selectCountryCodeButton == null) {
                break missingId;
            }

            id = R.id.edtNumber;
            EditText numberEditText = ViewBindings.findChildViewById(rootView, id);
            if (numberEditText == null) {
                break missingId;
            }

            id = R.id.panelConnectionAlert;
            IMMMConnectAlertView connectionAlert = ViewBindings.findChildViewById(rootView, id);
            if (connectionAlert == null) {
                break missingId;
            }

            id = R.id.panelOptions;
            ScrollView optionsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (optionsScrollView == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.txtCountryCode;
            TextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
            if (countryCodeText == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewRight;
            // Any view type satisfies this lookup, because the declared type is View.
            View rightView = ViewBindings.findChildViewById(rootView, id);
            if (rightView == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ZmAddrbookSetNumberBinding((LinearLayout) rootView, btnBack, btnNext,
                    selectCountryCodeButton, numberEditText, connectionAlert, optionsScrollView,
                    titleBar, countryCodeText, titleText, rightView);
        }
        // getResourceName maps the failing id back to its name, so the message shows which child
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ZmAddrbookSetNumberBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnBack,
            @NonNull Button btnNext, @NonNull LinearLayout selectCountryCodeButton,
            @NonNull EditText numberEditText, @NonNull IMMMConnectAlertView connectionAlert,
            @NonNull ScrollView optionsScrollView, @NonNull ZMIOSStyleTitlebarLayout titleBar,
            @NonNull TextView countryCodeText, @NonNull ZMDynTextSizeTextView titleText,
            @NonNull View rightView) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.selectCountryCodeButton = selectCountryCodeButton;
        this.numberEditText = numberEditText;
        this.connectionAlert = connectionAlert;
        this.optionsScrollView = optionsScrollView;
        this.titleBar = titleBar;
        this.countryCodeText = countryCodeText;
        this.titleText = titleText;
        this.rightView = rightView;
    }
}
