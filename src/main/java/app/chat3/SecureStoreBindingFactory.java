/*
 * Dagger factory producing the ErrorHandler that ApiClientFactory injects into RequestQueue2,
 * built from ConfigState and KeyStore2. get() resolves both providers and hands them to
 * newInstance, which calls the ErrorHandler constructor with them in that order.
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
 * Singleton scope here means the component reuses one ErrorHandler rather than this
 * factory caching it; get() itself builds a new one on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SecureStoreBindingFactory implements Factory<ErrorHandler> {
    /**
     * Held unresolved; ConfigState and KeyStore2 are fetched only when get() runs, not when the
     * factory is created.
     */
    public final Provider<ConfigState> configStateProvider;
    public final Provider<KeyStore2> keyStoreProvider;

    public SecureStoreBindingFactory(Provider<ConfigState> configStateProvider, Provider<KeyStore2> keyStoreProvider) {
        this.configStateProvider = configStateProvider;
        this.keyStoreProvider = keyStoreProvider;
    }

    @Override
    public ErrorHandler get() {
        return newInstance(this.configStateProvider.get(), this.keyStoreProvider.get());
    }

    /**
     * Static way to wire this factory from two providers; the arguments map one-to-one onto the
     * fields.
     */
    public static SecureStoreBindingFactory create(Provider<ConfigState> configStateProvider, Provider<KeyStore2> keyStoreProvider) {
        return new SecureStoreBindingFactory(configStateProvider, keyStoreProvider);
    }

    public static ErrorHandler newInstance(ConfigState configState, KeyStore2 keyStore2) {
        return new ErrorHandler(configState, keyStore2);
    }
}
