/*
 * Holds typed references to the views of the call-out verify-code settings layout. The inflate
 * overloads create R.layout.zm_fragment_pbx_setting_callout_verify_code and pass its root to bind.
 * bind looks up a Button, an EditText, a ScrollView and a TextView by id, in that order. It
 * constructs the binding only when all four exist; otherwise it stops with a NullPointerException
 * naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * {@link ViewBinding} class for {@code zm_fragment_pbx_setting_callout_verify_code.xml}.
 *
 */
public final class CalloutVerifyCodeBinding implements ViewBinding {
    
    /**
     * Returned by getRoot. bind casts its argument to LinearLayout, so the bound view must be a
     * LinearLayout or bind throws ClassCastException after the lookups.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final Button btnConfirm;
    
    @NonNull
    public final EditText editVerifyCode;
    
    @NonNull
    public final ScrollView panelOptions;
    
    @NonNull
    public final TextView txtPhoneSecurity;
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    /**
     * Same as the three-argument overload with no parent and no attaching. With no parent to build
     * params for, the root's layout_ attributes from XML are not applied.
     */
    @NonNull
    public static CalloutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflates without attaching so that bind always gets the new root and not the parent. If
     * attachToParent is true, addView then adds the root, which needs a non-null parent.
     */
    @NonNull
    public static CalloutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_callout_verify_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static CalloutVerifyCodeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view not found.
        int id;
        missingId: {
            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.editVerifyCode;
            EditText editVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (editVerifyCode == null) {
                break missingId;
            }
            id = R.id.panelOptions;
            ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
            if (panelOptions == null) {
                break missingId;
            }
            id = R.id.txtPhoneSecurity;
            TextView txtPhoneSecurity = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneSecurity == null) {
                break missingId;
            }
            return new CalloutVerifyCodeBinding((LinearLayout) rootView, btnConfirm, editVerifyCode,
                panelOptions, txtPhoneSecurity);
        }
        // id holds the first id whose lookup returned null. For example, if a layout lacks
        // editVerifyCode, the break comes right after btnConfirm is found and leaves id at
        // R.id.editVerifyCode; panelOptions and txtPhoneSecurity are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    private CalloutVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
            @NonNull EditText editVerifyCode, @NonNull ScrollView panelOptions,
            @NonNull TextView txtPhoneSecurity) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.editVerifyCode = editVerifyCode;
        this.panelOptions = panelOptions;
        this.txtPhoneSecurity = txtPhoneSecurity;
    }
}
