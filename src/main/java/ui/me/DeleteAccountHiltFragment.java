/*
 * Abstract base fragment that connects a DeleteAccountFragment subclass to Hilt. On attach it
 * wraps the base context once through FragmentComponentManager, then injects once through the
 * component that componentManager builds lazily under a lock. getContext and onGetLayoutInflater
 * both hand out Hilt context wrappers instead of the raw context. The default view model factory
 * is routed through Hilt's fragment factory.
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
import com.velmeria.myveeva.shared.ui.me.DeleteAccountFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DeleteAccountHiltFragment<T extends Parcelable> extends ActionBarFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Cached wrapper around the base context. The shown code sets it only while it is null and
     * returns it from getContext.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the base context together with the wrapper; it decides whether getContext reports
     * null once the base context is gone.
     */
    public boolean contextFixDisabled = false;
    /**
     * Volatile so that the unlocked first check in componentManager sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Guards inject so the fragment is injected once, even though both onAttach overloads call it.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * Overridable factory used only by componentManager, under the lock, for the first request.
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
        // Fails when a wrapper already exists whose activity differs from the one now attaching,
        // so the old wrapper is never reused with a second activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Builds the wrapper from the superclass context only while none is cached, and reads the
     * getContext-fix flag from that same context at that moment.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads from each creating one.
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
        // The flag is set before injecting, so a second attach skips this. The explicit cast
        // requires this instance to be a DeleteAccountFragment.
        if (!this.injected) {
            this.injected = true;
            ((DeleteAccountInjector) generatedComponent()).inject((DeleteAccountFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With the fix enabled (contextFixDisabled false), a fragment without a base context
        // reports null. With the fix disabled, a wrapper cached by an earlier attach is still
        // returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's fragment factory, passing the superclass default along as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The clone gets a wrapper built around the inflater itself, so views inflated through it
        // see a context tied to this fragment.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
