/*
 * Base for a bottom sheet dialog fragment that takes part in Hilt injection. On attach it wraps
 * the host context, then injects this instance, as an ExperienceRatingFragment, through
 * FragmentInjector. The component comes from a FragmentComponentManager that is built lazily under
 * a lock and then cached. getContext and onGetLayoutInflater hand out the wrapped context, so
 * lookups made through it see the fragment's component. getDefaultViewModelProviderFactory routes
 * view models through Hilt's factory.
 */
package app.ui.wrappers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and reused afterwards, so any later attach must come from the same
     * activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read when the wrapper is built; it decides what getContext returns once the fragment has no
     * host context.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile for the unlocked first check in componentManager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltBottomSheetFragment() {
        contextFixDisabled = false;
        componentLock = new Object();
        injected = false;
    }

    public HiltBottomSheetFragment(final int contentLayoutId) {
        super(contentLayoutId);
        contextFixDisabled = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    @CallSuper
    public void onAttach(final Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists for a different activity, since
        // the reused wrapper would still point at the old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext to get the raw host context rather than the wrapper that this
            // class's override returns.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Runs the generated member injection only once per instance.
    public void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting, so the other attach overload and any later attaches skip
            // injection.
            this.injected = true;
            ((FragmentInjector)this.generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix active, a fragment without a host context reports null, as a plain fragment
        // does; with the fix disabled, the existing wrapper is returned instead.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a wrapper lets views inflated by this fragment reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
