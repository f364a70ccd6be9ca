/*
 * Builds the view binding for the set-name form. inflate builds it from its layout resource, and
 * bind finds the first-name and last-name EditText fields under a LinearLayout root. If one is
 * missing, bind throws a NullPointerException naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SetNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText firstNameEdit;

    @NonNull
    public final EditText lastNameEdit;

    /**
     * Both name parameters are EditText, so their order here must match the call in bind or the
     * first and last name fields would swap.
     */
    private SetNameBinding(@NonNull LinearLayout rootView, @NonNull EditText firstNameEdit, @NonNull EditText lastNameEdit) {
        this.rootView = rootView;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static SetNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout parameters. When
        // attachToParent is true, parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.zm_set_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetNameBinding bind(@NonNull View rootView) {
        int id;
        // If edtFirstName is present but edtLastName is missing, id holds R.id.edtLastName at the
        // break and the message names it.
        missingId: {
            id = R.id.edtFirstName;
            EditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEdit == null) {
                break missingId;
            }

            id = R.id.edtLastName;
            EditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEdit == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new SetNameBinding((LinearLayout) rootView, firstNameEdit, lastNameEdit);
        }
        // Reached only through a break, turning the stored ID into a readable resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
