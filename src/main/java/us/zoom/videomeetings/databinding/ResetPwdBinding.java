package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * Class ResetPwdBinding.
 * This class holds a reference to the views declared in the zm_resetpwd.xml layout file.
 * You can use this class to access the views defined in the layout file instead of using {@link View#findViewById(int)} method and casting the result explicitly.
 */
public final class ResetPwdBinding implements ViewBinding {
    /** Root view object (LinearLayout) declared in zm_resetpwd.xml */
    @NonNull
    private final LinearLayout rootLayout;

    /** View (Button) with ID "btnBack" declared in zm_resetpwd.xml */
    @NonNull
    public final Button btnBack;

    /** View (Button) with ID "btnOK" declared in zm_resetpwd.xml */
    @NonNull
    public final Button btnOk;

    /** View (EditText) with ID "edtEmail" declared in zm_resetpwd.xml */
    @NonNull
    public final EditText edtEmail;

    /** View (EditText) with ID "edtPassword" declared in zm_resetpwd.xml */
    @NonNull
    public final EditText edtPassword;

    /** View (EditText) with ID "edtVerifyPassword" declared in zm_resetpwd.xml */
    @NonNull
    public final EditText edtVerifyPassword;

    /** View (LinearLayout) with ID "panelTitleBar" declared in zm_resetpwd.xml */
    @NonNull
    public final LinearLayout panelTitleBar;

    /** View (TextView) with ID "txtError" declared in zm_resetpwd.xml */
    @NonNull
    public final TextView txtError;

    /** View (TextView) with ID "txtMessage" declared in zm_resetpwd.xml */
    @NonNull
    public final TextView txtMessage;

    /** View (TextView) with ID "txtTitle" declared in zm_resetpwd.xml */
    @NonNull
    public final TextView txtTitle;

    /**
     * The field is named btnOk, but its ID is "btnOK". Lookups use R.id.btnOK.
     */
    private ResetPwdBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnBack,
            @NonNull Button btnOk, @NonNull EditText edtEmail, @NonNull EditText edtPassword,
            @NonNull EditText edtVerifyPassword, @NonNull LinearLayout panelTitleBar,
            @NonNull TextView txtError, @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.btnOk = btnOk;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.edtVerifyPassword = edtVerifyPassword;
        this.panelTitleBar = panelTitleBar;
        this.txtError = txtError;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    /** Returns the root view with its concrete type. */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates LinearLayout View for current binding class from the this layout file along with inflater, parent view group.
     * @param inflater The inflater to be used for inflating views present in the layout file
     * @return The inflated instance of LinearLayout is returned as a ResetPwdBinding object
     */
    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates LinearLayout View for current binding class from the this layout file along with inflater, parent view group.
     * @param inflater The inflater to be used for inflating views present in the layout file
     * @param parent The parent view that the inflated layout should be attached to
     * @param attachToParent A boolean value to identify whether the inflated layout should be attached to its parent or not
     * @return The inflated instance of LinearLayout is returned as a ResetPwdBinding object
     */
    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that the LinearLayout root is what gets bound.
        // If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.zm_resetpwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the incoming view to its corresponding ViewBinding class (which is this current ViewBinding class)
     * @param rootView The root view object of the incoming view that is used to bind
     * @return The object of current binding class is returned
     * @throws NullPointerException if the incoming rootView is null or a required view is missing
     */
    @NonNull
    public static ResetPwdBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so that the error after the block names the first
        // missing view.
        int id;
        missingId: {
            id = R.id.btnBack;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // The resource name is btnOK, in capitals, and differs from the field name. A rename
            // in the layout must be made here too.
            id = R.id.btnOK;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.edtEmail;
            EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edtPassword;
            EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.id.edtVerifyPassword;
            EditText edtVerifyPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtVerifyPassword == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            LinearLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtError;
            TextView txtError = ViewBindings.findChildViewById(rootView, id);
            if (txtError == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // This throws ClassCastException if rootView is not a LinearLayout.
            return new ResetPwdBinding((LinearLayout) rootView, btnBack, btnOk, edtEmail,
                    edtPassword, edtVerifyPassword, panelTitleBar, txtError, txtMessage, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
