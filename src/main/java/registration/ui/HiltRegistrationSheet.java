/*
 * Base bottom-sheet dialog fragment that hooks VerificationFragment into Hilt's fragment
 * component. Attaching first lets the superclass attach, then creates a single context wrapper,
 * then performs a one-time injection via VerificationFragmentInjector. The component comes from a
 * lazily created FragmentComponentManager that is guarded by componentLock. getContext, the cloned
 * layout inflater and the default view-model factory all expose Hilt wrappers rather than the raw
 * host objects.
 */
package registration.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velmeria.myveeva.mvde.ui.registration.VerificationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltRegistrationSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager assigned inside the lock is visible to the unlocked first check
     * in componentManager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Keeps its default false until ensureContextWrapper runs, and getContext reads it to decide
     * whether to return null.
     */
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltRegistrationSheet() {
    }

    /**
     * Hands the content layout id to BottomSheetDialogFragment's constructor.
     */
    public HiltRegistrationSheet(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must follow super.onAttach, because ensureContextWrapper wraps super.getContext.
        ensureContextWrapper();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the instance already has a wrapper for some other
        // activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper != null) {
            return;
        }
        // Runs only once per instance, and the wrapper and the flag are set together.
        this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Rechecks inside the lock so that only one caller creates the manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectFragment() {
        if (!this.injected) {
            // Set first, so a throwing cast or inject is not attempted again on a later attach.
            this.injected = true;
            ((VerificationFragmentInjector) generatedComponent()).injectVerificationFragment((VerificationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host context and the fix on, this gives null. With the fix off, it falls through
        // and returns the existing wrapper.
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
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context for Hilt before cloning, so inflated views get the wrapped
        // context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
