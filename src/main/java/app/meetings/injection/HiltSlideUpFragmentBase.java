/*
 * Injects a bottom sheet dialog fragment as a RemoteCLMBottomSheet through
 * RemoteCLMBottomSheetEntryPoint, once, when it first attaches. Each onAttach overload builds a
 * context wrapper holding this fragment, then injects through the Hilt component that
 * componentManager creates lazily under a lock. getContext returns that wrapper, and the view
 * model factory and layout inflater are wrapped so their products reach the same component.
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSlideUpFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   public boolean contextFixDisabled = false;
   public volatile FragmentComponentManager componentManagerInstance;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltSlideUpFragmentBase() {
      super();
   }

   /**
    * Forwards the layout id only; injection state stays untouched until attach, when a host
    * context exists to wrap.
    */
   public HiltSlideUpFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      // On an AndroidX host with an activity, the super call already runs onAttach(Activity),
      // which does both steps; the guards then make these lines no-ops.
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectFragment();
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * Lazy, thread-safe creation: the first caller builds the manager inside the lock, and later
    * callers read the volatile field without locking.
    */
   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManagerInstance == null) {
         synchronized(this.componentLock) {
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = this.createComponentManager();
            }
         }
      }

      return this.componentManagerInstance;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // Checks that a kept wrapper was made for this same activity; attaching to a different one
      // throws with the retained-fragment message.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectFragment();
   }

   /**
    * The component is cast to RemoteCLMBottomSheetEntryPoint and this instance to
    * RemoteCLMBottomSheet; injected is set first, so this body runs at most once.
    */
   public void injectFragment() {
      if (!this.injected) {
         this.injected = true;
         ((RemoteCLMBottomSheetEntryPoint)this.generatedComponent()).injectRemoteCLMBottomSheet(UnsafeCasts.<RemoteCLMBottomSheet>unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null only when detached with the fix enabled; otherwise it makes sure the wrapper
      // exists and returns it instead of the plain host context.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
