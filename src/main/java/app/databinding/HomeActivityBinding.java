/*
 * Declares the binding type for the home_activity layout: a coordinator root, two spacer frames, a
 * bottom navigation view and one bindable HomeViewModel. The shorter inflate and bind overloads
 * supply DataBindingUtil's default component. The longer ones call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.home_activity and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.R;

import app.chatui.HomeViewModel;

public abstract class HomeActivityBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout homeActivityLayout;

    @NonNull
    public final FrameLayout homeAppbarSpacer;

    @NonNull
    public final View homeBottomNav;

    @NonNull
    public final FrameLayout homeBottomSpacer;

    /**
     * This field is public, so writing it directly bypasses setViewModel and whatever rebind a
     * subclass performs there.
     */
    @Bindable
    public HomeViewModel viewModel;

    public HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout homeActivityLayout, FrameLayout homeAppbarSpacer, View homeBottomNav, FrameLayout homeBottomSpacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeActivityLayout = homeActivityLayout;
        this.homeAppbarSpacer = homeAppbarSpacer;
        this.homeBottomNav = homeBottomNav;
        this.homeBottomSpacer = homeBottomSpacer;
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component overload, which inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException unless the binding created for home_activity extends
        // this type.
        return (HomeActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_activity, null, false, component);
    }

    public static HomeActivityBinding bind(@NonNull View view) {
        // For a view already inflated from home_activity; the default component is supplied.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeActivityBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (HomeActivityBinding) ViewDataBinding.bind(component, view, R.layout.home_activity);
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract: the concrete binding stores the model and triggers the rebind.
     */
    public abstract void setViewModel(@Nullable HomeViewModel paramHomeViewModel);
}
