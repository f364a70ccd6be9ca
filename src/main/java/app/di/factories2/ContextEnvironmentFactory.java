/*
 * Dagger factory that builds a RatingSubmitter from a Context and an EnvironmentManager. The
 * QualifierMetadata records that the Context dependency carries Hilt's ApplicationContext
 * qualifier. create() only stores the two providers. Each get() resolves both providers at that
 * moment and passes them to newInstance, so every get() yields a new RatingSubmitter and nothing
 * is cached here.
 */
package app.di.factories2;

import android.content.Context;

import app.inject.EnvironmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ContextEnvironmentFactory implements Factory<RatingSubmitter> {
    public final Provider<Context> contextProvider;
    public final Provider<EnvironmentManager> environmentManagerProvider;

    public ContextEnvironmentFactory(Provider<Context> contextProvider, Provider<EnvironmentManager> environmentManagerProvider) {
        this.contextProvider = contextProvider;
        this.environmentManagerProvider = environmentManagerProvider;
    }

    @Override
    public RatingSubmitter get() {
        return newInstance(this.contextProvider.get(), this.environmentManagerProvider.get());
    }

    public static ContextEnvironmentFactory create(Provider<Context> contextProvider, Provider<EnvironmentManager> environmentManagerProvider) {
        return new ContextEnvironmentFactory(contextProvider, environmentManagerProvider);
    }

    /**
     * Static construction path for callers that already hold both values; the parameter order must
     * match the RatingSubmitter constructor, Context first.
     */
    public static RatingSubmitter newInstance(Context context, EnvironmentManager environmentManager) {
        return new RatingSubmitter(context, environmentManager);
    }
}
