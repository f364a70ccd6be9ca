/*
 * Gives a DialogFragment the Hilt wiring it needs: a lazily built FragmentComponentManager, a
 * context wrapper bound to this fragment, and a one-time injection step. Both onAttach overloads
 * first set up the wrapper and then call injectFragment, so the component is requested only after
 * the fragment has a context. getContext and onGetLayoutInflater hand out the wrapped context. The
 * default view-model factory is routed through Hilt's fragment factories.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectedDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper hiltContext;
    /**
     * Keeps injectFragment to a single run even though onAttach can be called more than once.
     */
    public boolean injected = false;
    /**
     * getContext reads this flag to choose between returning null and returning the stored wrapper
     * once the fragment has no framework context.
     */
    public boolean fragmentGetContextFixDisabled = false;

    public InjectedDialogFragment() {
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before injectFragment so the wrapper and the fix flag are set by the time the
        // component is requested.
        ensureContextWrapper();
        injectFragment();
    }

    public InjectedDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContextWrapper() {
        // Built only once; later attaches reuse the first wrapper, which onAttach(Activity) checks
        // still belongs to the same activity.
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checks first without the lock for the common case, then again inside it, so concurrent
        // first calls build only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook that componentManager calls at most once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectFragment() {
        if (!this.injected) {
            // Set before the component lookup, so a failure there is not retried on a later
            // attach.
            this.injected = true;
            WebviewDialogInjector injector = (WebviewDialogInjector) generatedComponent();
            WebviewDialogFragment fragment = (WebviewDialogFragment) UnsafeCasts.unsafeCast(this);
            // Fails fast when the component is missing; no members are injected here.
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext is null. Unless the fix is disabled, this method then
        // returns null instead of the stale wrapper; with the flag set, it falls through and
        // returns the wrapper kept from attach.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's standard factory to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt-wrapped context, so views inflated for this dialog
        // resolve against the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.hiltContext;
        // Allows a repeat attach only to the same activity the first wrapper was built for; any
        // other activity fails the state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
