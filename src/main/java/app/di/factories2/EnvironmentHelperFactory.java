/*
 * Dagger factory that builds a SignatureSubmitter from one EnvironmentManager. create() only wraps
 * the provider. Each get() resolves the manager when called and passes it to newInstance, so a new
 * SignatureSubmitter comes back every time and no instance is kept here. The empty scope and
 * qualifier metadata record none of either.
 */
package app.di.factories2;

import app.inject.EnvironmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EnvironmentHelperFactory implements Factory<SignatureSubmitter> {
    public final Provider<EnvironmentManager> environmentManagerProvider;

    public EnvironmentHelperFactory(Provider<EnvironmentManager> environmentManagerProvider) {
        this.environmentManagerProvider = environmentManagerProvider;
    }

    @Override
    public SignatureSubmitter get() {
        return newInstance(this.environmentManagerProvider.get());
    }

    public static EnvironmentHelperFactory create(Provider<EnvironmentManager> environmentManagerProvider) {
        return new EnvironmentHelperFactory(environmentManagerProvider);
    }

    public static SignatureSubmitter newInstance(EnvironmentManager environmentManager) {
        return new SignatureSubmitter(environmentManager);
    }
}
