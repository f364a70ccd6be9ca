/*
 * Base fragment that wires Hilt into an ActionBarFragment. Each onAttach overload wraps the host
 * context once and then runs a one-time injection step. That step obtains the generated component
 * through a lazily built FragmentComponentManager. The wrapped context is what getContext returns
 * and what the layout inflater is cloned with, and ViewModel creation goes through Hilt's fragment
 * factory.
 */
package app.ui.profiles;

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
import com.velmeria.myveeva.shared.ui.profiles.SharedConnectionsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment<T extends Parcelable> extends ActionBarFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * When true, getContext keeps returning the wrapper after the host context is gone; it is read
     * only when the wrapper is first created.
     */
    public boolean disableContextFix = false;
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a later attach brings a different activity than the one behind the existing
        // wrapper, such as a fragment kept across an activity restart.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    private void ensureContextWrapper() {
        // Only the first call builds the wrapper, so repeated attaches keep the same wrapper and
        // the flag read with it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read skips locking once the manager is set; the second check under the lock
        // stops two threads from both creating one.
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

    public void injectOnce() {
        // The flag makes the step run once even though both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            // The entry point is resolved, but no members are injected into the fragment.
            SharedConnectionsInjector injector = (SharedConnectionsInjector) generatedComponent();
            SharedConnectionsFragment fragment = (SharedConnectionsFragment) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null once there is no host context, unless the fix is disabled, in which case
        // the existing wrapper is still returned.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the cloned inflater's context so that views inflated for this fragment resolve
        // through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
