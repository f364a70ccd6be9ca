/*
 * Declares the single TextView and the bindable title String of the headerTitle layout, with
 * factory methods to inflate or bind it. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.headerTitle, using DataBindingUtil's default
 * component when none is passed. getHeaderTitle returns the stored field, and setHeaderTitle is
 * left abstract for the concrete class to mark the view dirty.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.R;

public abstract class HeaderTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;

    /**
     * The concrete class copies this into headerText on its next rebind.
     */
    @Bindable
    public String mHeaderTitle;

    /**
     * headerText comes from slot 1 of the concrete class's bindings array.
     */
    public HeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
    }

    public abstract void setHeaderTitle(@Nullable String headerTitle);

    @Nullable
    public String getHeaderTitle() {
        return mHeaderTitle;
    }

    @NonNull
    public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The returned object is cast to this type, so R.layout.headerTitle must bind to a
        // subclass of it.
        return (HeaderTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.headerTitle, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent container.
        return (HeaderTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.headerTitle, null, false, component);
    }

    public static HeaderTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderTitleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Attaches to an already inflated R.layout.headerTitle view, and the cast depends on that
        // layout.
        return (HeaderTitleBinding)bind(component, view, R.layout.headerTitle);
    }
}
