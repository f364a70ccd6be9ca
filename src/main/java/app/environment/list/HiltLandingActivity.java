/*
 * Base activity that ties an AppCompat activity to Hilt. Both constructors register a
 * context-available listener, so inject runs as soon as the activity has a context, ahead of
 * onCreate. onCreate then takes the SavedStateHandleHolder from the component manager and seeds it
 * with the default view-model creation extras when it is invalid; onDestroy clears it. The
 * component manager is created on first use under a lock and reused afterwards.
 */
package app.environment.list;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.mvde.ui.landing.EngageLandingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltLandingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltLandingActivity() {
        // Registering in the constructor is what lets injection happen before onCreate; each
        // constructor has to do it.
        registerContextListener();
    }

    public HiltLandingActivity(int i) {
        super(i);
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltLandingActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandle() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are supplied only while the holder reports itself invalid, so a holder that is
        // already valid keeps its state.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder stays null if onCreate never reached initSavedStateHandle, and clearing is
        // skipped in that case.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field avoids the lock once set, and the inner check
        // keeps concurrent first calls from creating two managers.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // Setting the flag first means any later context callback skips this block.
        if (!this.injected) {
            this.injected = true;
            LandingActivityEntryPoint entryPoint = (LandingActivityEntryPoint) generatedComponent();
            EngageLandingActivity activity = (EngageLandingActivity) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }
}
