/*
 * Gives ProfileEditFragment its Hilt wiring as a DialogFragment base. On attach it first wraps the
 * host context, then asks a lazily created FragmentComponentManager for the component, casts it to
 * EditFragmentEntryPoint and injects the fragment, at most once per instance. getContext, the
 * layout inflater and the default ViewModel factory all go through that same wrapper or component.
 * Injection must run after the wrapper exists, and the wrapper and the context-fix flag are always
 * set together.
 */
package app.ui.profiles;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.shared.ui.profiles.ProfileEditFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt dialog base for {@link ProfileEditFragment}: wraps the context and injects the fragment on attach.
 */
public abstract class HiltDialogFragmentBase extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach, or the first getContext call that gets past the null check, and
     * then reused for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is built. While it is false, getContext returns
     * null once the superclass context is gone.
     */
    public boolean contextFixDisabled = false;
    /**
     * Declared volatile so the unlocked first check in componentManager never sees a half-built
     * manager written by another thread.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the entry point call. The superclass onAttach(Context) also calls
     * onAttach(Activity) when hosted by an activity, so both overrides run, and this flag keeps
     * injection to one pass.
     */
    public boolean injected = false;

    public HiltDialogFragmentBase() {
    }

    public HiltDialogFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Must run after super.onAttach so that super.getContext() is the host context. The null check
     * makes later calls cheap no-ops.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Runs at most once, under componentLock. The method is public and not final, so a subclass
     * can return a different manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, it must belong to this same activity. A fragment kept alive
        // and reattached to a new activity fails this check with an IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    /**
     * The explicit cast to ProfileEditFragment throws ClassCastException unless the concrete
     * instance is that class. The entry point cast likewise requires the component to implement
     * EditFragmentEntryPoint.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((EditFragmentEntryPoint) generatedComponent()).injectEditFragment((ProfileEditFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when detached and the flag is false. With the flag true, it falls
        // through and returns the wrapper even after detach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory, so ViewModels requested through
        // this fragment are created through Hilt, with the original factory as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a wrapper tied to this fragment, built from the inflater's own
        // context, so Hilt views can reach the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
