/*
 * Base bottom sheet that ties a SuccessModalFragment to a Hilt fragment component. On attach it
 * builds one ContextWrapper bound to this fragment and then runs the one-time injection step.
 * getContext and the layout inflater both hand out that wrapper, so lookups made through them
 * resolve against the component. The component manager is created lazily under componentLock and
 * shared by generatedComponent and injection. injectOnce casts this to SuccessModalFragment, so a
 * subclass of any other type fails there.
 */
package app.ui.connect;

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

import com.velmeria.myveeva.shared.ui.connect.SuccessModalFragment;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper and kept afterwards; a non-null value also shows that
     * an earlier attach has run.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context at the same moment the wrapper is built; when true, getContext
     * keeps returning the wrapper after detach.
     */
    public boolean contextFixDisabled;

    /**
     * Does its work only on the first call, so later attaches reuse the same wrapper and flag.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * volatile so that the unlocked first read in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so the two onAttach overloads firing for one attach inject at
     * most once.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach means the fragment outlived its host; if that
        // wrapper's activity is not the new one, the state check fails rather than reusing a stale
        // component.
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
        // Same setup as the Activity overload, without the check against a previous host.
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    public HiltBottomSheetFragment() {
    }

    /**
     * Passes the int unchanged to the superclass constructor.
     */
    public HiltBottomSheetFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Called only from componentManager, once; overriding it changes which manager backs the
     * component.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Detached with the fix enabled returns null like a plain fragment; with the fix disabled
        // the wrapper already exists, because the flag is only set when it is built, so that
        // wrapper is returned even after detach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels obtained through this fragment's default
        // factory pass through the component-aware factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs at most once per instance; it fetches the component as BottomSheetEntryPoint and casts
     * this to SuccessModalFragment, so either cast fails if the types differ.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            BottomSheetEntryPoint entryPoint = (BottomSheetEntryPoint) generatedComponent();
            SuccessModalFragment fragment = (SuccessModalFragment) UnsafeCasts.unsafeCast(this);
            // Only a null check on the component remains; no members are injected
            entryPoint.getClass();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a fresh wrapper so views inflated for this fragment see a
        // context bound to its component, not the bare host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once set, the inner one keeps two
        // threads that both passed the first check from building two managers.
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
