/*
 * Binds the brand page list layout, exposing its RecyclerView and holding one BrandPageViewModel
 * variable. The inflate overloads reach inflateInternal with R.layout.brand_page_list, and the
 * bind overloads reach the base bind with that layout. Both use the default component when none is
 * passed. The setter is abstract and is implemented by BrandPageListBindingImpl.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.BrandPageViewModel;
import com.velmeria.myveeva.shared.R;

public abstract class BrandPageListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView brandPageList;

    /**
     * Stored by the subclass's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    public BrandPageViewModel mViewModel;

    public BrandPageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView brandPageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandPageList = brandPageList;
    }

    public abstract void setViewModel(@Nullable BrandPageViewModel viewModel);

    @Nullable
    public BrandPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BrandPageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrandPageListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrandPageListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BrandPageListBinding>inflateInternal(inflater,
            R.layout.brand_page_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BrandPageListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and detached, so the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<BrandPageListBinding>inflateInternal(inflater,
            R.layout.brand_page_list, null, false, component);
    }

    public static BrandPageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrandPageListBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an already inflated view; the view should come from R.layout.brand_page_list for
        // the cast to hold.
        return (BrandPageListBinding)bind(component, view, R.layout.brand_page_list);
    }
}
