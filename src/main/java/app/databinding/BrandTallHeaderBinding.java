/*
 * Declares the binding type for the brand_tall_header layout: four view references, three bindable
 * variables with getters, and static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and casts the
 * result to this type. The overloads without a component pass DataBindingUtil's default component.
 * The variable setters are abstract, so subclasses decide how a new value reaches the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.myveeva.shared.R;

import app.brand.BrandPageViewModel;

public abstract class BrandTallHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView brandName;

    @NonNull
    public final LinearLayoutCompat brandTallHeader;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView nonProprietaryName;

    @Bindable
    protected Brand brand;

    @Bindable
    protected BrandPageViewModel brandViewModel;

    @Bindable
    protected Drawable headerBackground;

    /**
     * Takes views that the subclass has already located. _localFieldCount is passed through to
     * size the base class's observable field slots.
     */
    public BrandTallHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView brandName, LinearLayoutCompat brandTallHeader, TextView companyName, TextView nonProprietaryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandName = brandName;
        this.brandTallHeader = brandTallHeader;
        this.companyName = companyName;
        this.nonProprietaryName = nonProprietaryName;
    }

    @NonNull
    public static BrandTallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrandTallHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. When attachToRoot is true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrandTallHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires that the binding created for this layout id is a subclass of this
        // type. Otherwise it throws ClassCastException.
        return (BrandTallHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.brand_tall_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BrandTallHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BrandTallHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.brand_tall_header, null, false, component);
    }

    public static BrandTallHeaderBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from brand_tall_header, using the default
        // component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrandTallHeaderBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (BrandTallHeaderBinding) ViewDataBinding.bind(component, view, R.layout.brand_tall_header);
    }

    @Nullable
    public Drawable getHeaderBackground() {
        return this.headerBackground;
    }

    /**
     * Abstract: each subclass stores the drawable and schedules the view update itself.
     */
    public abstract void setHeaderBackground(@Nullable Drawable paramDrawable);

    @Nullable
    public Brand getBrand() {
        return this.brand;
    }

    public abstract void setBrand(@Nullable Brand paramBrand);

    @Nullable
    public BrandPageViewModel getBrandViewModel() {
        return this.brandViewModel;
    }

    public abstract void setBrandViewModel(@Nullable BrandPageViewModel paramBrandPageViewModel);
}
