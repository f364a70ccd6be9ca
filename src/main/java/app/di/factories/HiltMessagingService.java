/*
 * Base for a Firebase messaging service that injects its own dependencies when created. onCreate
 * calls inject, which gets the component from a lazily built ServiceComponentManager. inject then
 * passes this instance, cast to FCMMessagingService, to FragmentServiceInjector.injectService.
 */
package app.di.factories;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.velmeria.myveeva.shared.services.FCMMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager that
     * another thread published.
     */
    public volatile ServiceComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two threads from both creating one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    // Runs the generated member injection only once per instance.
    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a repeat call is skipped, and so is a retry
            // after a failing injection.
            this.injected = true;
            ((FragmentServiceInjector) this.generatedComponent()).injectService(UnsafeCasts.<FCMMessagingService>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are set before the rest of the
        // creation sequence.
        this.inject();
        super.onCreate();
    }
}
