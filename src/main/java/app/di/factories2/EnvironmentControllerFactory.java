/*
 * Dagger factory that builds an ExperienceService from one EnvironmentManager. create() only wraps
 * the provider. Each get() reads the provider at call time and hands the value to newInstance, so
 * every get() returns a new service and this factory caches nothing. The empty ScopeMetadata and
 * QualifierMetadata record neither a scope nor a qualifier.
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
public final class EnvironmentControllerFactory implements Factory<ExperienceService> {
    public final Provider<EnvironmentManager> environmentManagerProvider;

    public EnvironmentControllerFactory(Provider<EnvironmentManager> environmentManagerProvider) {
        this.environmentManagerProvider = environmentManagerProvider;
    }

    @Override
    public ExperienceService get() {
        return newInstance(this.environmentManagerProvider.get());
    }

    public static EnvironmentControllerFactory create(Provider<EnvironmentManager> environmentManagerProvider) {
        return new EnvironmentControllerFactory(environmentManagerProvider);
    }

    public static ExperienceService newInstance(EnvironmentManager environmentManager) {
        return new ExperienceService(environmentManager);
    }
}
