/*
 * Base ActionBarFragment that attaches an InviteFragment to a Hilt fragment component and fills
 * its members. Each attach builds, once, a ContextWrapper bound to this fragment and then triggers
 * injection through InviteFragmentEntryPoint. getContext and the layout inflater both expose that
 * wrapper. The component manager is built lazily under componentLock and reused by every later
 * lookup. The type parameter goes straight to ActionBarFragment.
 */
package app.ui.connect;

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
import com.velmeria.myveeva.shared.ui.connect.InviteFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltGeneratedFragment<T extends Parcelable> extends ActionBarFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Taken from the host context together with the wrapper; when true, getContext still returns
     * the wrapper once the fragment is detached.
     */
    public boolean contextFixDisabled;
    /**
     * Built on first attach and never replaced, so it also tells onAttach that the fragment was
     * attached before.
     */
    public ContextWrapper contextWrapper;
    /**
     * Only the first call creates anything; repeat attaches keep the original wrapper and flag.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * volatile so a thread skipping the lock in componentManager never sees a half-built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before injecting, so when both onAttach overloads run for one attach the fields are
     * filled once.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A leftover wrapper whose activity differs from the new host fails the state check, since
        // the component it holds belongs to the old activity.
        ContextWrapper wrapper = contextWrapper;
        if (wrapper != null) {
            if (FragmentComponentManager.findActivity(wrapper) != activity) {
                Preconditions.checkState(false, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            }
        }
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Same wrapper and injection steps as the Activity overload, minus the host comparison.
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Used once by componentManager; a subclass can override it to supply another manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // With the fix on and no host context this returns null; with it off the wrapper from the
        // last attach is returned instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes the superclass default factory through the component-aware factory for ViewModels
        // requested via this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Casts the component to InviteFragmentEntryPoint and this to InviteFragment, then fills the
     * fields; a fragment of another type fails the cast.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((InviteFragmentEntryPoint) generatedComponent()).injectInviteFragment((InviteFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Rebinds the inflater to a wrapper so inflated views see this fragment's component
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // First unlocked check avoids locking after creation; the locked recheck stops a racing
        // thread from making a second manager.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }
}
