/*
 * Base fragment that ties a ConfigurableFragment subclass to Hilt's fragment component. On attach
 * it wraps the host context once, records whether Hilt's getContext fix is turned off, and then
 * resolves the component through a FragmentComponentManager that is built lazily. getContext hands
 * out that same wrapper, and onGetLayoutInflater uses a wrapper as well, so inflated views see
 * Hilt's context. View models come from the default factory after Hilt's factories wrap it. The
 * contextWrapper null check and the injected flag let repeated onAttach calls run without
 * repeating work.
 */
package registration.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationEnterDetailsFragment;
import com.velmeria.myveeva.shared.ui.ConfigurableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltEnterDetailsConfigurableFragment<T extends android.os.Parcelable> extends ConfigurableFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager published under componentLock is visible to threads that read it
     * without taking the lock in componentManager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Stays false until ensureContextWrapper runs. getContext reads it to decide whether a missing
     * host context gives null.
     */
    public boolean contextFixDisabled;
    public final Object componentLock;
    public boolean injected;
    public HiltEnterDetailsConfigurableFragment() {
        contextFixDisabled = false;
        componentLock = new Object();
        injected = false;
    }
    @Override
    @CallSuper
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so super.getContext already returns the host when the wrapper
        // is built.
        this.ensureContextWrapper();
        this.injectFragment();
    }
    @Override
    @CallSuper
    @MainThread
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists and belongs to a different
        // activity, which means the same instance was attached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the second null test inside the lock stops two racing
            // threads from each building a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    public void injectFragment() {
        if (!this.injected) {
            // Set before the component is fetched and cast, so an exception there is not retried
            // on the next attach.
            this.injected = true;
            RegistrationEnterDetailsEntryPoint entryPoint = (RegistrationEnterDetailsEntryPoint)this.generatedComponent();
            RegistrationEnterDetailsFragment fragment = (RegistrationEnterDetailsFragment)UnsafeCasts.unsafeCast(this);
            // nothing is injected here; the entry point is only required to be present
            entryPoint.getClass();
        }
    }
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    @Override
    public Context getContext() {
        // Example: after a detach, super.getContext is null. With the fix on (flag false) this
        // returns null, and with it off the wrapper built earlier is returned.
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
        LayoutInflater from = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that inflation runs through a Hilt context wrapper rather than
        // the bare host context.
        return from.cloneInContext((Context)FragmentComponentManager.createContextWrapper(from, this));
    }
}
