/*
 * Dagger factory that builds ChatSocketClient from KeyStore2, EnvironmentState and RequestQueue2,
 * the last coming from ApiClientFactory. The singleton scope metadata asks the component to keep
 * one ChatSocketClient. get() resolves the three providers in field order and passes them to
 * newInstance.
 */
package app.chat3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.KeyStore2;
import app.prefs.EnvironmentState;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SocketClientFactory implements Factory<ChatSocketClient> {
    /**
     * The three providers stay unresolved until get(); their field order matches the parameter
     * order of the constructor and of newInstance.
     */
    public final Provider<KeyStore2> applicationKeyStoreProvider;
    public final Provider<EnvironmentState> environmentStateProvider;
    public final Provider<RequestQueue2> apiRequestQueueProvider;

    public SocketClientFactory(Provider<KeyStore2> applicationKeyStoreProvider, Provider<EnvironmentState> environmentStateProvider, Provider<RequestQueue2> apiRequestQueueProvider) {
        this.applicationKeyStoreProvider = applicationKeyStoreProvider;
        this.environmentStateProvider = environmentStateProvider;
        this.apiRequestQueueProvider = apiRequestQueueProvider;
    }

    @Override
    public ChatSocketClient get() {
        return newInstance(this.applicationKeyStoreProvider.get(), this.environmentStateProvider.get(), this.apiRequestQueueProvider.get());
    }

    public static SocketClientFactory create(Provider<KeyStore2> applicationKeyStoreProvider, Provider<EnvironmentState> environmentStateProvider, Provider<RequestQueue2> apiRequestQueueProvider) {
        return new SocketClientFactory(applicationKeyStoreProvider, environmentStateProvider, apiRequestQueueProvider);
    }

    /**
     * Maps the arguments directly onto the ChatSocketClient constructor, so one can be built
     * without the Dagger graph.
     */
    public static ChatSocketClient newInstance(KeyStore2 keyStore2, EnvironmentState environmentState, RequestQueue2 requestQueue2) {
        return new ChatSocketClient(keyStore2, environmentState, requestQueue2);
    }
}
