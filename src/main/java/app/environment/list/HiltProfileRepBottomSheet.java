/*
 * Bottom-sheet dialog fragment base that gives the signed-out rep profile sheet its Hilt
 * injection. When attached it wraps the host context once in a component-aware ContextWrapper and
 * then injects the fragment through ProfileRepFragmentEntryPoint, guarded by a flag. getContext
 * and onGetLayoutInflater return that wrapper, so lookups and inflated views reach the fragment
 * component. The component manager is built on first use inside a lock and kept.
 */
package app.environment.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velmeria.myveeva.mvde.ui.landing.ProfileRepSignedOutFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltProfileRepBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set from the host context on first wrapper creation; when true, getContext still returns the
     * wrapper after super.getContext() becomes null.
     */
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    public HiltProfileRepBottomSheet() {
    }

    /**
     * Forwards a layout resource id to the superclass constructor.
     */
    public HiltProfileRepBottomSheet(int i) {
        super(i);
    }

    @Override
    public Context getContext() {
        // With no base context after detach, null is returned unless the fix is disabled.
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
        // First attach passes because the wrapper is null; a later attach must carry the same
        // activity the wrapper was built from, or the check throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the fragment's component, so inflated views can use it.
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
        // The volatile unlocked read covers the common case; the check repeated under the lock
        // keeps concurrent first callers from each creating a manager.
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
        // Because the flag flips before injection, calling both onAttach overloads still injects
        // the fragment only once.
        if (!this.injected) {
            this.injected = true;
            ((ProfileRepFragmentEntryPoint) generatedComponent()).inject((ProfileRepSignedOutFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
