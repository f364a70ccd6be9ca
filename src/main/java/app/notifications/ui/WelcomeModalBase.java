/*
 * Base for a bottom-sheet dialog fragment that joins Hilt's fragment component and injects a
 * WelcomeModal. On attach it creates a fragment-bound context wrapper once, then injects once
 * through the WelcomeModalInjector entry point, taken from a FragmentComponentManager built lazily
 * under a lock. getContext and onGetLayoutInflater hand out the wrapper instead of the host
 * context, and ViewModel creation goes through Hilt's factory. The attach callbacks write
 * componentContext, disableGetContextFix and injected, and the later getters read them.
 */
package app.notifications.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WelcomeModalBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Hilt wrapper around the host context. It is null until an attach callback or getContext first
   * creates it, and is then reused.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked check in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  /**
   * Read from the host context when the wrapper is created. When true, getContext still returns
   * the wrapper after the base context is gone.
   */
  public boolean disableGetContextFix;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so a later attach skips injection.
   */
  public boolean injected = false;

  public WelcomeModalBase() {
    super();
    disableGetContextFix = false;
  }

  public WelcomeModalBase(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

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
    ContextWrapper wrapper = componentContext;
    // Throws if the fragment is attached to an activity other than the one its existing wrapper
    // was built from, since that wrapper would still point at the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  /**
   * Creates the Hilt context wrapper once and reads whether the getContext fix is disabled.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      // super.getContext avoids this class's getContext override, which may return null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock after creation, and the inner check
    // stops two threads that both saw null from building two managers.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectOnce() {
    if (!injected) {
      // The concrete instance must be a WelcomeModal for the cast below to succeed. Because the
      // flag is set first, an exception thrown during injection is not retried.
      injected = true;
      ((WelcomeModalInjector) generatedComponent()).injectHomeWelcomeModal((WelcomeModal) UnsafeCasts.unsafeCast(this));
    }
  }

  // Without a base context this returns null unless the getContext fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Creates the wrapper when getContext is reached before an attach callback has made it, for
    // example from inside super.onAttach.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the fragment's own default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned with a Hilt wrapper as its context, so inflated views can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
