/*
 * Base for Hilt-injected fragments built on ActionBarFragment: on attach it wraps the host context
 * in a Hilt context wrapper, then injects fields once through a lazily built
 * FragmentComponentManager. getContext and the layout inflater both hand out wrappers, so lookups
 * and inflated views go through the fragment component. Both onAttach overloads build the wrapper
 * before injecting.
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
import com.velmeria.myveeva.shared.ui.me.PrivacySettingsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase<T extends Parcelable> extends ActionBarFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;
  /**
   * When true, getContext keeps returning the wrapper even after the base context is gone.
   */
  public boolean contextFixDisabled = false;
  /**
   * Set before injecting, so repeated attaches never inject twice and a failed inject is not
   * retried.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  /**
   * Hilt fragments must override this method because they cannot be attached to multiple
   * activities.
   */
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only checks the wrapped Activity if the contextWrapper was already created.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper)
                == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  private void ensureContextWrapper() {
    // Built only on the first call; later attaches keep the first wrapper and flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public volatile FragmentComponentManager cachedComponentManager;
  /**
   * Used only while building cachedComponentManager; the volatile field lets later reads skip the
   * lock.
   */
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the unlocked read skips locking once set, and the locked re-check stops two
    // threads each creating a manager.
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
   * Creates the component manager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectOnce() {
    if (!injected) {
      injected = true;
      // Expects the component to be a PrivacySettingsFragmentInjector and this instance a
      // PrivacySettingsFragment; otherwise a ClassCastException follows.
      PrivacySettingsFragmentInjector injector = (PrivacySettingsFragmentInjector) generatedComponent();
      PrivacySettingsFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }

  @Override
  public Context getContext() {
    // Once the fragment has no base context this returns null, unless the fix is disabled, in
    // which case the wrapper still comes back.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models can be created, with the default factory as
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a Hilt wrapper of itself, so views it inflates can reach the
    // fragment component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
