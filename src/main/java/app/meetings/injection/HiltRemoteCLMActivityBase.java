/*
 * Injects an AppCompatActivity as a RemoteCLMActivity through RemoteCLMActivityInjector and
 * manages its Hilt SavedStateHandle holder. Both constructors register a context-available
 * listener that performs the one-time injection; onCreate then fetches the holder from the lazily
 * created ActivityComponentManager, and onDestroy clears it. The default view model factory is
 * wrapped so Hilt can build view models for this activity.
 */
package app.meetings.injection;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.mvde.ui.meetings.RemoteCLMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltRemoteCLMActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManagerInstance;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public SavedStateHandleHolder savedStateHandleHolder;

   public HiltRemoteCLMActivityBase() {
      this.registerContextListener();
   }

   /**
    * Both constructors register the listener, so injection is set up whichever one a subclass
    * calls.
    */
   public HiltRemoteCLMActivityBase(int contentLayoutId) {
      super(contentLayoutId);
      this.registerContextListener();
   }

   private void registerContextListener() {
      // ComponentActivity notifies these listeners at the start of its onCreate, so injection
      // happens inside super.onCreate, before initSavedStateHandle runs.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltRemoteCLMActivityBase.this.injectActivity();
         }
      });
   }

   private void initSavedStateHandle() {
      this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // An invalid holder gets this activity's default view model creation extras; a valid one
      // keeps what it already has.
      if (this.savedStateHandleHolder.isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   /**
    * injected is set before the call, so the listener firing again cannot inject twice; the cast
    * requires this to be a RemoteCLMActivity.
    */
   public void injectActivity() {
      if (!this.injected) {
         this.injected = true;
         ((RemoteCLMActivityInjector)this.generatedComponent()).injectRemoteCLMActivity(UnsafeCasts.<RemoteCLMActivity>unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, by which point the listener has injected the activity.
      this.initSavedStateHandle();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The holder is null if onCreate never reached initSavedStateHandle, so the check avoids
      // clearing a missing holder.
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }

   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking over the volatile field creates a single manager per activity even
      // if several threads ask at once.
      if (this.componentManagerInstance == null) {
         synchronized(this.componentLock) {
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = this.createComponentManager();
            }
         }
      }

      return this.componentManagerInstance;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }
}
