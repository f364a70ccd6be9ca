/*
 * Binds the activation-code dialog layout, exposing four code entry fields and the three split
 * text views placed between them. inflate builds the view tree and passes its root to bind. bind
 * finds the seven children in a fixed order, from the first entry field through the third split,
 * and stops at the first one missing. The root is cast and the instance built only after every
 * lookup succeeds, so a partly bound object never exists.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * ViewBinding class for layout: res/layout/zm_dialog_enter_activation_code.xml
 * Provides type-safe access to all views with IDs in this layout.
 */
public final class EnterActivationCodeBinding implements ViewBinding {

    /**
     * The inflated root view, returned by both getRoot and getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /** Edit text for entering first part of activation code. */
    @NonNull
    public final EditText activationCode1;

    /** Edit text for entering second part of activation code. */
    @NonNull
    public final EditText activationCode2;

    /** Edit text for entering third part of activation code. */
    @NonNull
    public final EditText activationCode3;

    /** Edit text for entering fourth part of activation code. */
    @NonNull
    public final EditText activationCode4;

    /** Text view for first split character in code. */
    @NonNull
    public final TextView split1;

    /** Text view for second split character in code. */
    @NonNull
    public final TextView split2;

    /** Text view for third split character in code. */
    @NonNull
    public final TextView split3;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static EnterActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to LayoutInflater means parent only supplies layout parameters; the addView
     * below then attaches the root when asked, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static EnterActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_dialog_enter_activation_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterActivationCodeBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved, so after any failed check control leaves the nested ifs
        // with id still set to that view; for example, it is tv_split_2 when the four entry fields
        // and tv_split_1 were all found.
        int id;
        id = R.id.et_activation_code_1;
        EditText activationCode1 = ViewBindings.findChildViewById(rootView, id);
        if (activationCode1 != null) {
        id = R.id.et_activation_code_2;
        EditText activationCode2 = ViewBindings.findChildViewById(rootView, id);
        if (activationCode2 != null) {
        id = R.id.et_activation_code_3;
        EditText activationCode3 = ViewBindings.findChildViewById(rootView, id);
        if (activationCode3 != null) {
        id = R.id.et_activation_code_4;
        EditText activationCode4 = ViewBindings.findChildViewById(rootView, id);
        if (activationCode4 != null) {
        id = R.id.tv_split_1;
        TextView split1 = ViewBindings.findChildViewById(rootView, id);
        if (split1 != null) {
        id = R.id.tv_split_2;
        TextView split2 = ViewBindings.findChildViewById(rootView, id);
        if (split2 != null) {
        id = R.id.tv_split_3;
        TextView split3 = ViewBindings.findChildViewById(rootView, id);
        if (split3 != null) {
          // The ConstraintLayout cast runs only after all seven children are found; a root of
          // another type throws ClassCastException at this point.
          return new EnterActivationCodeBinding((ConstraintLayout) rootView, activationCode1, activationCode2, activationCode3, activationCode4, split1, split2, split3);
        }
        }
        }
        }
        }
        }
        }
        // getResourceName turns the numeric ID into its package:type/name form so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private EnterActivationCodeBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull EditText activationCode1, @NonNull EditText activationCode2, @NonNull EditText activationCode3,
            @NonNull EditText activationCode4, @NonNull TextView split1, @NonNull TextView split2,
            @NonNull TextView split3) {
        this.rootLayout = rootLayout;
        this.activationCode1 = activationCode1;
        this.activationCode2 = activationCode2;
        this.activationCode3 = activationCode3;
        this.activationCode4 = activationCode4;
        this.split1 = split1;
        this.split2 = split2;
        this.split3 = split3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
