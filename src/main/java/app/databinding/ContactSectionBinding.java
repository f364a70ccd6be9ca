/*
 * Declares the six views and two bindable values of the contactSection layout, and the ways to
 * create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.contactSection, using DataBindingUtil's default
 * component when none is given. bind attaches to a view that is already inflated. The getters
 * return the fields directly, and the setters are abstract so the concrete class can mark views
 * dirty on change.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.R;

public abstract class ContactSectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView commaWithSpace;

    @NonNull
    public final TextView connections;

    @NonNull
    public final TextView contacts;

    @NonNull
    public final TextView headerLabel;

    @NonNull
    public final ImageView iconImg;

    /**
     * The concrete class reads this to drive commaWithSpace, and a null value is treated there as
     * false.
     */
    @Bindable
    public Boolean mHasConnectionsAndContacts;

    /**
     * Shown in iconImg by the concrete class's executeBindings.
     */
    @Bindable
    public Drawable mIcon;

    /**
     * The view arguments come from the concrete class's bindings array. _localFieldCount is the
     * number of observable fields the binding watches.
     */
    public ContactSectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView arrow, TextView commaWithSpace,
            TextView connections, TextView contacts, TextView headerLabel,
            ImageView iconImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.commaWithSpace = commaWithSpace;
        this.connections = connections;
        this.contacts = contacts;
        this.headerLabel = headerLabel;
        this.iconImg = iconImg;
    }

    public abstract void setHasConnectionsAndContacts(@Nullable Boolean hasConnectionsAndContacts);

    @Nullable
    public Boolean getHasConnectionsAndContacts() {
        return mHasConnectionsAndContacts;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    @NonNull
    public static ContactSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component and attaches to root only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ContactSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ContactSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contactSection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ContactSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached to any container.
        return (ContactSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contactSection, null, false, component);
    }

    public static ContactSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactSectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from R.layout.contactSection.
        return (ContactSectionBinding)bind(component, view, R.layout.contactSection);
    }
}
