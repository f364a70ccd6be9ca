/*
 * Dagger factory that supplies the Volley RequestQueue by delegating to
 * NetworkModule.provideRequestQueue with the ApplicationContext-qualified Context. The factory is
 * unscoped, so each get() asks the module again.
 */
package app.chat3;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RequestQueueFactory implements Factory<RequestQueue> {
    public final Provider<Context> contextProvider;

    public RequestQueueFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public RequestQueue get() {
        return provideRequestQueue(this.contextProvider.get());
    }

    public static RequestQueueFactory create(Provider<Context> provider) {
        return new RequestQueueFactory(provider);
    }

    /**
     * checkNotNullFromProvides turns a null result from the module into a NullPointerException at
     * injection time, instead of letting null reach dependents such as ApiClientFactory.
     */
    public static RequestQueue provideRequestQueue(Context context) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRequestQueue(context));
    }
}
