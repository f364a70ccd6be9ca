/*
 * Base activity for the Zoom meeting screen that connects it to Hilt. The constructor registers a
 * context-available listener that calls inject, and inject gets the activity's component through a
 * lazily created ActivityComponentManager. onCreate links the saved-state holder to that manager
 * and onDestroy clears it. The default view-model factory is wrapped so that Hilt view models
 * resolve from the same component.
 */
package app.zoom.meeting;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.engage.view.ZoomInMeetingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import us.zoom.sdk.NewMeetingActivity;

public abstract class HiltZoomMeetingActivity extends NewMeetingActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked read in componentManager sees a fully built manager without
   * taking the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public HiltZoomMeetingActivity() {
    registerOnContextAvailableListener();
  }

  public final void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock on the common path; the second, under the lock, stops two
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final void initSavedStateHandles() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public void inject() {
    // The flag turns repeated calls into no-ops, so the listener and any direct call run the body
    // only once.
    if (!injected) {
      injected = true;
      ZoomInMeetingEntryPoint entryPoint = (ZoomInMeetingEntryPoint) generatedComponent();
      ZoomInMeetingActivity activity = UnsafeCasts.<ZoomInMeetingActivity>unsafeCast(this);
      // Fails fast when the component is missing.
      entryPoint.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandles();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The holder is still null if onCreate never reached initSavedStateHandles, so the check
    // avoids a NullPointerException during teardown.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
