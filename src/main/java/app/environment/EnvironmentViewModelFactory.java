/*
 * Builds PinAuthenticator objects for Dagger from a provider of EnvironmentManager. create() wraps
 * the provider, and get() feeds what the provider yields into newInstance, which calls the
 * constructor.
 */
package app.environment;

import app.inject.EnvironmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnvironmentViewModelFactory implements Factory<PinAuthenticator> {
    public final Provider<EnvironmentManager> environmentManagerProvider;

    public EnvironmentViewModelFactory(Provider<EnvironmentManager> environmentManagerProvider) {
        this.environmentManagerProvider = environmentManagerProvider;
    }

    public static EnvironmentViewModelFactory create(Provider<EnvironmentManager> environmentManagerProvider) {
        return new EnvironmentViewModelFactory(environmentManagerProvider);
    }

    public static PinAuthenticator newInstance(EnvironmentManager environmentManager) {
        return new PinAuthenticator(environmentManager);
    }

    @Override
    public PinAuthenticator get() {
        // The provider is resolved on every call and nothing is cached, so each call returns a new
        // PinAuthenticator.
        return newInstance(environmentManagerProvider.get());
    }
}
