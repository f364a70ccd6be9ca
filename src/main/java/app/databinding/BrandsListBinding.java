/*
 * Base binding type for the brands_list layout, holding its RecyclerView handle. The inflate
 * overloads fill in the default component and parent and end in ViewDataBinding.inflateInternal
 * with the brands_list layout id, while the bind overloads wrap an already inflated view; both
 * return the object cast to this type. It declares no bindable variables, so callers work with it
 * only through brandsList.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeria.myveeva.shared.R;

public abstract class BrandsListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView brandsList;

    public BrandsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView brandsList) {
        // _localFieldCount tells the base class how many observable slots to reserve;
        // BrandsContainerBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandsList = brandsList;
    }

    @NonNull
    public static BrandsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent and no attach, so the caller adds the returned
        // root to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrandsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrandsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the brands_list layout id.
        return ViewDataBinding.<BrandsListBinding>inflateInternal(inflater, R.layout.brands_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BrandsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BrandsListBinding>inflateInternal(inflater, R.layout.brands_list, null, false, component);
    }

    public static BrandsListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from brands_list instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrandsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (BrandsListBinding)bind(component, view, R.layout.brands_list);
    }
}
