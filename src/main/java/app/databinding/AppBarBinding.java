/*
 * Binds the app bar layout's views (two frames, an app bar, a logo image and a toolbar) and holds
 * a HomeViewModel variable for them. Every inflate overload ends in inflateInternal with
 * R.layout.app_bar. Every bind overload ends in the base bind with the same layout id. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). Storing the view model is
 * left to a subclass through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.chatui.HomeViewModel;
import com.velmeria.myveeva.shared.R;

public abstract class AppBarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout appBarFrame;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView companyLogo;

    @NonNull
    public final Toolbar toolbarHome;

    @NonNull
    public final FrameLayout toolbarHomeCustom;

    /**
     * Holds whatever the subclass's setViewModel stored; getViewModel returns it as is, and it is
     * null until a model is set.
     */
    @Bindable
    public HomeViewModel mViewModel;

    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout appBarFrame, AppBarLayout appBarLayout, ImageView companyLogo,
        Toolbar toolbarHome, FrameLayout toolbarHomeCustom) {
        // The base class receives the count of observable fields the concrete binding tracks; the
        // view references stay final for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarFrame = appBarFrame;
        this.appBarLayout = appBarLayout;
        this.companyLogo = companyLogo;
        this.toolbarHome = toolbarHome;
        this.toolbarHomeCustom = toolbarHomeCustom;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the view comes back detached, because the two-argument overload passes
        // null and false, so the caller must add the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppBarBinding>inflateInternal(inflater, R.layout.app_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppBarBinding>inflateInternal(inflater, R.layout.app_bar, null, false, component);
    }

    public static AppBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which layout's view map to apply to the given view, so the view
        // is expected to come from R.layout.app_bar.
        return (AppBarBinding)bind(component, view, R.layout.app_bar);
    }
}
