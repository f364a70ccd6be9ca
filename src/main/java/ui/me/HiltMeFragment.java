/*
 * Connects an ActionBarFragment subclass to Hilt's fragment component and injects it as a
 * MeFragment. On attach it wraps the host context, then calls injectMeFragment on the
 * MeFragmentEntryPoint cast of the component, once only. componentManager lazily builds one
 * FragmentComponentManager that generatedComponent reads through. getContext, the inflater and the
 * ViewModel factory all rely on state set during attach.
 */
package ui.me;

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
import com.velmeria.myveeva.shared.ui.me.MeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Subclasses must call one of the super.onAttach methods!
public abstract class HiltMeFragment<T extends Parcelable> extends ActionBarFragment<T>
        implements GeneratedComponentManagerHolder {

    /**
     * Filled once by attachContextWrapper and never cleared here. The onAttach(Activity) check
     * tests each new activity against it.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so that the unlocked first check in componentManager sees a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    /**
     * Set from the first host context seen, and read by getContext after the host context becomes
     * null.
     */
    public boolean contextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    /**
     * Makes injection happen only once even though both onAttach overloads call injectFragment.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapping comes before injection, so componentContext exists when the component is
        // resolved.
        attachContextWrapper();
        injectFragment();
    }


    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach because componentContext is null. Throws
        // IllegalStateException if a later attach brings a different activity from the one the
        // wrapper resolves to.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        attachContextWrapper();
        injectFragment();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the cache is empty, and the second
        // check stops a racing thread from creating a second manager.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Overridable hook. The default binds a new manager to this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment through the generated component once, on the first attach.
     */
    public void injectFragment() {
        if (injected) {
            return;
        }
        // The flag is set before the cast and inject call, so a repeat attach returns early even
        // if that call throws. The cast throws ClassCastException if the component lacks
        // MeFragmentEntryPoint.
        injected = true;
        ((MeFragmentEntryPoint) this.generatedComponent())
                .injectMeFragment(UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null once the host context is gone unless the fix is disabled. In that case it
        // returns the wrapper created earlier.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        attachContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater =
                super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's context for this fragment and clones the inflater around
        // that new wrapper.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void attachContextWrapper() {
        // Runs its body only while componentContext is null, and reads contextFixDisabled from
        // that same host context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
