/*
 * Base for configurable fragments with a Parcelable type parameter that gives them a Hilt fragment
 * component. On each attach it wraps the host context once and then runs injectComponent. That
 * method checks that the component is a RegistrationFragmentComponent and that this object is a
 * RegistrationEmailCodeFragment. getContext and the layout inflater return the component-aware
 * wrapper, and view models are built through Hilt's default fragment factory. The injected flag
 * and the single wrapper let attach run again for the same activity without repeating work.
 */
package registration.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationEmailCodeFragment;
import com.velmeria.myveeva.shared.ui.ConfigurableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;

public abstract class HiltEmailCodeFragment<T extends Parcelable> extends ConfigurableFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager created under componentLock is seen fully built by threads that skip
     * the lock.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;
    /**
     * Taken from the Hilt flag when the wrapper is first made. While false, getContext yields null
     * once the superclass context is null.
     */
    public boolean contextFixDisabled = false;

    private void ensureContextWrapper() {
        // Runs its body once, so both onAttach overloads and getContext share one wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            // The repeated null check inside the lock keeps two racing threads from creating two
            // managers.
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectComponent() {
        if (!this.componentInjected) {
            // Flag is set first, so this block runs at most once per fragment instance even if it
            // throws.
            this.componentInjected = true;
            // Nothing to inject; the component and the fragment are only type-checked.
            RegistrationFragmentComponent component = (RegistrationFragmentComponent) generatedComponent();
            // unsafeCast is unchecked, but assigning to the declared type makes the JVM check it,
            // so a subclass of another type throws ClassCastException here.
            RegistrationEmailCodeFragment fragment = (RegistrationEmailCodeFragment) UnsafeCasts.unsafeCast(this);
            // getClass throws NullPointerException if the component is null, so a missing
            // component fails here instead of later.
            component.getClass();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: once detached, the super context is null. With the fix enabled, the flag is
        // false and null is returned. With the fix disabled, the old wrapper comes back.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component wrapper so inflated views can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectComponent();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails with IllegalStateException when a second attach brings a different activity than
        // the one already wrapped. On the first attach the wrapper is null and the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectComponent();
    }
}
