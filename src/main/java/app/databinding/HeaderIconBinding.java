/*
 * Abstract binding type for the headerIcon layout, holding its label and icon views. Its static
 * inflate and bind helpers pass the headerIcon layout id, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HeaderIconBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView headerLabel;
    @NonNull
    public final android.widget.ImageView icon;

    /**
     * Order is label then icon; HeaderBinding passes slot 2 then slot 1 to match.
     */
    public HeaderIconBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView headerLabel, android.widget.ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLabel = headerLabel;
        this.icon = icon;
    }
    @NonNull
    public static HeaderIconBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; parent and attach flag pass through.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeaderIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates headerIcon and returns its binding, cast to this type.
        return (HeaderIconBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.headerIcon, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static HeaderIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false, so the inflated view is not attached anywhere.
        return (HeaderIconBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.headerIcon, null, false, component);
    }
    public static HeaderIconBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeaderIconBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding over a view already inflated from headerIcon.
        return (HeaderIconBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.headerIcon);
    }
}
