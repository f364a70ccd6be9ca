/*
 * Base binding type for the welcome_back_modal layout, exposing five views (a checkmark image, two
 * text labels, an OK button and the root ConstraintLayout) and two bindable values, a plain string
 * and a Spanned text. The inflate overloads supply default component and parent values and end in
 * ViewDataBinding.inflateInternal with the welcome_back_modal id, while the bind overloads wrap an
 * existing view. Subclasses implement the two setters, and the getters return whatever those
 * setters last stored.
 */
package app.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.R;

public abstract class WelcomeBackModalBinding2 extends ViewDataBinding {

    @Bindable
    public String text;
    /**
     * Public, so it can be written directly, but only setSpannedText marks it dirty and requests a
     * rebind; a direct write reaches the screen only on some later rebind.
     */
    @Bindable
    public Spanned spannedText;
    @NonNull
    public final ImageView checkmark;
    @NonNull
    public final TextView inviteSent;
    @NonNull
    public final TextView inviteSentTo;
    @NonNull
    public final Button okButton;
    @NonNull
    public final ConstraintLayout welcomeBackModal;

    public WelcomeBackModalBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView checkmark, TextView inviteSent, TextView inviteSentTo, Button okButton,
                                       ConstraintLayout welcomeBackModal) {
        // _localFieldCount tells the base class how many observable slots to reserve;
        // WelcomeBackModalBindingImpl2 passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkmark = checkmark;
        this.inviteSent = inviteSent;
        this.inviteSentTo = inviteSentTo;
        this.okButton = okButton;
        this.welcomeBackModal = welcomeBackModal;
    }

    @NonNull
    public static WelcomeBackModalBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must add the returned root to its hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WelcomeBackModalBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WelcomeBackModalBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the welcome_back_modal layout id.
        return ViewDataBinding.<WelcomeBackModalBinding2>inflateInternal(inflater, R.layout.welcome_back_modal, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WelcomeBackModalBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WelcomeBackModalBinding2>inflateInternal(inflater, R.layout.welcome_back_modal, null, false, component);
    }

    public static WelcomeBackModalBinding2 bind(@NonNull View view) {
        // Wraps an already inflated welcome_back_modal view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelcomeBackModalBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (WelcomeBackModalBinding2)bind(component, view, R.layout.welcome_back_modal);
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public Spanned getSpannedText() {
        return spannedText;
    }

    public abstract void setText(@Nullable String text);

    /**
     * The implementation in WelcomeBackModalBindingImpl2 stores the value, marks it dirty and
     * requests a rebind, which refreshes inviteSentTo.
     */
    public abstract void setSpannedText(@Nullable Spanned spannedText);
}
