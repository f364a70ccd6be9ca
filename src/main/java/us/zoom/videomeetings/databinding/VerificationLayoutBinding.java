/*
 * Binds the nine child views of the zm_verification_layout layout to typed fields. They are a back
 * button, a title bar, title and description texts, a resend text, a countdown text, an email
 * text, a warning row and a verify-code view. The inflate methods build the tree and pass its
 * LinearLayout root to bind. bind finds each child by id in a fixed order and throws naming the
 * first one it cannot find. Several fields take shorter names than their ids, so error messages
 * show the id form. All fields are final and set once by the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.login.view.ZmVerifySmsCodeView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class VerificationLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ZMCommonTextView descText;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final ZMCommonTextView resend;

    @NonNull
    public final TextView txtTitle;

    /**
     * Filled from the id zm_signup_verification_countdown. emailText, invalidWarnLayout and
     * verifyCodeView likewise come from the other zm_signup_verification ids.
     */
    @NonNull
    public final ZMCommonTextView countdownText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final LinearLayout invalidWarnLayout;

    /**
     * Custom view type. The generic lookup casts on assignment, so another class under this id
     * fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final ZmVerifySmsCodeView verifyCodeView;

    private VerificationLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnBack, @NonNull ZMCommonTextView descText,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMCommonTextView resend,
            @NonNull TextView txtTitle, @NonNull ZMCommonTextView countdownText,
            @NonNull TextView emailText, @NonNull LinearLayout invalidWarnLayout,
            @NonNull ZmVerifySmsCodeView verifyCodeView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.descText = descText;
        this.panelTitleBar = panelTitleBar;
        this.resend = resend;
        this.txtTitle = txtTitle;
        this.countdownText = countdownText;
        this.emailText = emailText;
        this.invalidWarnLayout = invalidWarnLayout;
        this.verifyCodeView = verifyCodeView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here. attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.zm_verification_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from btnBack through zm_signup_verification_verifyCode, and each null breaks out
     * with id still set. For example, if the first six views exist but the email text view does
     * not, the message names zm_signup_verification_email_textview, not emailText. Changing the
     * order changes which id is reported when several views are missing.
     */
    @NonNull
    public static VerificationLayoutBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, which is reported if it is missing.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.descText;
            ZMCommonTextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.resend;
            ZMCommonTextView resend = ViewBindings.findChildViewById(rootView, id);
            if (resend == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.zm_signup_verification_countdown;
            ZMCommonTextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.zm_signup_verification_email_textview;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.zm_signup_verification_invalidwarn_layout;
            LinearLayout invalidWarnLayout = ViewBindings.findChildViewById(rootView, id);
            if (invalidWarnLayout == null) {
                break missingId;
            }

            id = R.id.zm_signup_verification_verifyCode;
            ZmVerifySmsCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeView == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order. Several parameters share a type, such
            // as three ZMCommonTextView and two TextView, so a swap would compile but bind the
            // wrong views.
            return new VerificationLayoutBinding((LinearLayout) rootView, btnBack, descText,
                    panelTitleBar, resend, txtTitle, countdownText, emailText, invalidWarnLayout,
                    verifyCodeView);
        }
        // Reached only through a break, and getResourceName renders the failed id as an entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
