/*
 * Gives typed access to the twenty-two views looked up by id in the invite-by-phone layout, whose
 * root is a LinearLayout. inflate turns the layout resource into a view tree and passes its root
 * to bind. bind looks up each view by id in a fixed order and either builds the binding or throws
 * naming the first id it could not find. All fields are final and set once, so a binding always
 * refers to the views of the one tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class InviteByPhoneBinding implements ViewBinding {
    /**
     * Holds the view that bind received; it is private and exposed only through getRoot, while the
     * looked-up views are public fields.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnCall;
    @NonNull
    public final Button btnHangup;
    /**
     * Typed as LinearLayout, so the layout must declare this id on a LinearLayout or a subclass,
     * or bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout btnSelectCountryCode;
    @NonNull
    public final ImageView btnSelectPhoneNumber;
    @NonNull
    public final LinearLayout callerId;
    @NonNull
    public final ZMCheckedTextView chkGreeting;
    @NonNull
    public final ZMCheckedTextView chkPressOne;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtNumber;
    @NonNull
    public final ImageView icCallerDropdown;
    @NonNull
    public final LinearLayout optionGreeting;
    @NonNull
    public final LinearLayout optionPressOne;
    @NonNull
    public final LinearLayout options;
    @NonNull
    public final ScrollView panelOptions;
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    @NonNull
    public final TextView txtCallerLabel;
    @NonNull
    public final TextView txtCallerNumber;
    @NonNull
    public final TextView txtCountryCode;
    @NonNull
    public final ZMAlertView txtMessage;
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;
    /**
     * Typed as plain View, so any view class under this id satisfies bind.
     */
    @NonNull
    public final View viewRight;
    /**
     * Private, so instances come only from bind once every lookup succeeds. Argument order must
     * match the field list, because parameters of the same type can be swapped without a compile
     * error; for example, btnBack and btnCall are both Button.
     */
    private InviteByPhoneBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnBack,
            @NonNull Button btnCall, @NonNull Button btnHangup,
            @NonNull LinearLayout btnSelectCountryCode, @NonNull ImageView btnSelectPhoneNumber,
            @NonNull LinearLayout callerId, @NonNull ZMCheckedTextView chkGreeting,
            @NonNull ZMCheckedTextView chkPressOne, @NonNull EditText edtName,
            @NonNull EditText edtNumber, @NonNull ImageView icCallerDropdown,
            @NonNull LinearLayout optionGreeting, @NonNull LinearLayout optionPressOne,
            @NonNull LinearLayout options, @NonNull ScrollView panelOptions,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtCallerLabel,
            @NonNull TextView txtCallerNumber, @NonNull TextView txtCountryCode,
            @NonNull ZMAlertView txtMessage, @NonNull ZMDynTextSizeTextView txtTitle,
            @NonNull View viewRight) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.btnCall = btnCall;
        this.btnHangup = btnHangup;
        this.btnSelectCountryCode = btnSelectCountryCode;
        this.btnSelectPhoneNumber = btnSelectPhoneNumber;
        this.callerId = callerId;
        this.chkGreeting = chkGreeting;
        this.chkPressOne = chkPressOne;
        this.edtName = edtName;
        this.edtNumber = edtNumber;
        this.icCallerDropdown = icCallerDropdown;
        this.optionGreeting = optionGreeting;
        this.optionPressOne = optionPressOne;
        this.options = options;
        this.panelOptions = panelOptions;
        this.panelTitleBar = panelTitleBar;
        this.txtCallerLabel = txtCallerLabel;
        this.txtCallerNumber = txtCallerNumber;
        this.txtCountryCode = txtCountryCode;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static InviteByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteByPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
        // without adding the view; adding happens next, and only when asked.
        View root = inflater.inflate(R.layout.zm_invite_by_phone, parent, false);
        // With attachToParent true and a null parent, addView is called on null and throws
        // NullPointerException, so a parent must be passed whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed lookup throws with the view already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static InviteByPhoneBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and landing on
        // the throw below; only the path through all twenty-two checks reaches the constructor.
        missingId: {
            // Lookups run in this order, so when several ids are missing the error names the
            // earliest one; for example, with txtCallerLabel and viewRight both absent, the
            // message names txtCallerLabel.
            id = R.id.btnBack;
            // findChildViewById is generic, so a view that has this id but a different class fails
            // with ClassCastException at this assignment rather than returning null.
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCall;
            Button btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.btnHangup;
            Button btnHangup = ViewBindings.findChildViewById(rootView, id);
            if (btnHangup == null) {
                break missingId;
            }

            id = R.id.btnSelectCountryCode;
            LinearLayout btnSelectCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectCountryCode == null) {
                break missingId;
            }

            id = R.id.btnSelectPhoneNumber;
            ImageView btnSelectPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectPhoneNumber == null) {
                break missingId;
            }

            id = R.id.callerId;
            LinearLayout callerId = ViewBindings.findChildViewById(rootView, id);
            if (callerId == null) {
                break missingId;
            }

            id = R.id.chkGreeting;
            ZMCheckedTextView chkGreeting = ViewBindings.findChildViewById(rootView, id);
            if (chkGreeting == null) {
                break missingId;
            }

            id = R.id.chkPressOne;
            ZMCheckedTextView chkPressOne = ViewBindings.findChildViewById(rootView, id);
            if (chkPressOne == null) {
                break missingId;
            }

            id = R.id.edtName;
            EditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.edtNumber;
            EditText edtNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtNumber == null) {
                break missingId;
            }

            id = R.id.icCallerDropdown;
            ImageView icCallerDropdown = ViewBindings.findChildViewById(rootView, id);
            if (icCallerDropdown == null) {
                break missingId;
            }

            id = R.id.optionGreeting;
            LinearLayout optionGreeting = ViewBindings.findChildViewById(rootView, id);
            if (optionGreeting == null) {
                break missingId;
            }

            id = R.id.optionPressOne;
            LinearLayout optionPressOne = ViewBindings.findChildViewById(rootView, id);
            if (optionPressOne == null) {
                break missingId;
            }

            id = R.id.options;
            LinearLayout options = ViewBindings.findChildViewById(rootView, id);
            if (options == null) {
                break missingId;
            }

            id = R.id.panelOptions;
            ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
            if (panelOptions == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtCallerLabel;
            TextView txtCallerLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtCallerLabel == null) {
                break missingId;
            }

            id = R.id.txtCallerNumber;
            TextView txtCallerNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtCallerNumber == null) {
                break missingId;
            }

            id = R.id.txtCountryCode;
            TextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (txtCountryCode == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            ZMAlertView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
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

            // rootView is cast to LinearLayout here, so any other root type throws
            // ClassCastException even after all child lookups have passed.
            return new InviteByPhoneBinding((LinearLayout) rootView, btnBack, btnCall, btnHangup,
                    btnSelectCountryCode, btnSelectPhoneNumber, callerId, chkGreeting, chkPressOne,
                    edtName, edtNumber, icCallerDropdown, optionGreeting, optionPressOne, options,
                    panelOptions, panelTitleBar, txtCallerLabel, txtCallerNumber, txtCountryCode,
                    txtMessage, txtTitle, viewRight);
        }
        // id still holds the failing lookup; getResourceName turns it into the full
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers get no compile-time prompt to handle a
        // layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
