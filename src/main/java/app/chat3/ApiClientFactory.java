/*
 * Dagger factory that assembles a RequestQueue2 from six injected dependencies: the Context bound
 * under Hilt's ApplicationContext qualifier, a Volley RequestQueue, EnvironmentState,
 * ErrorHandler, RequestHeaders and ConfigState. The component calls get(), which pulls each
 * dependency from its provider and passes them to newInstance. The static create and newInstance
 * methods let code build the factory or the RequestQueue2 directly.
 */
package app.chat3;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.prefs.ConfigState;
import app.prefs.EnvironmentState;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApiClientFactory implements Factory<RequestQueue2> {
    /**
     * Providers are stored unresolved; nothing is fetched from them until get() runs, so creating
     * the dependencies waits until that call.
     */
    public final Provider<Context> contextProvider;
    public final Provider<RequestQueue> requestQueueProvider;
    public final Provider<EnvironmentState> environmentStateProvider;
    public final Provider<ErrorHandler> apiRequestErrorHandlerProvider;
    public final Provider<RequestHeaders> headerProvider;
    public final Provider<ConfigState> configStateProvider;

    public ApiClientFactory(Provider<Context> provider, Provider<RequestQueue> provider2, Provider<EnvironmentState> provider3, Provider<ErrorHandler> provider4, Provider<RequestHeaders> provider5, Provider<ConfigState> provider6) {
        this.contextProvider = provider;
        this.requestQueueProvider = provider2;
        this.environmentStateProvider = provider3;
        this.apiRequestErrorHandlerProvider = provider4;
        this.headerProvider = provider5;
        this.configStateProvider = provider6;
    }

    /**
     * Resolves the six providers in field order on every call and returns a new RequestQueue2;
     * keeping one instance under the singleton scope is the component's job.
     */
    @Override
    public RequestQueue2 get() {
        return newInstance(this.contextProvider.get(), this.requestQueueProvider.get(), this.environmentStateProvider.get(), this.apiRequestErrorHandlerProvider.get(), this.headerProvider.get(), this.configStateProvider.get());
    }

    public static ApiClientFactory create(Provider<Context> provider, Provider<RequestQueue> provider2, Provider<EnvironmentState> provider3, Provider<ErrorHandler> provider4, Provider<RequestHeaders> provider5, Provider<ConfigState> provider6) {
        return new ApiClientFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Passes the arguments straight to the RequestQueue2 constructor in the same order, so code
     * outside the graph can build one with explicit dependencies.
     */
    public static RequestQueue2 newInstance(Context context, RequestQueue requestQueue, EnvironmentState environmentState, ErrorHandler apiRequestErrorHandler, RequestHeaders headerProvider, ConfigState configState) {
        return new RequestQueue2(context, requestQueue, environmentState, apiRequestErrorHandler, headerProvider, configState);
    }
}
