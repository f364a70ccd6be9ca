/*
 * Hilt base for the registration activity: each constructor registers a listener that injects the
 * activity once its context becomes available, a component manager is created lazily under a lock,
 * and onCreate binds the saved-state handle holder that onDestroy clears. Injection goes through
 * RegistrationActivityComponent, and the injected flag keeps repeated context callbacks from
 * injecting twice.
 */
package registration.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RegistrationBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   public SavedStateHandleHolder savedStateHandleHolder;
   public boolean injected;

   public RegistrationBaseActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // Registering in the constructor puts the listener in place before the framework can report
      // the context as available.
      this.registerContextListener();
   }

   public RegistrationBaseActivity(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            RegistrationBaseActivity.this.injectActivity();
         }
      });
   }

   private void initSavedStateHandle() {
      this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // Creation extras are given to the holder only when it reports itself invalid; otherwise it
      // is left as it is.
      if (this.savedStateHandleHolder.isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void injectActivity() {
      if (!this.injected) {
         // The flag is set before the injector runs, so a reentrant call made during injection
         // does nothing.
         this.injected = true;
         ((RegistrationActivityComponent)this.generatedComponent()).injectActivity((RegistrationActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
      // The platform default factory is handed to Hilt, which builds the factory used to create
      // this activity's ViewModels.
      return DefaultViewModelFactories.getActivityFactory(this, baseFactory);
   }

   @Override
   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, by which point the context listener has already injected the
      // activity.
      this.initSavedStateHandle();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The null check covers a destroy that happens before onCreate assigned the holder.
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }

   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking on the volatile field: the lock is taken only while no manager
      // exists, and the second check stops two threads from each creating one.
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
}
