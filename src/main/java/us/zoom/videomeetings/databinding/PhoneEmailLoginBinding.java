/*
 * Gives typed access to twenty-three child views of a sign-in layout whose root is a LinearLayout.
 * The children include buttons, text views, one EditText, a ScrollView and a ZmVerifySmsCodeView.
 * Callers either inflate the layout, optionally attaching it to a parent, or bind a view inflated
 * elsewhere. Both routes end in bind, which finds every required child by id and builds the
 * binding through the private constructor. After that the binding only holds its views as final
 * fields.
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

import com.belrozo.videobox.login.view.ZmVerifySmsCodeView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PhoneEmailLoginBinding implements ViewBinding {
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final Button btnSignIn;
    @NonNull
    public final ZMCommonTextView descText;
    @NonNull
    public final ScrollView panelOptions;
    /**
     * Typed as a plain View, so bind stores whatever view carries this id without any cast.
     */
    @NonNull
    public final View panelTitleRight;
    /**
     * Held as a LinearLayout. bind casts the found view, so a layout that gives this id a view of
     * another type makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout phoneNumber;
    @NonNull
    public final ZMCommonTextView resend;
    /**
     * The only EditText in this binding. All other text-bearing fields are TextView or
     * ZMCommonTextView.
     */
    @NonNull
    public final EditText txtPassword;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final Button zmChangeBtn;
    @NonNull
    public final TextView zmCodeSigninText;
    @NonNull
    public final TextView zmDisplayTitle;
    @NonNull
    public final Button zmForgetPasswordBtn;
    @NonNull
    public final TextView zmPasswordSigninText;
    @NonNull
    public final TextView zmSignCodeErrorMsgView;
    @NonNull
    public final LinearLayout zmSignCodeLayout;
    @NonNull
    public final LinearLayout zmSignDisplayResendLayout;
    @NonNull
    public final TextView zmSignPassErrorMsgView;
    @NonNull
    public final LinearLayout zmSignPasswordLayout;
    @NonNull
    public final Button zmSignPwdShowBtn;
    @NonNull
    public final ZMCommonTextView zmSignVerificationCountdown;
    /**
     * bind casts to this custom class, so the layout must declare ZmVerifySmsCodeView or a
     * subclass under this id.
     */
    @NonNull
    public final ZmVerifySmsCodeView zmSignVerifyCodeView;
    @NonNull
    public final LinearLayout zmSigninTypeLayout;
    /**
     * Private, so callers reach it through getRoot, which returns it typed as LinearLayout rather
     * than plain View.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Private, so bind is the only way to create a binding. It stores the references it is given
     * and checks none of them, because bind has already rejected nulls.
     */
    private PhoneEmailLoginBinding(@NonNull LinearLayout rootLayout, @NonNull ImageButton btnBack, @NonNull Button btnSignIn, @NonNull ZMCommonTextView descText, @NonNull ScrollView panelOptions, @NonNull View panelTitleRight, @NonNull LinearLayout phoneNumber, @NonNull ZMCommonTextView resend, @NonNull EditText txtPassword, @NonNull TextView txtTitle, @NonNull Button zmChangeBtn, @NonNull TextView zmCodeSigninText, @NonNull TextView zmDisplayTitle, @NonNull Button zmForgetPasswordBtn, @NonNull TextView zmPasswordSigninText, @NonNull TextView zmSignCodeErrorMsgView, @NonNull LinearLayout zmSignCodeLayout, @NonNull LinearLayout zmSignDisplayResendLayout, @NonNull TextView zmSignPassErrorMsgView, @NonNull LinearLayout zmSignPasswordLayout, @NonNull Button zmSignPwdShowBtn, @NonNull ZMCommonTextView zmSignVerificationCountdown, @NonNull ZmVerifySmsCodeView zmSignVerifyCodeView, @NonNull LinearLayout zmSigninTypeLayout) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.btnSignIn = btnSignIn;
        this.descText = descText;
        this.panelOptions = panelOptions;
        this.panelTitleRight = panelTitleRight;
        this.phoneNumber = phoneNumber;
        this.resend = resend;
        this.txtPassword = txtPassword;
        this.txtTitle = txtTitle;
        this.zmChangeBtn = zmChangeBtn;
        this.zmCodeSigninText = zmCodeSigninText;
        this.zmDisplayTitle = zmDisplayTitle;
        this.zmForgetPasswordBtn = zmForgetPasswordBtn;
        this.zmPasswordSigninText = zmPasswordSigninText;
        this.zmSignCodeErrorMsgView = zmSignCodeErrorMsgView;
        this.zmSignCodeLayout = zmSignCodeLayout;
        this.zmSignDisplayResendLayout = zmSignDisplayResendLayout;
        this.zmSignPassErrorMsgView = zmSignPassErrorMsgView;
        this.zmSignPasswordLayout = zmSignPasswordLayout;
        this.zmSignPwdShowBtn = zmSignPwdShowBtn;
        this.zmSignVerificationCountdown = zmSignVerificationCountdown;
        this.zmSignVerifyCodeView = zmSignVerifyCodeView;
        this.zmSigninTypeLayout = zmSigninTypeLayout;
    }

    @NonNull
    public static PhoneEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root's layout params be built for
        // parent's type without adding the root yet. The addView below attaches it only when
        // asked. parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.zm_fragment_phone_email_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, not parent, so its lookups search only this layout's
        // own views.
        return bind(root);
    }

    @NonNull
    public static PhoneEmailLoginBinding bind(@NonNull View rootView) {
        // Each step overwrites id before searching. When a lookup returns null, the nested ifs
        // fall through and the final throw names exactly that view.
        int id = R.id.btnBack;
        // findChildViewById searches the children of rootView but never rootView itself. It
        // returns null when rootView is not a ViewGroup, so in that case this first lookup fails
        // and btnBack is the id reported.
        ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btnBack);
        if (btnBack != null) {
            id = R.id.btnSignIn;
            // If an id occurs more than once in the layout, the bound view is the first match
            // found by a depth-first search through rootView's children in order.
            Button btnSignIn = (Button) ViewBindings.findChildViewById(rootView, R.id.btnSignIn);
            if (btnSignIn != null) {
                id = R.id.descText;
                ZMCommonTextView descText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, R.id.descText);
                if (descText != null) {
                    id = R.id.panelOptions;
                    ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.panelOptions);
                    if (panelOptions != null) {
                        id = R.id.panelTitleRight;
                        // No cast here, because the field is a plain View.
                        View panelTitleRight = ViewBindings.findChildViewById(rootView, R.id.panelTitleRight);
                        if (panelTitleRight != null) {
                            id = R.id.phoneNumber;
                            LinearLayout phoneNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.phoneNumber);
                            if (phoneNumber != null) {
                                id = R.id.resend;
                                ZMCommonTextView resend = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, R.id.resend);
                                if (resend != null) {
                                    id = R.id.txtPassword;
                                    // Each lookup starts again from rootView's children rather
                                    // than from the previous result, so every required view adds a
                                    // fresh tree search.
                                    EditText txtPassword = (EditText) ViewBindings.findChildViewById(rootView, R.id.txtPassword);
                                    if (txtPassword != null) {
                                        id = R.id.txtTitle;
                                        TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
                                        if (txtTitle != null) {
                                            // From here the resource ids are snake_case while the
                                            // fields are camelCase. For example,
                                            // R.id.zm_change_btn fills zmChangeBtn, and a missing
                                            // view is reported by its resource name, not its field
                                            // name.
                                            id = R.id.zm_change_btn;
                                            Button zmChangeBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.zm_change_btn);
                                            if (zmChangeBtn != null) {
                                                id = R.id.zm_code_signin_text;
                                                TextView zmCodeSigninText = (TextView) ViewBindings.findChildViewById(rootView, R.id.zm_code_signin_text);
                                                if (zmCodeSigninText != null) {
                                                    id = R.id.zm_display_title;
                                                    TextView zmDisplayTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.zm_display_title);
                                                    if (zmDisplayTitle != null) {
                                                        id = R.id.zm_forget_password_btn;
                                                        Button zmForgetPasswordBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.zm_forget_password_btn);
                                                        if (zmForgetPasswordBtn != null) {
                                                            id = R.id.zm_password_signin_text;
                                                            TextView zmPasswordSigninText = (TextView) ViewBindings.findChildViewById(rootView, R.id.zm_password_signin_text);
                                                            if (zmPasswordSigninText != null) {
                                                                id = R.id.zm_sign_code_errorMsgView;
                                                                TextView zmSignCodeErrorMsgView = (TextView) ViewBindings.findChildViewById(rootView, R.id.zm_sign_code_errorMsgView);
                                                                if (zmSignCodeErrorMsgView != null) {
                                                                    id = R.id.zm_sign_code_layout;
                                                                    LinearLayout zmSignCodeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.zm_sign_code_layout);
                                                                    if (zmSignCodeLayout != null) {
                                                                        id = R.id.zm_sign_display_resend_layout;
                                                                        LinearLayout zmSignDisplayResendLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.zm_sign_display_resend_layout);
                                                                        if (zmSignDisplayResendLayout != null) {
                                                                            id = R.id.zm_sign_pass_errorMsgView;
                                                                            TextView zmSignPassErrorMsgView = (TextView) ViewBindings.findChildViewById(rootView, R.id.zm_sign_pass_errorMsgView);
                                                                            if (zmSignPassErrorMsgView != null) {
                                                                                id = R.id.zm_sign_password_layout;
                                                                                LinearLayout zmSignPasswordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.zm_sign_password_layout);
                                                                                if (zmSignPasswordLayout != null) {
                                                                                    id = R.id.zm_sign_pwd_show_btn;
                                                                                    Button zmSignPwdShowBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.zm_sign_pwd_show_btn);
                                                                                    if (zmSignPwdShowBtn != null) {
                                                                                        id = R.id.zm_sign_verification_countdown;
                                                                                        ZMCommonTextView zmSignVerificationCountdown = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, R.id.zm_sign_verification_countdown);
                                                                                        if (zmSignVerificationCountdown != null) {
                                                                                            id = R.id.zm_sign_verify_code_view;
                                                                                            ZmVerifySmsCodeView zmSignVerifyCodeView = (ZmVerifySmsCodeView) ViewBindings.findChildViewById(rootView, R.id.zm_sign_verify_code_view);
                                                                                            if (zmSignVerifyCodeView != null) {
                                                                                                id = R.id.zm_signin_type_layout;
                                                                                                LinearLayout zmSigninTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.zm_signin_type_layout);
                                                                                                if (zmSigninTypeLayout != null) {
                                                                                                    // Reached only when all twenty-three lookups
                                                                                                    // succeeded. rootView is cast to LinearLayout here,
                                                                                                    // so a root of another type throws
                                                                                                    // ClassCastException only after every child was
                                                                                                    // found.
                                                                                                    return new PhoneEmailLoginBinding((LinearLayout) rootView, btnBack, btnSignIn, descText, panelOptions, panelTitleRight, phoneNumber, resend, txtPassword, txtTitle, zmChangeBtn, zmCodeSigninText, zmDisplayTitle, zmForgetPasswordBtn, zmPasswordSigninText, zmSignCodeErrorMsgView, zmSignCodeLayout, zmSignDisplayResendLayout, zmSignPassErrorMsgView, zmSignPasswordLayout, zmSignPwdShowBtn, zmSignVerificationCountdown, zmSignVerifyCodeView, zmSigninTypeLayout);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. Lookups run in alphabetical order of id name, so
        // the alphabetically first missing view is reported. If both txtTitle and zm_display_title
        // were missing, the chain stops at txtTitle, id still holds R.id.txtTitle, and
        // zm_display_title is never searched. getResourceName gives the full package:id/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
