/*
 * Base for a configurable fragment holding a Parcelable argument of type T that joins Hilt
 * injection. On attach, initializeContext wraps the host context once in a component-aware
 * ContextWrapper, then inject asks the fragment component for its entry point and injects this
 * instance a single time. getContext and onGetLayoutInflater hand out that wrapper instead of the
 * raw context, so lookups and inflated views resolve through the fragment component, whose manager
 * is built lazily and cached.
 */
package app.environment.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.mvde.ui.landing.EngageLandingFragment;
import com.velmeria.myveeva.shared.ui.ConfigurableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase<T extends Parcelable> extends ConfigurableFragment<T> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager cachedComponentManager;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Read from the host context the first time the wrapper is built; when true, getContext keeps
     * returning the cached wrapper even after super.getContext() turns null.
     */
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    @Override
    public Context getContext() {
        // After detach the base context is null, so unless the fix is disabled the caller gets
        // null rather than a wrapper of the old host.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach, when the wrapper is still null, or on re-attach to the same
        // activity; any other activity throws, because the cached wrapper would still point at the
        // old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a wrapper makes inflated views see the fragment's component
        // instead of only the activity's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    private void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read lets later calls skip the lock; the second null check inside stops two
        // threads that both saw null from each building a manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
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

    public void inject() {
        // The flag is set before injecting, so a second onAttach overload or a repeat attach does
        // not inject again.
        if (!this.injected) {
            this.injected = true;
            ((EngageLandingFragmentEntryPoint) generatedComponent()).injectFragment((EngageLandingFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
