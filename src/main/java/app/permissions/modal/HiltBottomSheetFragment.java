/*
 * Base bottom-sheet dialog fragment that wires Hilt injection into the fragment lifecycle. On
 * attach, it wraps the host context in a component-aware wrapper once. It then injects its members
 * once, through NotificationModalEntryPoint. The component manager is created lazily. getContext
 * returns the wrapper, and view models and inflaters go through Hilt's fragment factories.
 */
package app.permissions.modal;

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
     * Volatile so that the unlocked null check in componentManager sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Set before the inject call, so repeated onAttach calls never inject twice.
     */
    public boolean injected;
    public final Object componentManagerLock = new Object();
    /**
     * Read once, when the wrapper is first built, and used by getContext to decide what to return
     * after detach.
     */
    public boolean contextFixDisabled = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();

        injectIfNecessary();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, because the cached wrapper and the
        // component belong to the first one.
        Preconditions.checkState(
            componentContext == null
                || FragmentComponentManager.findActivity(this.componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    public HiltBottomSheetFragment() {
        super();
    }

    public HiltBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper only once. Both the wrapper and the flag keep their first values for the
     * life of this fragment.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectIfNecessary() {
        if (!injected) {
            injected = true;
            // Members are injected only once, through the generated entry point.
            ((NotificationModalEntryPoint) generatedComponent())
                .inject(UnsafeCasts.<NotificationPermissionsModal>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // After detach the raw context is null. Unless the fix is disabled, this returns null
        // instead of the stale wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component wrapper, so views inflated for this fragment can
        // reach its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
