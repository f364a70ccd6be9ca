/*
 * Base for configurable fragments that attaches a Hilt fragment component and injects the
 * fragment's members on attach. Either onAttach overload creates a context wrapper bound to this
 * fragment once, then calls inject. inject gets the entry point from the lazily created component
 * manager and passes the fragment in as an UpgradeFragment. getContext and onGetLayoutInflater
 * hand out wrapped contexts, and the view-model factory is routed through Hilt.
 */
package upgrade.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.mvde.ui.upgrade.UpgradeFragment;
import com.velmeria.myveeva.shared.ui.ConfigurableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseConfigurableFragment<T extends Parcelable>
    extends ConfigurableFragment<T> implements GeneratedComponentManagerHolder {

  /** The base {@link Context} for the {@link FragmentComponentManager} that is set once. */
  public ContextWrapper contextWrapper;

  /** Whether or not the fix for {@link Fragment#getContext()} is disabled. */
  public boolean disableGetContextFix = false;

  /** The full {@link FragmentComponentManager} for the current {@link #contextWrapper}. */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor guarding the one-time creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps members from being injected more than
   * once.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built first, so a getContext call made during inject returns it.
    createContextWrapperIfNeeded();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper already made for one activity must not be reused under another. Reattaching to a
    // different activity fails here with IllegalStateException, while reattaching to the same
    // activity passes.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createContextWrapperIfNeeded();
    inject();
  }

  private void createContextWrapperIfNeeded() {
    // Only the first call creates the wrapper; later attaches reuse it, which the activity check
    // in onAttach(Activity) relies on.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, alongside the wrapper, and fixes how getContext behaves while the fragment is
      // detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called by componentManager only while no manager exists; a subclass may override it to supply
   * a different manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      UpgradeFragmentEntryPoint entryPoint =
          ((UpgradeFragmentEntryPoint) generatedComponent());
      // Throws ClassCastException unless this fragment is actually an UpgradeFragment.
      UpgradeFragment unsafeCast =
          (UpgradeFragment) UnsafeCasts.unsafeCast(this);
      // Through this entry-point method the component fills the fragment's injected fields.
      entryPoint.injectUpgradeFragment(unsafeCast);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field plus the inner check under componentLock ensure that racing callers end
    // up with one shared manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null. With the fix enabled this returns null. With it
    // disabled, execution falls through and the wrapper from an earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    createContextWrapperIfNeeded();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested by this fragment go through Hilt's factory, with the default factory
    // as fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Clones the inflater with a context wrapper bound to this fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext leaves the parent inflater untouched, so only inflation for this fragment
    // sees the wrapped context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
