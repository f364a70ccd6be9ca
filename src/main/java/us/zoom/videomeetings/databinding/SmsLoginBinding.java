/*
 * Binds the eleven child views of the zm_fragment_sms_login layout to typed fields. It covers a
 * back button, a sign-in button, two edit texts, a scrolling options panel, a title bar with its
 * right-hand view, a phone number row, two text views and a verify-code view. The inflate methods
 * build the tree from the layout and pass its root to bind. bind looks each view up by id in a
 * fixed order and builds the holder only when all eleven exist. Otherwise it throws naming the
 * first missing id. All fields are final and set once in the private constructor.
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

public final class SmsLoginBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts it to LinearLayout, so the layout's root element must be that
     * type or binding fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnSignIn;

    @NonNull
    public final EditText edtCode;

    @NonNull
    public final EditText edtNumber;

    @NonNull
    public final ScrollView panelOptions;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitle;

    /**
     * Typed as a plain View, so any view class placed under panelTitleRight satisfies the lookup.
     */
    @NonNull
    public final View panelTitleRight;

    @NonNull
    public final LinearLayout phoneNumber;

    @NonNull
    public final TextView txtCnPrivacy;

    @NonNull
    public final TextView txtTitle;

    /**
     * Custom view type. The generic lookup casts to it on assignment, so another class under this
     * id throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final ZMVerifyCodeView zmVerifyCodeView;

    private SmsLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
            @NonNull Button btnSignIn, @NonNull EditText edtCode, @NonNull EditText edtNumber,
            @NonNull ScrollView panelOptions, @NonNull ZMIOSStyleTitlebarLayout panelTitle,
            @NonNull View panelTitleRight, @NonNull LinearLayout phoneNumber,
            @NonNull TextView txtCnPrivacy, @NonNull TextView txtTitle,
            @NonNull ZMVerifyCodeView zmVerifyCodeView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSignIn = btnSignIn;
        this.edtCode = edtCode;
        this.edtNumber = edtNumber;
        this.panelOptions = panelOptions;
        this.panelTitle = panelTitle;
        this.panelTitleRight = panelTitleRight;
        this.phoneNumber = phoneNumber;
        this.txtCnPrivacy = txtCnPrivacy;
        this.txtTitle = txtTitle;
        this.zmVerifyCodeView = zmVerifyCodeView;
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
    public static SmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmsLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to shape layout params. Attaching is left to the explicit
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_fragment_sms_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eleven lookups run from btnBack to zmVerifyCodeView, and the first null breaks out with id
     * still set to that view's id. For example, if every view up to phoneNumber is present but
     * txtCnPrivacy is missing, nine lookups run and the message names txtCnPrivacy; txtTitle and
     * zmVerifyCodeView are never searched. Reordering these steps changes which id is reported
     * when several are missing.
     */
    @NonNull
    public static SmsLoginBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, which is reported if it is missing.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnSignIn;
            Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
            if (btnSignIn == null) {
                break missingId;
            }

            id = R.id.edtCode;
            EditText edtCode = ViewBindings.findChildViewById(rootView, id);
            if (edtCode == null) {
                break missingId;
            }

            id = R.id.edtNumber;
            EditText edtNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtNumber == null) {
                break missingId;
            }

            id = R.id.panelOptions;
            ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
            if (panelOptions == null) {
                break missingId;
            }

            id = R.id.panelTitle;
            // The explicit type on the left fixes the generic return, so this line also checks the
            // view's class.
            ZMIOSStyleTitlebarLayout panelTitle = ViewBindings.findChildViewById(rootView, id);
            if (panelTitle == null) {
                break missingId;
            }

            id = R.id.panelTitleRight;
            View panelTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleRight == null) {
                break missingId;
            }

            id = R.id.phoneNumber;
            LinearLayout phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.txtCnPrivacy;
            TextView txtCnPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (txtCnPrivacy == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.zmVerifyCodeView;
            ZMVerifyCodeView zmVerifyCodeView = ViewBindings.findChildViewById(rootView, id);
            if (zmVerifyCodeView == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Two EditText and
            // two TextView parameters sit next to each other, so swapping them would still compile
            // but bind the wrong views.
            return new SmsLoginBinding((LinearLayout) rootView, btnBack, btnSignIn, edtCode,
                    edtNumber, panelOptions, panelTitle, panelTitleRight, phoneNumber, txtCnPrivacy,
                    txtTitle, zmVerifyCodeView);
        }
        // Reached only through a break, after id has been set by the failed lookup.
        // getResourceName converts it into an entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
