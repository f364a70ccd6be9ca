/*
 * Base activity that wires itself into Dagger Hilt. A lazily created ActivityComponentManager
 * supplies the activity component. A context-available listener injects the activity into that
 * component once. The saved-state handle holder is prepared in onCreate and cleared in onDestroy.
 * ViewModel creation goes through Hilt's activity factory, with the default factory as its
 * delegate.
 */
package app.di4;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.mvde.SplashActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseActivity extends AppCompatActivity
        implements
        GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object lock = new Object();

    /**
     * Stays null until onCreate runs initSavedStateHandle, which is why onDestroy checks it first.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /** Guards against injecting more than once. */
    public boolean injected = false;

    public BaseActivity() {
        super();
        registerContextListener();
    }

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        registerContextListener();
    }

    /**
     * Each constructor registers this listener, so injection is tied to the moment the activity's
     * context becomes available rather than to a particular lifecycle override.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandle() {
        // The holder belongs to the component manager; when it is not yet valid it gets the
        // default ViewModel creation extras so that SavedStateHandle-backed ViewModels can be
        // built.
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * The flag makes repeat calls no-ops; the entry point receives this activity cast to
     * SplashActivity, so the concrete subclass must be one.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((SplashActivityEntryPoint) generatedComponent()).inject((SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the component manager and its holder are read only once
        // the activity has been created.
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
     * locked re-check stops two threads from each creating one.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }
}
