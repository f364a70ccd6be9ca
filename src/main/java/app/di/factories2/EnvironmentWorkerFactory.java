/*
 * Dagger factory that builds an IntegratedSurveyService from one EnvironmentManager. create()
 * stores the provider. get() resolves it on each call and constructs through newInstance, so
 * repeated get() calls give separate services and the factory holds no instance. Its empty
 * ScopeMetadata and QualifierMetadata record no scope and no qualifier for the binding.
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
public final class EnvironmentWorkerFactory implements Factory<IntegratedSurveyService> {
    public final Provider<EnvironmentManager> environmentManagerProvider;

    public EnvironmentWorkerFactory(Provider<EnvironmentManager> environmentManagerProvider) {
        this.environmentManagerProvider = environmentManagerProvider;
    }

    @Override
    public IntegratedSurveyService get() {
        return newInstance(this.environmentManagerProvider.get());
    }

    public static EnvironmentWorkerFactory create(Provider<EnvironmentManager> environmentManagerProvider) {
        return new EnvironmentWorkerFactory(environmentManagerProvider);
    }

    public static IntegratedSurveyService newInstance(EnvironmentManager environmentManager) {
        return new IntegratedSurveyService(environmentManager);
    }
}
