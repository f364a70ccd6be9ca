/*
 * Base binding type for the header_icon layout, holding a header TextView and an ImageView named
 * icon. Each inflate overload fills in the default component and parent before calling
 * ViewDataBinding.inflateInternal with the header_icon id, and each bind overload wraps an
 * existing view of that layout; results are cast to this type. It has no bindable properties, so
 * callers set text and image through the two view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.R;

public abstract class HeaderIconBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView headerLabel;
    @NonNull
    public final ImageView icon;

    public HeaderIconBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView headerLabel, ImageView icon) {
        // _localFieldCount tells the base class how many observable slots to reserve;
        // HeaderContentBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLabel = headerLabel;
        this.icon = icon;
    }

    @NonNull
    public static HeaderIconBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller places the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderIconBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderIconBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the header_icon layout id.
        return ViewDataBinding.<HeaderIconBinding2>inflateInternal(inflater, R.layout.header_icon, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HeaderIconBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderIconBinding2>inflateInternal(inflater, R.layout.header_icon, null, false, component);
    }

    public static HeaderIconBinding2 bind(@NonNull View view) {
        // Uses the default component and the header_icon layout id to wrap an already inflated
        // view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderIconBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (HeaderIconBinding2)bind(component, view, R.layout.header_icon);
    }
}
