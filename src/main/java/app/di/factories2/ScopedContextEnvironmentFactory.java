/*
 * Dagger factory that builds a MeetingJoinRepository from a Context and an EnvironmentManager. The
 * QualifierMetadata records that the Context dependency carries Hilt's ApplicationContext
 * qualifier. create() only keeps the two providers. get() resolves both each time it runs and
 * calls newInstance, so every call yields a new repository and nothing is cached in this factory.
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
public final class ScopedContextEnvironmentFactory implements Factory<MeetingJoinRepository> {
    public final Provider<Context> contextProvider;
    public final Provider<EnvironmentManager> environmentManagerProvider;

    public ScopedContextEnvironmentFactory(Provider<Context> contextProvider, Provider<EnvironmentManager> environmentManagerProvider) {
        this.contextProvider = contextProvider;
        this.environmentManagerProvider = environmentManagerProvider;
    }

    @Override
    public MeetingJoinRepository get() {
        return newInstance(this.contextProvider.get(), this.environmentManagerProvider.get());
    }

    public static ScopedContextEnvironmentFactory create(Provider<Context> contextProvider, Provider<EnvironmentManager> environmentManagerProvider) {
        return new ScopedContextEnvironmentFactory(contextProvider, environmentManagerProvider);
    }

    /**
     * The arguments go to the MeetingJoinRepository constructor in the same order, Context then
     * EnvironmentManager.
     */
    public static MeetingJoinRepository newInstance(Context context, EnvironmentManager environmentManager) {
        return new MeetingJoinRepository(context, environmentManager);
    }
}
