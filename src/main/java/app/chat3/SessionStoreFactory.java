/*
 * Dagger factory producing the RequestHeaders that ApiClientFactory injects into RequestQueue2,
 * built from ConfigState and KeyStore2, the same two inputs that ErrorHandler is built from.
 */
package app.chat3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.KeyStore2;
import app.prefs.ConfigState;

/**
 * Empty scope metadata marks this binding as unscoped, so each injection point that asks for
 * RequestHeaders gets its own instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionStoreFactory implements Factory<RequestHeaders> {
    public final Provider<ConfigState> configStateProvider;
    public final Provider<KeyStore2> keyStoreProvider;

    public SessionStoreFactory(Provider<ConfigState> provider, Provider<KeyStore2> provider2) {
        this.configStateProvider = provider;
        this.keyStoreProvider = provider2;
    }

    @Override
    public RequestHeaders get() {
        // Resolves config state and key store on every call and builds a new RequestHeaders from
        // them.
        return newInstance(this.configStateProvider.get(), this.keyStoreProvider.get());
    }

    public static SessionStoreFactory create(Provider<ConfigState> provider, Provider<KeyStore2> provider2) {
        return new SessionStoreFactory(provider, provider2);
    }

    /**
     * Forwards both arguments to the RequestHeaders constructor unchanged, so one can be built
     * outside the graph.
     */
    public static RequestHeaders newInstance(ConfigState configState, KeyStore2 keyStore2) {
        return new RequestHeaders(configState, keyStore2);
    }
}
