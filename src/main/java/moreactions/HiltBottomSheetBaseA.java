/*
 * Base bottom-sheet fragment that wires a Hilt fragment component into its AddressBookModal
 * subclass. On attach it wraps the host context once through FragmentComponentManager. It then
 * injects the modal at most once through a MessageDetailEntryPoint taken from a lazily built
 * component manager. getContext() and onGetLayoutInflater() hand out the wrapped context, and
 * view-model creation goes through Hilt's factory.
 */
package moreactions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velmeria.myveeva.shared.ui.messages.AddressBookModal;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBottomSheetBaseA extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Read from the host context at the moment the wrapper is built; when true, getContext() keeps
     * returning that wrapper after super.getContext() becomes null.
     */
    public boolean contextFixDisabled = false;
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injection runs, so injection is not retried even if it throws.
     */
    public boolean injected = false;

    public HiltBottomSheetBaseA() {}

    public HiltBottomSheetBaseA(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call builds the wrapper. Later calls keep it even if the host changes, which
     * is what onAttach(Activity) checks for.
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

    /**
     * The generated component must implement MessageDetailEntryPoint and this object must be an
     * AddressBookModal; otherwise the casts throw ClassCastException.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            MessageDetailEntryPoint entryPoint = (MessageDetailEntryPoint) generatedComponent();
            AddressBookModal modal = (AddressBookModal) UnsafeCasts.unsafeCast(this);
            entryPoint.injectMessageDetail(modal);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: after detach, super.getContext() is null, so null is returned unless the fix is
        // disabled; in that case the wrapper from the earlier attach is returned.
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
        // The clone uses a wrapper around the inflater's own context, so views inflated through
        // this fragment see Hilt's wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // super runs first so that super.getContext() is set before the wrapper is built. super
        // may itself reach onAttach(Activity), and after that the two calls below are no-ops.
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
        // A wrapper already built for another activity makes checkState fail with the message
        // below, because the wrapper and the injected flag would still belong to the old host.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
