/*
 * Binds the zm_layout_otp_auth layout, whose LinearLayout root holds 25 required child views:
 * three ScrollViews, several Buttons, an ImageButton, two LinearLayouts, text views, an EditText,
 * a ZMIOSStyleTitlebarLayout, a ZmVerifySmsCodeView and a plain View. inflate builds the tree and
 * hands it to bind. bind looks up each child in turn, in alphabetical order of field name, with
 * each step nested inside the previous one's success. The first failed lookup ends the chain and
 * throws a NullPointerException naming that id. Only when all 25 are found does the private
 * constructor store them, so every public field of a built binding is non-null.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.login.view.ZmVerifySmsCodeView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class OtpAuthBinding implements ViewBinding {
    /**
     * Kept as LinearLayout so getRootView can return it without a cast; getRoot returns the same
     * object as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * appAuthView, recoveryView and smsView are three separate ScrollViews, and the binding holds
     * all of them at once; it sets no visibility on any of them.
     */
    @NonNull
    public final ScrollView appAuthView;

    /**
     * Typed ImageButton here, while the btnBack field in IntuneLoginBinding is a Button, so code
     * using one cannot take the other without a type change.
     */
    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnCancel;

    /**
     * Declared as a LinearLayout despite the btn prefix, so it exposes container methods, not
     * Button ones.
     */
    @NonNull
    public final LinearLayout btnLeft;

    @NonNull
    public final Button btnMFAVerify;

    @NonNull
    public final ZMCommonTextView descText;

    @NonNull
    public final EditText enterCode;

    @NonNull
    public final ZMCommonTextView enterCodeByApp;

    @NonNull
    public final ZMCommonTextView enterCodeRecovery;

    /**
     * The name is lower-case to match R.id.invalidwarn, the id bind uses to find it.
     */
    @NonNull
    public final ZMCommonTextView invalidwarn;

    @NonNull
    public final ZMCommonTextView otherOptionsForSms;

    @NonNull
    public final ZMCommonTextView otherOptionsInVerify;

    /**
     * Uses the same id name, R.id.panelTitleBar, as IntuneLoginBinding; each binding finds it
     * under its own root.
     */
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final ZMCommonTextView phoneNumber;

    @NonNull
    public final ZMCommonTextView recoveryOtherOptions;

    @NonNull
    public final ScrollView recoveryView;

    @NonNull
    public final ZMCommonTextView resend;

    @NonNull
    public final LinearLayout scrollLayout;

    @NonNull
    public final ZMCommonTextView sendTip;

    @NonNull
    public final Button sendViaPhone;

    @NonNull
    public final Button sendViaSMS;

    @NonNull
    public final ScrollView smsView;

    @NonNull
    public final ZMCommonTextView txtTitle;

    @NonNull
    public final ZmVerifySmsCodeView verifyCode;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewRight;

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static OtpAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; attaching happens in the next step through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_layout_otp_auth, parent, false);
        if (attachToParent)
            parent.addView(root);
        // Handing the new root straight to bind means any id absent from the layout shows up here
        // as a NullPointerException, not later when a field is used.
        return bind(root);
    }

    @NonNull
    public static OtpAuthBinding bind(@NonNull View rootView) {
        // id always holds the id being tried, so after a failed lookup the code below the nesting
        // can report it. Example: if enterCodeByApp is missing, the seven lookups before it
        // succeed and id is R.id.enterCodeByApp. The 17 lookups after it are skipped, and the
        // message ends with enterCodeByApp's resource name.
        int id;
        id = R.id.appAuthView;
        // Each result is checked before the next id is assigned; assigning the next id ahead of
        // the check would make the error name the wrong view.
        ScrollView appAuthView = ViewBindings.findChildViewById(rootView, id);
        if (appAuthView != null) {
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.btnCancel;
                Button btnCancel = ViewBindings.findChildViewById(rootView, id);
                if (btnCancel != null) {
                    id = R.id.btnLeft;
                    LinearLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
                    if (btnLeft != null) {
                        id = R.id.btnMFAVerify;
                        Button btnMFAVerify = ViewBindings.findChildViewById(rootView, id);
                        if (btnMFAVerify != null) {
                            id = R.id.descText;
                            ZMCommonTextView descText = ViewBindings.findChildViewById(rootView, id);
                            if (descText != null) {
                                id = R.id.enterCode;
                                EditText enterCode = ViewBindings.findChildViewById(rootView, id);
                                if (enterCode != null) {
                                    id = R.id.enterCodeByApp;
                                    ZMCommonTextView enterCodeByApp = ViewBindings.findChildViewById(rootView, id);
                                    if (enterCodeByApp != null) {
                                        id = R.id.enterCodeRecovery;
                                        ZMCommonTextView enterCodeRecovery = ViewBindings.findChildViewById(rootView, id);
                                        if (enterCodeRecovery != null) {
                                            id = R.id.invalidwarn;
                                            ZMCommonTextView invalidwarn = ViewBindings.findChildViewById(rootView, id);
                                            if (invalidwarn != null) {
                                                id = R.id.otherOptionsForSms;
                                                ZMCommonTextView otherOptionsForSms = ViewBindings.findChildViewById(rootView, id);
                                                if (otherOptionsForSms != null) {
                                                    id = R.id.otherOptionsInVerify;
                                                    ZMCommonTextView otherOptionsInVerify = ViewBindings.findChildViewById(rootView, id);
                                                    if (otherOptionsInVerify != null) {
                                                        id = R.id.panelTitleBar;
                                                        // Adding a required view means inserting a new
                                                        // nested step in this chain, plus a constructor
                                                        // parameter and field in the matching position.
                                                        ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
                                                        if (panelTitleBar != null) {
                                                            id = R.id.phoneNumber;
                                                            ZMCommonTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
                                                            if (phoneNumber != null) {
                                                                id = R.id.recoveryOtherOptions;
                                                                ZMCommonTextView recoveryOtherOptions = ViewBindings.findChildViewById(rootView, id);
                                                                if (recoveryOtherOptions != null) {
                                                                    id = R.id.recoveryView;
                                                                    ScrollView recoveryView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (recoveryView != null) {
                                                                        id = R.id.resend;
                                                                        ZMCommonTextView resend = ViewBindings.findChildViewById(rootView, id);
                                                                        if (resend != null) {
                                                                            id = R.id.scrollLayout;
                                                                            LinearLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
                                                                            if (scrollLayout != null) {
                                                                                id = R.id.sendTip;
                                                                                ZMCommonTextView sendTip = ViewBindings.findChildViewById(rootView, id);
                                                                                if (sendTip != null) {
                                                                                    id = R.id.sendViaPhone;
                                                                                    Button sendViaPhone = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (sendViaPhone != null) {
                                                                                        id = R.id.sendViaSMS;
                                                                                        Button sendViaSMS = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (sendViaSMS != null) {
                                                                                            id = R.id.smsView;
                                                                                            ScrollView smsView = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (smsView != null) {
                                                                                                id = R.id.txtTitle;
                                                                                                ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                // The indentation stops growing from here, but the
                                                                                                // checks below are still nested inside the txtTitle
                                                                                                // check, so verifyCode is only looked up once
                                                                                                // txtTitle is found.
                                                                                                if (txtTitle != null) {
                                                                                                id = R.id.verifyCode;
                                                                                                ZmVerifySmsCodeView verifyCode = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (verifyCode != null) {
                                                                                                id = R.id.viewRight;
                                                                                                View viewRight = ViewBindings.findChildViewById(rootView, id);
                                                                                                // The LinearLayout cast runs only after all 25
                                                                                                // lookups succeed; a root of another type throws
                                                                                                // ClassCastException instead of the missing-view
                                                                                                // error.
                                                                                                if (viewRight != null)
                                                                                                    return new OtpAuthBinding((LinearLayout)rootView, appAuthView, btnBack, btnCancel, btnLeft, btnMFAVerify, descText, enterCode, enterCodeByApp, enterCodeRecovery, invalidwarn, otherOptionsForSms, otherOptionsInVerify, panelTitleBar, phoneNumber, recoveryOtherOptions, recoveryView, resend, scrollLayout, sendTip, sendViaPhone, sendViaSMS, smsView, txtTitle, verifyCode, viewRight);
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
        } 
        // Reached only when a lookup fails, since the one success path returns inside the nesting;
        // getResourceName turns the int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Arguments are positional, and eleven of them share the type ZMCommonTextView and four the
     * type Button. A swapped pair would still compile and store the wrong view in a field, so the
     * order must match the call in bind.
     */
    private OtpAuthBinding(@NonNull LinearLayout rootView, @NonNull ScrollView appAuthView, @NonNull ImageButton btnBack, @NonNull Button btnCancel, @NonNull LinearLayout btnLeft, @NonNull Button btnMFAVerify, @NonNull ZMCommonTextView descText, @NonNull EditText enterCode, @NonNull ZMCommonTextView enterCodeByApp, @NonNull ZMCommonTextView enterCodeRecovery, @NonNull ZMCommonTextView invalidwarn, @NonNull ZMCommonTextView otherOptionsForSms, @NonNull ZMCommonTextView otherOptionsInVerify, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMCommonTextView phoneNumber, @NonNull ZMCommonTextView recoveryOtherOptions, @NonNull ScrollView recoveryView, @NonNull ZMCommonTextView resend, @NonNull LinearLayout scrollLayout, @NonNull ZMCommonTextView sendTip, @NonNull Button sendViaPhone, @NonNull Button sendViaSMS, @NonNull ScrollView smsView, @NonNull ZMCommonTextView txtTitle, @NonNull ZmVerifySmsCodeView verifyCode, @NonNull View viewRight) {
        this.rootView = rootView;
        this.appAuthView = appAuthView;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnLeft = btnLeft;
        this.btnMFAVerify = btnMFAVerify;
        this.descText = descText;
        this.enterCode = enterCode;
        this.enterCodeByApp = enterCodeByApp;
        this.enterCodeRecovery = enterCodeRecovery;
        this.invalidwarn = invalidwarn;
        this.otherOptionsForSms = otherOptionsForSms;
        this.otherOptionsInVerify = otherOptionsInVerify;
        this.panelTitleBar = panelTitleBar;
        this.phoneNumber = phoneNumber;
        this.recoveryOtherOptions = recoveryOtherOptions;
        this.recoveryView = recoveryView;
        this.resend = resend;
        this.scrollLayout = scrollLayout;
        this.sendTip = sendTip;
        this.sendViaPhone = sendViaPhone;
        this.sendViaSMS = sendViaSMS;
        this.smsView = smsView;
        this.txtTitle = txtTitle;
        this.verifyCode = verifyCode;
        this.viewRight = viewRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout as getRootView, widened to View as the ViewBinding
        // interface requires.
        return (View)this.rootView;
    }
}
