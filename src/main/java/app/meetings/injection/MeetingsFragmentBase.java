/*
 * Adds Hilt injection to a fragment. Attaching first wraps the host context in a Hilt context
 * wrapper, then injects the fragment's members a single time through a FragmentComponentManager
 * built on first use. The same wrapper is returned by getContext and used to clone the layout
 * inflater, so inflated views see the fragment's component, while ViewModels come from Hilt's
 * default factory.
 */
package app.meetings.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.mvde.ui.meetings.MeetingsFragment;
import com.velmeria.myveeva.shared.ui.ActionBarFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MeetingsFragmentBase<T extends Parcelable> extends ActionBarFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Set when the wrapper is built; while false, getContext yields null if the fragment currently
   * has no host context.
   */
  public boolean contextFixDisabled = false;

  /**
   * Volatile makes the lock-free null check in componentManager observe a manager fully
   * constructed by another thread.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injectOnce, since either onAttach overload may run and each tries to inject.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity, because the existing wrapper would still
    // point at the first one.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  private void ensureContextWrapper() {
    // Later calls keep the first wrapper, so it remains tied to the context present when it was
    // made.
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectOnce() {
    if (injected) {
      return;
    }
    injected = true;
    // Throws ClassCastException unless the fragment's component implements
    // MeetingsFragmentInjector.
    MeetingsFragmentInjector injector = (MeetingsFragmentInjector)this.generatedComponent();
    // Relies on this object being a MeetingsFragment; unsafeCast does not verify the type.
    MeetingsFragment unsafeCasted = UnsafeCasts.unsafeCast(this);
    injector.injectMeetingsFragment(unsafeCasted);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapper, so views inflated through it can find the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
