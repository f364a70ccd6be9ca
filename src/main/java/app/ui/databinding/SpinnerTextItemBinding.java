/*
 * Declares the binding for the spinner_text_item layout, which exposes one TextView and no
 * bindable variables. Each inflate and bind overload resolves to the library's inflateInternal or
 * bind with this layout's resource id. Overloads without a component argument substitute the
 * default binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.engage.R;

public abstract class SpinnerTextItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView spinnerTextView;

    public SpinnerTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView spinnerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass supplies the TextView it located by id during mapping.
        this.spinnerTextView = spinnerTextView;
    }

    @NonNull
    public static SpinnerTextItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpinnerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpinnerTextItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no parent layout params apply and the
        // caller must add the returned view.
        return ViewDataBinding.<SpinnerTextItemBinding>inflateInternal(inflater, R.layout.spinner_text_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SpinnerTextItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent; when attachToRoot is true the inflated view is added to root.
        return ViewDataBinding.<SpinnerTextItemBinding>inflateInternal(inflater, R.layout.spinner_text_item, root, attachToRoot, component);
    }

    public static SpinnerTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpinnerTextItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view; the cast holds because
        // this layout id maps to this binding class.
        return (SpinnerTextItemBinding)bind(component, view, R.layout.spinner_text_item);
    }
}
