/*
 * Base application that builds the singleton Hilt component and injects the MVDEApplication into
 * it. An ApplicationComponentManager is given a supplier that builds the generated singleton
 * component around an ApplicationContextModule that wraps this application. In onCreate the
 * application is injected through AppComponent before the superclass's onCreate runs.
 */
package app.di4;

import androidx.annotation.CallSuper;

import com.velmeria.myveeva.mvde.MVDEApplication;
import com.velmeria.myveeva.shared.MyVelmeriaApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// Implements application-level components manager (ApplicationComponentManager),
// that create and vend AppComponent
public abstract class BaseApplication extends MyVelmeriaApplication implements GeneratedComponentManagerHolder {
    /**
     * Set before the inject call, so a second call to injectIfNeeded returns without injecting
     * again.
     */
    public boolean injected = false;

    public final ApplicationComponentManager appComponentManager =
            new ApplicationComponentManager(new ComponentSupplier() {

                @Override
                public Object get() {
                    // Called by the manager to build the component; the context module carries
                    // this application as the context that Hilt bindings receive.
                    DaggerAppComponents_AppSingletonComponent.Builder builder = DaggerAppComponents_AppSingletonComponent.builder();
                    builder.applicationContextModule(new ApplicationContextModule(BaseApplication.this));
                    return builder.build();
                }
            });

    @Override
    public GeneratedComponentManager componentManager() {
        return appComponentManager;
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so that injected fields are already set when
        // MyVelmeriaApplication's onCreate runs.
        injectIfNeeded();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return appComponentManager.generatedComponent();
    }

    public final ApplicationComponentManager getAppComponentManager() {
        return appComponentManager;
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((AppComponent)appComponentManager.generatedComponent()).inject((MVDEApplication) UnsafeCasts.unsafeCast(this));
        }
    }
}
