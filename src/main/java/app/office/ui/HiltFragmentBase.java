/*
 * Base fragment that ties a fragment to a Hilt fragment component. On attach it builds a
 * component-aware wrapper around the host context once, records the contextFixDisabled flag and
 * runs a one-time injection step. The component manager is created lazily under double-checked
 * locking and backs generatedComponent. getContext and the layout inflater hand out
 * component-aware contexts, and view models default to Hilt's fragment factory.
 */
package app.office.ui;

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
import com.velmeria.myveeva.shared.ui.offices.OfficeDetailsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase<T extends Parcelable> extends ActionBarFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Null until ensureContextWrapper first runs, then reused for the fragment's lifetime.
     * getContext returns it in place of the raw host context.
     */
    public ContextWrapper componentContext;

    /**
     * Set on the first injectFragment call so that later attaches skip that step.
     */
    public boolean injected = false;

    /**
     * Read from the host context when the wrapper is built. When true, getContext keeps returning
     * the stored wrapper even after the host context becomes null.
     */
    public boolean contextFixDisabled = false;

    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built instance
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A first attach passes because the wrapper is still null. A later attach to a different
        // activity fails, because the stored wrapper still resolves to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    private void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the flag, both from the host context at
        // that moment. Later calls change nothing.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook that builds the manager for this fragment. componentManager calls it at
     * most once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectFragment() {
        // Both onAttach overloads call this method, and the flag stops the body from running
        // twice.
        if (!injected) {
            injected = true;
            // Only the component and fragment casts remain; no members are injected here.
            OfficeDetailsInjector injector = (OfficeDetailsInjector) generatedComponent();
            OfficeDetailsFragment fragment = (OfficeDetailsFragment) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a host context this returns null, unless contextFixDisabled is true, in which
        // case it returns the stored wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so Hilt-registered view models come from Hilt and all other
        // view models fall back to the wrapped factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component-aware wrapper, so views it inflates receive that
        // wrapper as their context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }
}
