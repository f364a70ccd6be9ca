/*
 * Dagger factory that makes an EncryptedSharedPrefsFactory from an application context: create
 * wraps a context provider, and get pulls a context from it and hands it to newInstance, which
 * calls the constructor. Each get call builds a new instance, so the singleton scope named in the
 * annotations is not applied here.
 */
package androidx.security.crypto;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class EncryptedSharedPrefsFactory_Factory implements Factory<EncryptedSharedPrefsFactory> {
    private final Provider<Context> applicationContextProvider;

    @Override
    public EncryptedSharedPrefsFactory get() {
        return newInstance(this.applicationContextProvider.get());
    }

    /**
     * Private, so instances come only through create.
     */
    private EncryptedSharedPrefsFactory_Factory(Provider<Context> provider) {
        this.applicationContextProvider = provider;
    }

    public static EncryptedSharedPrefsFactory_Factory create(Provider<Context> provider) {
        return new EncryptedSharedPrefsFactory_Factory(provider);
    }

    public static EncryptedSharedPrefsFactory newInstance(Context context) {
        return new EncryptedSharedPrefsFactory(context);
    }
}
