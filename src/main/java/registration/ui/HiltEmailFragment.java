/*
 * Base for configurable fragments with a Parcelable type parameter that attaches a Hilt fragment
 * component. On every attach it wraps the host context once and calls injectComponent. That method
 * checks that the component is an EmailFragmentInjector and that this object is a
 * RegistrationEmailFragment. getContext and onGetLayoutInflater expose the component-aware
 * wrapper, and the default view model factory goes through Hilt. A repeat attach to the same
 * activity reuses the wrapper and skips injection because of the flag.
 */
package registration.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationEmailFragment;
import com.velmeria.myveeva.shared.ui.ConfigurableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltEmailFragment<T extends Parcelable> extends ConfigurableFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * across threads.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;
    /**
     * Copied from the Hilt flag when the wrapper is made. While false, getContext returns null
     * after the fragment's own context becomes null.
     */
    public boolean contextFixDisabled = false;

    private void ensureContextWrapper() {
        // The wrapper is built only on the first call. Later attaches keep it, and the activity
        // check compares against it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            // Checked again under the lock so only one thread creates the manager.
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
            // Set before the checks run, so the block runs at most once per instance, even after a
            // failure.
            this.componentInjected = true;
            // Nothing to inject; the component and the fragment are only type-checked.
            EmailFragmentInjector component = (EmailFragmentInjector) generatedComponent();
            // unsafeCast is unchecked, but the assignment makes the JVM check the type, so a
            // subclass that is not a RegistrationEmailFragment throws ClassCastException.
            RegistrationEmailFragment fragment = (RegistrationEmailFragment) UnsafeCasts.unsafeCast(this);
            // getClass throws NullPointerException when the component is null, so a missing
            // component surfaces at this point.
            component.getClass();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: after detach, the super context is null. If the fix is enabled, the flag is
        // false and this returns null. If it is disabled, the earlier wrapper is returned.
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
        // Inflating with a component wrapper lets views created for this fragment reach its
        // component.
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
        // Throws IllegalStateException if the wrapper from an earlier attach belongs to a
        // different activity. With no wrapper yet, the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectComponent();
    }
}
