/*
 * Base for the MessagesFragment action-bar fragment that wires in a Hilt fragment component. On
 * attach it wraps the host context once and then injects the fragment at most once through a
 * MessagesFragmentEntryPoint, from a component manager built on first use. getContext() and the
 * cloned layout inflater return the wrapped context, and the default view-model factory goes
 * through Hilt.
 */
package moreactions;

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
import com.velmeria.myveeva.shared.ui.messages.MessagesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMessagesFragmentBase<T extends Parcelable> extends ActionBarFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Captured alongside the wrapper; when true, getContext() still returns the wrapper after
     * super.getContext() turns null.
     */
    public boolean contextFixDisabled = false;
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the first, lock-free null check in componentManager() sees a completely built
     * manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * First call only. The wrapper stays bound to the first host, which onAttach(Activity)
     * verifies.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: created once, lazily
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
        if (!this.injected) {
            // The flag is set before the call below, so an exception during injection is not
            // followed by a retry. The component must implement MessagesFragmentEntryPoint and
            // this object must be a MessagesFragment, or a cast throws ClassCastException.
            this.injected = true;
            ((MessagesFragmentEntryPoint) generatedComponent()).injectMessagesFragment((MessagesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: after detach this yields null, unless the fix is disabled, in which case the
        // wrapper built at the earlier attach is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper of its own context, so views inflated by this
        // fragment see the Hilt-wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // super goes first so super.getContext() exists when the wrapper is built. If super also
        // reaches onAttach(Activity), the following calls find the work already done.
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @MainThread
    @CallSuper
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper that belongs to another activity makes checkState fail with the message below
        // rather than keep state from the previous host.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
