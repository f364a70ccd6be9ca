/*
 * Abstract binding type for the shortLine layout, holding its single line view. Its static inflate
 * and bind helpers pass the shortLine layout id, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ShortLineBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View line;

    /**
     * The lineShortened argument is stored as line; LineBinding passes slot 1.
     */
    public ShortLineBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View lineShortened) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = lineShortened;
    }
    @NonNull
    public static ShortLineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShortLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; parent and attach flag pass through.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShortLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates shortLine and returns its binding, cast to this type.
        return (ShortLineBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.shortLine, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ShortLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false, so the inflated view is not attached anywhere.
        return (ShortLineBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.shortLine, null, false, component);
    }
    public static ShortLineBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShortLineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding over a view already inflated from shortLine.
        return (ShortLineBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.shortLine);
    }
}
