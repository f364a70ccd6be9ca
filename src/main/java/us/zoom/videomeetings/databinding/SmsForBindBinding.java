/*
 * Binds the sms-for-bind layout: a LinearLayout root holding a title bar, two EditText inputs,
 * several buttons, error TextViews, a ScrollView and a ZMVerifyCodeView. Every inflate path ends
 * in bind. bind looks up fourteen child views by id one after another in a nested chain and
 * constructs the binding only when every lookup succeeds. A single missing view stops the chain
 * and becomes a NullPointerException naming that id. As a result, a layout change that drops or
 * renames any of these ids fails at bind time rather than at first use. The fields are public and
 * final and do not change after construction.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMVerifyCodeView;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SmsForBindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnNotInterest;

    @NonNull
    public final Button btnSkipBind;

    @NonNull
    public final EditText edtCode;

    @NonNull
    public final EditText edtNumber;

    @NonNull
    public final ScrollView panelOptions;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitle;

    /**
     * Looked up as a plain View with no cast, so any view type carrying this id satisfies bind.
     */
    @NonNull
    public final View panelTitleRight;

    /**
     * A LinearLayout container, not a text field; the cast in bind fails with ClassCastException
     * if the view with this id is some other type.
     */
    @NonNull
    public final LinearLayout phoneNumber;

    @NonNull
    public final TextView txtTitle;

    /**
     * Filled from id zm_sign_input_code_error; the next field comes from
     * zm_sign_input_phone_error.
     */
    @NonNull
    public final TextView zmSignInputCodeError;

    @NonNull
    public final TextView zmSignInputPhoneError;

    @NonNull
    public final ZMVerifyCodeView zmVerifyCodeView;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private SmsForBindBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd, @NonNull ImageButton btnBack, @NonNull Button btnNotInterest, @NonNull Button btnSkipBind, @NonNull EditText edtCode, @NonNull EditText edtNumber, @NonNull ScrollView panelOptions, @NonNull ZMIOSStyleTitlebarLayout panelTitle, @NonNull View panelTitleRight, @NonNull LinearLayout phoneNumber, @NonNull TextView txtTitle, @NonNull TextView zmSignInputCodeError, @NonNull TextView zmSignInputPhoneError, @NonNull ZMVerifyCodeView zmVerifyCodeView) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnBack = btnBack;
        this.btnNotInterest = btnNotInterest;
        this.btnSkipBind = btnSkipBind;
        this.edtCode = edtCode;
        this.edtNumber = edtNumber;
        this.panelOptions = panelOptions;
        this.panelTitle = panelTitle;
        this.panelTitleRight = panelTitleRight;
        this.phoneNumber = phoneNumber;
        this.txtTitle = txtTitle;
        this.zmSignInputCodeError = zmSignInputCodeError;
        this.zmSignInputPhoneError = zmSignInputPhoneError;
        this.zmVerifyCodeView = zmVerifyCodeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SmsForBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmsForBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when a parent is given, so root is the layout's own
        // root; a parent, when present, only supplies the layout params.
        View root = inflater.inflate(R.layout.zm_fragment_sms_for_bind, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SmsForBindBinding bind(@NonNull View rootView) {
        // Each step stores the id it is about to look up. Because of the nesting, later lookups
        // run only after earlier ones have succeeded.
        int id = R.id.btnAdd;
        Button btnAdd = (Button)ViewBindings.findChildViewById(rootView, id);
        if (btnAdd != null) {
            id = R.id.btnBack;
            ImageButton btnBack = (ImageButton)ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.btnNotInterest;
                Button btnNotInterest = (Button)ViewBindings.findChildViewById(rootView, id);
                if (btnNotInterest != null) {
                    id = R.id.btnSkipBind;
                    Button btnSkipBind = (Button)ViewBindings.findChildViewById(rootView, id);
                    if (btnSkipBind != null) {
                        id = R.id.edtCode;
                        EditText edtCode = (EditText)ViewBindings.findChildViewById(rootView, id);
                        if (edtCode != null) {
                            id = R.id.edtNumber;
                            EditText edtNumber = (EditText)ViewBindings.findChildViewById(rootView, id);
                            if (edtNumber != null) {
                                id = R.id.panelOptions;
                                ScrollView panelOptions = (ScrollView)ViewBindings.findChildViewById(rootView, id);
                                if (panelOptions != null) {
                                    id = R.id.panelTitle;
                                    ZMIOSStyleTitlebarLayout panelTitle = (ZMIOSStyleTitlebarLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (panelTitle != null) {
                                        id = R.id.panelTitleRight;
                                        // Unlike the other lookups, this result is not cast.
                                        View panelTitleRight = ViewBindings.findChildViewById(rootView, id);
                                        if (panelTitleRight != null) {
                                            id = R.id.phoneNumber;
                                            LinearLayout phoneNumber = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                            if (phoneNumber != null) {
                                                id = R.id.txtTitle;
                                                TextView txtTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (txtTitle != null) {
                                                    id = R.id.zm_sign_input_code_error;
                                                    TextView zmSignInputCodeError = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                    if (zmSignInputCodeError != null) {
                                                        id = R.id.zm_sign_input_phone_error;
                                                        TextView zmSignInputPhoneError = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (zmSignInputPhoneError != null) {
                                                            id = R.id.zmVerifyCodeView;
                                                            ZMVerifyCodeView zmVerifyCodeView = (ZMVerifyCodeView)ViewBindings.findChildViewById(rootView, id);
                                                            if (zmVerifyCodeView != null) {
                                                                // All fourteen lookups succeeded; the root cast
                                                                // throws ClassCastException if the given view is not
                                                                // a LinearLayout.
                                                                return new SmsForBindBinding((LinearLayout)rootView, btnAdd, btnBack, btnNotInterest, btnSkipBind, edtCode, edtNumber, panelOptions, panelTitle, panelTitleRight, phoneNumber, txtTitle, zmSignInputCodeError, zmSignInputPhoneError, zmVerifyCodeView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if edtCode is missing, id equals R.id.edtCode when control falls out of the
        // nested ifs. getResourceName turns it into the full package:type/name string that ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
