/*
 * Bottom-sheet dialog fragment base that joins Hilt injection for the environment selection sheet.
 * At attach it builds one component-aware ContextWrapper around the host context and then runs
 * inject, guarded so it happens once. getContext and the layout inflater both go through that
 * wrapper, so views and lookups reach the fragment component. The component manager behind
 * generatedComponent is created lazily under a lock and cached for the life of the fragment.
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
import com.velmeria.myveeva.mvde.ui.landing.EnvironmentSelectionFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltLandingBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Taken from the host context when the wrapper is first built; when true, getContext returns
     * the cached wrapper even once super.getContext() is null.
     */
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    public HiltLandingBottomSheet() {
    }

    /**
     * Hands a layout resource id to the superclass constructor instead of using the default one.
     */
    public HiltLandingBottomSheet(int i) {
        super(i);
    }

    @Override
    public Context getContext() {
        // Once detached, the base context is null; null is returned then unless the fix is
        // disabled.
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
        // A null wrapper means first attach; otherwise the wrapper's activity must be the one
        // passed in, or the state check throws because the wrapper still refers to the earlier
        // host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this cloned inflater resolve against the fragment's component.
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
        // The volatile field makes the unlocked read safe to publish, and the second check under
        // the lock keeps two racing callers from creating separate managers.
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
        // The flag is raised before the entry point is fetched, so both onAttach overloads
        // together still run this block once.
        if (!this.injected) {
            this.injected = true;
            LandingBottomSheetEntryPoint entryPoint = (LandingBottomSheetEntryPoint) generatedComponent();
            EnvironmentSelectionFragment fragment = (EnvironmentSelectionFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }
}
