/*
 * Fragment base that lets Hilt inject a connections fragment. On attach it wraps the host context
 * in a Hilt fragment context wrapper. It then injects members once, through
 * ConnectionsFragmentEntryPoint, taken from a fragment component manager that is built lazily.
 * getContext and the layout inflater are routed through that wrapper, and the default view-model
 * factory is replaced with Hilt's.
 */
package ui.connections;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.shared.ui.ActionBarFragment;
import com.velmeria.myveeva.shared.ui.connections.ConnectionsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltFragment<T extends Parcelable> extends ActionBarFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * The ContextWrapper that has FragmentComponentManager$FragmentContextWrapper context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read once, when the wrapper is first created. When true, getContext keeps returning the
     * wrapper even after super.getContext() becomes null.
     */
    public boolean contextFixDisabled = false;

    /**
     * Created at most once by the double-checked locking in componentManager(). It is volatile so
     * a thread that skips the lock still sees a fully constructed manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectIfNeeded, so repeated onAttach calls from either overload inject only once.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        // The check applies only when a wrapper already exists. Its activity must be the one now
        // passed; for example, attaching to activity B after A makes sameActivity false.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // A mismatch throws, because the wrapper, component and injected members stay tied to the
        // first activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only on first need, from the base context, so later calls reuse the same
            // wrapper; the fix flag is read from that same context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids synchronizing once the manager exists. The second check inside
        // the lock stops two racing threads from each creating one.
        if (this.fragmentComponentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = this.createComponentManager();
                }
            }
        }

        return this.fragmentComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The entry point comes from the fragment component, which componentManager builds on
            // first use. This fragment is cast unchecked to ConnectionsFragment, so an instance of
            // another subclass fails at that call.
            this.injected = true;
            ((ConnectionsFragmentEntryPoint)this.generatedComponent()).injectConnectionsFragment((ConnectionsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context, this returns null unless the fix is disabled, in which case the
        // existing wrapper keeps being returned. Otherwise ensureContextWrapper supplies the
        // wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the default one: view models registered with
        // Hilt are built from the component, and others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a component wrapper makes views inflated through it see the
        // fragment component in their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
