/*
 * Base for MeetingNameFragment that injects its fields through Hilt and gives out a wrapped
 * context. On attach, with either overload, it creates the context wrapper once and then calls
 * inject. inject passes this fragment to the MeetingNameFragmentComponent from a
 * FragmentComponentManager built on first use under double-checked locking. getContext returns the
 * cached wrapper, and onGetLayoutInflater clones the inflater into a fresh wrapper, so inflated
 * views also resolve through Hilt.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.mvde.ui.engageMeeting.MeetingNameFragment;
import com.velmeria.myveeva.shared.ui.ConfigurableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for {@link com.velmeria.myveeva.mvde.ui.engageMeeting.MeetingNameFragment}.
 *
 * @param <T> the fragment's configuration type
 */
public abstract class HiltMeetingNameFragmentBase<T extends Parcelable>
    extends ConfigurableFragment<T>
    implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Fixed on the first ensureContextWrapper call. When true, getContext keeps returning the
   * wrapper even after the base context becomes null.
   */
  public boolean fragmentGetContextFixDisabled = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the existing wrapper belongs to another activity; null means this is the first
    // attach, which always passes.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The second null check inside the lock keeps concurrent first calls from building two
    // managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link FragmentComponentManager} for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily creates the Hilt context wrapper around the base context.
  private void ensureContextWrapper() {
    // Private here, so only onAttach and getContext trigger creation, and later calls reuse the
    // first wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean injected = false;
  public void inject() {
    if (!injected) {
      injected = true;
      ((MeetingNameFragmentComponent) generatedComponent())
          .injectMeetingNameFragment(UnsafeCasts.<MeetingNameFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null for a detached fragment unless the fix is disabled, in which case the old
    // wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @SuppressWarnings("deprecation")
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater, not contextWrapper, and builds a new wrapper on every call.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

}
