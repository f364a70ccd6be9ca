/*
 * Base bottom-sheet fragment that gives its MoreActionsModal subclass a Hilt fragment component.
 * Attaching wraps the host context once and then injects the modal at most once through a
 * MessageInjectionEntryPoint, taken from a component manager created on first use. The wrapped
 * context is what getContext() and the cloned layout inflater expose, and default view models are
 * created through Hilt's factory.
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
import com.velmeria.myveeva.shared.ui.messages.MoreActionsModal;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBottomSheetBaseC extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Taken from the host context when the wrapper is first built; true lets getContext() return
     * the old wrapper once super.getContext() is null.
     */
    public boolean contextFixDisabled = false;
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unsynchronized null check in componentManager() never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before the injection call, so a failing injection is not attempted a second time.
     */
    public boolean injected = false;

    public HiltBottomSheetBaseC() {}

    public HiltBottomSheetBaseC(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper only once. A later host change is not picked up here, which is why
     * onAttach(Activity) checks for it.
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
     * Needs a component implementing MessageInjectionEntryPoint and a MoreActionsModal instance;
     * either cast throws ClassCastException otherwise.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            MessageInjectionEntryPoint entryPoint = (MessageInjectionEntryPoint) generatedComponent();
            MoreActionsModal modal = (MoreActionsModal) UnsafeCasts.unsafeCast(this);
            entryPoint.injectMessageScreen(modal);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: once detached, super.getContext() is null and this returns null, unless the fix
        // is disabled, in which case the wrapper stored at attach time comes back.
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
        // Inflating through this clone gives views the Hilt-wrapped context instead of the plain
        // host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // Calling super first makes super.getContext() available for the wrapper. If super
        // dispatches to onAttach(Activity), the wrapper and injection are already done and the
        // next two calls do nothing.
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
        // If the existing wrapper belongs to a different activity, checkState fails with the
        // message below instead of reusing state tied to the old host.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
