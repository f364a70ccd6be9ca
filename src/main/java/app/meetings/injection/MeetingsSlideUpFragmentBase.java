/*
 * Injects a bottom sheet dialog fragment as a MeetingsSlideUpFragment through
 * MeetingsSlideUpInjector on its first attach, using a Hilt component that componentManager
 * creates lazily. Attach wraps the host context with this fragment before injecting. The wrapper
 * is kept, served by getContext and compared with the activity on each later onAttach(Activity),
 * while the layout inflater is cloned around a fresh wrapper of its own.
 */
package app.meetings.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velmeria.myveeva.mvde.ui.meetings.MeetingsSlideUpFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MeetingsSlideUpFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until ensureContextWrapper first runs; nothing here resets it, so it outlives a detach.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled = false;
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public MeetingsSlideUpFragmentBase() {
        super();
    }
    public MeetingsSlideUpFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }
    @CallSuper
    @Override
    public void onAttach(Context context) {
        // The AndroidX super call normally routes to onAttach(Activity) when an activity hosts the
        // fragment, so these two calls mostly find their work already done.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The local copy is the wrapper from any earlier attach; null means there is nothing to
        // compare, otherwise its activity must be the one attaching now.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
    /**
     * The unchecked cast only holds if this instance is a MeetingsSlideUpFragment, and the
     * component must implement MeetingsSlideUpInjector.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((MeetingsSlideUpInjector) generatedComponent()).injectMeetingsSlideUpFragment(UnsafeCasts.<MeetingsSlideUpFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public Context getContext() {
        // Detached with the fix enabled gives null; with it disabled the old wrapper is returned
        // even though no host context is present.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    /**
     * Used to return hilt default view model factories
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater =
                super.onGetLayoutInflater(savedInstanceState);
        // The inflater's own context is wrapped with this fragment, so views inflated through it
        // can find the fragment rather than just the activity.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
