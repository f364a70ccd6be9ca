/*
 * Binds the try-another bottom sheet layout, with its LinearLayout root and twenty-two required
 * child views. Both inflate overloads end in bind, which checks the child ids in a fixed order and
 * throws on the first one that is absent. Callers therefore get either a binding with every field
 * set or an exception naming the missing id. Fields are assigned only in the private constructor,
 * so a binding's references do not change after creation.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * A view binding for {@code R.layout.zm_layout_mfa_try_another_bottom_sheet}.
 */
public final class MfaTryAnotherSheetBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * R.id.btnAuthApp
     */
    @NonNull
    public final LinearLayout authAppButton;

    /**
     * R.id.btnBack
     */
    @NonNull
    public final ImageButton backButton;

    /**
     * R.id.btnEmail
     */
    @NonNull
    public final LinearLayout emailButton;

    /**
     * R.id.btnRecovery
     */
    @NonNull
    public final LinearLayout recoveryButton;

    /**
     * R.id.btnSms
     */
    @NonNull
    public final LinearLayout smsButton;

    /**
     * R.id.panelAuthApp
     */
    @NonNull
    public final RelativeLayout authAppPanel;

    /**
     * R.id.panelEmail
     */
    @NonNull
    public final RelativeLayout emailPanel;

    /**
     * R.id.panelRecovry
     */
    @NonNull
    public final RelativeLayout recoveryPanel;

    /**
     * R.id.panelSMS
     */
    @NonNull
    public final RelativeLayout smsPanel;

    /**
     * R.id.panelTitleRight
     */
    @NonNull
    public final View titleRightPanel;

    /**
     * R.id.txtTitle
     */
    @NonNull
    public final TextView titleText;

    /**
     * R.id.viewRight
     */
    @NonNull
    public final View rightView;

    /**
     * R.id.zm_sign_mfa_email_icon
     */
    @NonNull
    public final TextView emailIcon;

    /**
     * R.id.zm_signin_mfa_arrow_view
     */
    @NonNull
    public final TextView arrowView;

    /**
     * R.id.zm_signin_mfa_arrow_view1
     */
    @NonNull
    public final TextView arrowView1;

    /**
     * R.id.zm_signin_mfa_arrow_view2
     */
    @NonNull
    public final TextView arrowView2;

    /**
     * R.id.zm_signin_mfa_arrow_view3
     */
    @NonNull
    public final TextView arrowView3;

    /**
     * R.id.zm_signin_mfa_auth_icon
     */
    @NonNull
    public final TextView authIcon;

    /**
     * R.id.zm_signin_mfa_email_desc
     */
    @NonNull
    public final TextView emailDesc;

    /**
     * R.id.zm_signin_mfa_shield_icon
     */
    @NonNull
    public final TextView shieldIcon;

    /**
     * R.id.zm_signin_mfa_sms_desc
     */
    @NonNull
    public final TextView smsDesc;

    /**
     * R.id.zm_signin_mfa_sms_icon
     */
    @NonNull
    public final TextView smsIcon;

    /**
     * Returns the same object that bind received, already cast to LinearLayout, so callers can use
     * LinearLayout methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates the view binding without attaching it to a root view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The view binding instance.
     */
    @NonNull
    public static MfaTryAnotherSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null with false means the three-argument overload never touches parent, so this
        // form cannot fail on the parent.
        return inflate(inflater, null, false);
    }

    /**
     * Binds the child views of an already inflated root view.
     *
     * @param root The root view.
     * @return The view binding instance.
     */
    @NonNull
    public static MfaTryAnotherSheetBinding bind(@NonNull View root) {
        // Holds the id of the lookup in progress. After a break, it is the first id whose view was
        // not found.
        int id;
        // Every lookup that returns null breaks out of this block and skips the constructor.
        // Control reaches the return only after all twenty-two lookups succeed.
        missingId:
        {
            id = R.id.btnAuthApp;
            // findChildViewById searches below root and excludes root itself. The assignment casts
            // the result, so a view of another type at R.id.btnAuthApp throws ClassCastException
            // instead of being reported as missing.
            LinearLayout authAppButton = ViewBindings.findChildViewById(root, id);
            if (authAppButton == null) {
                break missingId;
            }

            // The back button is checked second, so if both it and btnAuthApp are missing, the
            // message names only btnAuthApp.
            id = R.id.btnBack;
            ImageButton backButton = ViewBindings.findChildViewById(root, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btnEmail;
            LinearLayout emailButton = ViewBindings.findChildViewById(root, id);
            if (emailButton == null) {
                break missingId;
            }

            id = R.id.btnRecovery;
            LinearLayout recoveryButton = ViewBindings.findChildViewById(root, id);
            if (recoveryButton == null) {
                break missingId;
            }

            id = R.id.btnSms;
            LinearLayout smsButton = ViewBindings.findChildViewById(root, id);
            if (smsButton == null) {
                break missingId;
            }

            // Panels are looked up after all five button containers. A layout missing both a
            // button and a panel therefore reports the button.
            id = R.id.panelAuthApp;
            RelativeLayout authAppPanel = ViewBindings.findChildViewById(root, id);
            if (authAppPanel == null) {
                break missingId;
            }

            id = R.id.panelEmail;
            RelativeLayout emailPanel = ViewBindings.findChildViewById(root, id);
            if (emailPanel == null) {
                break missingId;
            }

            // The resource id is R.id.panelRecovry while the field is recoveryPanel. The exception
            // message uses the resource spelling.
            id = R.id.panelRecovry;
            RelativeLayout recoveryPanel = ViewBindings.findChildViewById(root, id);
            if (recoveryPanel == null) {
                break missingId;
            }

            id = R.id.panelSMS;
            RelativeLayout smsPanel = ViewBindings.findChildViewById(root, id);
            if (smsPanel == null) {
                break missingId;
            }

            id = R.id.panelTitleRight;
            // Typed as a plain View, so any widget class at R.id.panelTitleRight passes the
            // lookup; only its absence fails.
            View titleRightPanel = ViewBindings.findChildViewById(root, id);
            if (titleRightPanel == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewRight;
            // Also a plain View, so R.id.viewRight may be any widget type; only its absence fails.
            View rightView = ViewBindings.findChildViewById(root, id);
            if (rightView == null) {
                break missingId;
            }

            id = R.id.zm_sign_mfa_email_icon;
            TextView emailIcon = ViewBindings.findChildViewById(root, id);
            if (emailIcon == null) {
                break missingId;
            }

            // The four arrow texts are checked one after another, from the unsuffixed id through
            // R.id.zm_signin_mfa_arrow_view3, and each one is required.
            id = R.id.zm_signin_mfa_arrow_view;
            TextView arrowView = ViewBindings.findChildViewById(root, id);
            if (arrowView == null) {
                break missingId;
            }

            id = R.id.zm_signin_mfa_arrow_view1;
            TextView arrowView1 = ViewBindings.findChildViewById(root, id);
            if (arrowView1 == null) {
                break missingId;
            }

            id = R.id.zm_signin_mfa_arrow_view2;
            TextView arrowView2 = ViewBindings.findChildViewById(root, id);
            if (arrowView2 == null) {
                break missingId;
            }

            id = R.id.zm_signin_mfa_arrow_view3;
            TextView arrowView3 = ViewBindings.findChildViewById(root, id);
            if (arrowView3 == null) {
                break missingId;
            }

            id = R.id.zm_signin_mfa_auth_icon;
            TextView authIcon = ViewBindings.findChildViewById(root, id);
            if (authIcon == null) {
                break missingId;
            }

            id = R.id.zm_signin_mfa_email_desc;
            TextView emailDesc = ViewBindings.findChildViewById(root, id);
            if (emailDesc == null) {
                break missingId;
            }

            id = R.id.zm_signin_mfa_shield_icon;
            TextView shieldIcon = ViewBindings.findChildViewById(root, id);
            if (shieldIcon == null) {
                break missingId;
            }

            id = R.id.zm_signin_mfa_sms_desc;
            TextView smsDesc = ViewBindings.findChildViewById(root, id);
            if (smsDesc == null) {
                break missingId;
            }

            id = R.id.zm_signin_mfa_sms_icon;
            TextView smsIcon = ViewBindings.findChildViewById(root, id);
            if (smsIcon == null) {
                break missingId;
            }

            // The cast requires root to be a LinearLayout. Any other root type throws
            // ClassCastException here, even after all lookups succeed.
            return new MfaTryAnotherSheetBinding((LinearLayout) root, authAppButton, backButton,
                    emailButton, recoveryButton, smsButton, authAppPanel, emailPanel,
                    recoveryPanel, smsPanel, titleRightPanel, titleText, rightView, emailIcon,
                    arrowView, arrowView1, arrowView2, arrowView3, authIcon, emailDesc, shieldIcon,
                    smsDesc, smsIcon);
        }
        // Reached only through break. getResourceName resolves id to its full resource name, so a
        // missing R.id.btnSms yields a message ending in package:id/btnSms form.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the view binding, optionally attaching it to a root view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent   The root view to attach the view binding to.
     * @param attach   Whether the view binding should be attached to the parent.
     * @return The view binding instance.
     */
    @NonNull
    public static MfaTryAnotherSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // attachToRoot is false even when attach is true, so inflate returns the sheet's own root
        // and parent only supplies layout params. Attaching is done by hand afterwards.
        View view = inflater.inflate(R.layout.zm_layout_mfa_try_another_bottom_sheet, parent, false);
        if (attach) {
            // parent is used only here. A null parent is accepted when attach is false, but throws
            // NullPointerException when attach is true.
            parent.addView(view);
        }
        // The binding is built from the inflated root, not from parent, so getRoot returns the
        // sheet root whether or not it was attached.
        return bind(view);
    }

    /**
     * The constructor is private, so bind is its only caller and every argument has already passed
     * its null check there.
     */
    private MfaTryAnotherSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout authAppButton,
                                      @NonNull ImageButton backButton, @NonNull LinearLayout emailButton,
                                      @NonNull LinearLayout recoveryButton, @NonNull LinearLayout smsButton,
                                      @NonNull RelativeLayout authAppPanel, @NonNull RelativeLayout emailPanel,
                                      @NonNull RelativeLayout recoveryPanel, @NonNull RelativeLayout smsPanel,
                                      @NonNull View titleRightPanel, @NonNull TextView titleText,
                                      @NonNull View rightView, @NonNull TextView emailIcon,
                                      @NonNull TextView arrowView, @NonNull TextView arrowView1,
                                      @NonNull TextView arrowView2, @NonNull TextView arrowView3,
                                      @NonNull TextView authIcon, @NonNull TextView emailDesc,
                                      @NonNull TextView shieldIcon, @NonNull TextView smsDesc,
                                      @NonNull TextView smsIcon) {
        // root is stored in the private rootLayout field, and callers reach it only through
        // getRoot.
        this.rootLayout = rootView;
        this.authAppButton = authAppButton;
        this.backButton = backButton;
        this.emailButton = emailButton;
        this.recoveryButton = recoveryButton;
        this.smsButton = smsButton;
        this.authAppPanel = authAppPanel;
        this.emailPanel = emailPanel;
        this.recoveryPanel = recoveryPanel;
        this.smsPanel = smsPanel;
        this.titleRightPanel = titleRightPanel;
        this.titleText = titleText;
        this.rightView = rightView;
        this.emailIcon = emailIcon;
        this.arrowView = arrowView;
        this.arrowView1 = arrowView1;
        this.arrowView2 = arrowView2;
        this.arrowView3 = arrowView3;
        this.authIcon = authIcon;
        this.emailDesc = emailDesc;
        this.shieldIcon = shieldIcon;
        this.smsDesc = smsDesc;
        this.smsIcon = smsIcon;
    }
}
