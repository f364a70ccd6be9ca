/*
 * Binds the brand header layout's brand name and company name text views and holds three variables
 * for it: a Brand, a Spannable label and an Integer label count. Each variable has a getter here
 * that returns its stored field, while each setter is abstract, so a subclass decides how values
 * reach the views. The inflate overloads lead to inflateInternal with R.layout.brand_header. The
 * bind overloads lead to the base bind with that layout, and both use the default component when
 * none is given.
 */
package app.databinding;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.myveeva.shared.R;

public abstract class BrandHeaderBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView brandName;

    @NonNull
    public final TextView companyName;

    @Bindable
    public Brand mBrand;

    @Bindable
    public Spannable mLabelSpannable;

    /**
     * A boxed Integer, so the count may be null until one is set, as well as any int value.
     */
    @Bindable
    public Integer mLabelCount;

    public BrandHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView brandName, TextView companyName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandName = brandName;
        this.companyName = companyName;
    }

    public abstract void setBrand(@Nullable Brand brand);

    @Nullable
    public Brand getBrand() {
        return mBrand;
    }

    public abstract void setLabelSpannable(@Nullable Spannable labelSpannable);

    @Nullable
    public Spannable getLabelSpannable() {
        return mLabelSpannable;
    }

    public abstract void setLabelCount(@Nullable Integer labelCount);

    @Nullable
    public Integer getLabelCount() {
        return mLabelCount;
    }

    @NonNull
    public static BrandHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrandHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through unchanged; with attachToRoot true the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrandHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BrandHeaderBinding2>inflateInternal(inflater
                , R.layout.brand_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BrandHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BrandHeaderBinding2>inflateInternal(inflater
                , R.layout.brand_header, null, false, component);
    }

    public static BrandHeaderBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrandHeaderBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The layout id given here selects the view map for R.layout.brand_header, so the view
        // should come from that layout for the cast to hold.
        return (BrandHeaderBinding2)bind(component, view, R.layout.brand_header);
    }
}
