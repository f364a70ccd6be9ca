/*
 * Base activity that attaches a Hilt activity component. Each constructor registers a listener so
 * inject runs when the activity's context becomes available. The component manager is created
 * lazily under a lock. It backs generatedComponent, the view-model factory and the saved-state
 * holder. onCreate sets up that holder and onDestroy clears it. Subclasses must be UpgradeActivity
 * instances, or the cast in inject fails.
 */
package upgrade.di;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.mvde.ui.upgrade.UpgradeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Monitor guarding the one-time creation of componentManager.
   */
  public final Object componentLock = new Object();

  @Nullable public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set on the first inject call, so any later call does nothing.
   */
  public boolean injected = false;

  public BaseActivity() {
    super();
    // Injection is tied to the context-available event rather than run here, because the activity
    // has no context while it is being constructed.
    registerContextListener();
  }

  public BaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandle() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder has no creation extras yet, so it receives the activity's default
    // view-model creation extras; a valid holder keeps its own.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The activity has no members to inject; only the component and the activity types are checked.
      UpgradeActivityEntryPoint entryPoint =
          ((UpgradeActivityEntryPoint) generatedComponent());
      UpgradeActivity unsafeCast =
          (UpgradeActivity) UnsafeCasts.unsafeCast(this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager, so the first call here creates the manager.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is tried for view models of this activity, with the default factory passed as
    // fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate so the holder is set up only once the activity itself is created.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The holder stays null if onCreate never reached initSavedStateHandle, so the check avoids a
    // NullPointerException.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two racing threads from each creating one.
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
   * Called by componentManager only while no manager exists; a subclass may override it to supply
   * a different manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}
