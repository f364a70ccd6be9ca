/*
 * Abstract base fragment that connects a ManageNotificationsFragment subclass to Hilt. On attach
 * it wraps the base context once and then runs a one-time inject step. That step only type-checks
 * the component and this instance; it assigns nothing. The component manager is created lazily
 * with double-checked locking. getContext and onGetLayoutInflater return Hilt context wrappers,
 * and view models are created through Hilt's fragment factory.
 */
package ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.shared.ui.ActionBarFragment;
import com.velmeria.myveeva.shared.ui.me.ManageNotificationsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ManageNotificationsHiltFragment<T extends Parcelable> extends ActionBarFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Cached wrapper around the base context. The shown code sets it only while it is null and
     * returns it from getContext.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper; it decides whether getContext reports null after the
     * base context is gone.
     */
    public boolean contextFixDisabled = false;
    /**
     * Volatile so that the unlocked read in componentManager sees a manager created on another
     * thread.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Ensures the inject step runs once even if both onAttach overloads fire.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * Overridable factory that componentManager calls once, inside the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists whose activity differs from the newly attached one,
        // so the cached wrapper is never reused with another activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        // Creates the wrapper only while none is cached, and reads the getContext-fix flag from
        // the same superclass context.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking after creation, and the inner check keeps two threads
        // from each building a manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set first, so a repeated attach skips both casts below.
            this.injected = true;
            // The component is only checked for its type; this fragment has no members to inject.
            ManageNotificationsInjector injector = (ManageNotificationsInjector) generatedComponent();
            // UnsafeCasts.unsafeCast is unchecked, so the runtime type check here comes from the
            // explicit ManageNotificationsFragment cast.
            ManageNotificationsFragment fragment = (ManageNotificationsFragment) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With the fix enabled, a fragment without a base context reports null. With it disabled,
        // any wrapper cached by an earlier attach is returned instead.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, with the superclass default passed in as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper built from the inflater, so inflated views see a
        // context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
