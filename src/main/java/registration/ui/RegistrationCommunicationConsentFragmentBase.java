/*
 * Hilt base for the registration communication-consent fragment, following the same pattern as the
 * advertisement base: it wraps the host context, builds one component manager lazily and injects
 * once on attach through CommunicationConsentFragmentInjector. Both onAttach overloads set up the
 * wrapper before injecting, and the injected flag makes later attaches skip injection. getContext,
 * the layout inflater and the default ViewModel factory are routed through Hilt so that views and
 * ViewModels see this fragment's component.
 */
package registration.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationCommunicationConsentFragment;
import com.velmeria.myveeva.shared.ui.ConfigurableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RegistrationCommunicationConsentFragmentBase<T extends Parcelable> extends ConfigurableFragment<T> implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public RegistrationCommunicationConsentFragmentBase() {
      this.disableGetContextFix = false;
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectFragment();
   }

   @Override
   @MainThread
   @CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // When a wrapper already exists it must belong to the activity now being attached; otherwise
      // checkState throws, because Hilt fragments cannot be moved between activities.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectFragment();
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // Created once only: the wrapper and the context-fix flag both come from the base context
         // present at the first call.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // If the fragment has no base context and the fix is on, the result is null instead of the
      // kept wrapper; turning the fix off keeps returning the wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public void injectFragment() {
      if (!this.injected) {
         // The flag is set before injection begins, so a nested call while injecting returns at
         // once.
         this.injected = true;
         ((CommunicationConsentFragmentInjector)this.generatedComponent()).inject((RegistrationCommunicationConsentFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking on the volatile field: only a missing manager triggers the lock,
      // and the inner check lets just one thread create it.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated here get a context that wraps this fragment, so they can reach its
      // component.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
      // Hilt receives the platform default factory and returns the factory this fragment's
      // ViewModels are created with.
      return DefaultViewModelFactories.getFragmentFactory(this, superFactory);
   }
}
