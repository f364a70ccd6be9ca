/*
 * Dagger factory that builds an UpgradeLinkHelper from a HomeConfig, an application Context and an
 * ActivityNavigator2. get() resolves all three providers in that order and passes them to
 * newInstance, which calls the helper's constructor with the same argument order. The order
 * differs from NavigationControllerFactory, which takes the context first.
 */
package app.upgrade2;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.config2.HomeConfig;
import app.di.factories.ActivityNavigator2;

/**
 * The scope metadata is empty, so the binding is unscoped. The qualifier metadata marks the
 * Context as the application context.
 */
@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class UpgradeNavigatorFactory implements Factory<UpgradeLinkHelper> {
    public final Provider<HomeConfig> mvConfigProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ActivityNavigator2> activityServiceProvider;

    public UpgradeNavigatorFactory(
            Provider<HomeConfig> mvConfigProvider,
            Provider<Context> contextProvider,
            Provider<ActivityNavigator2> activityServiceProvider) {
        this.mvConfigProvider = mvConfigProvider;
        this.contextProvider = contextProvider;
        this.activityServiceProvider = activityServiceProvider;
    }

    @Override
    public UpgradeLinkHelper get() {
        // Each call asks every provider anew and returns a distinct helper; no instance is kept
        // between calls.
        return newInstance(
                mvConfigProvider.get(),
                contextProvider.get(),
                activityServiceProvider.get());
    }

    public static UpgradeNavigatorFactory create(
            Provider<HomeConfig> mvConfigProvider,
            Provider<Context> contextProvider,
            Provider<ActivityNavigator2> activityServiceProvider) {
        return new UpgradeNavigatorFactory(
                mvConfigProvider,
                contextProvider,
                activityServiceProvider);
    }

    public static UpgradeLinkHelper newInstance(
            HomeConfig mvConfig,
            Context context,
            ActivityNavigator2 activityService) {
        return new UpgradeLinkHelper(
                mvConfig,
                context,
                activityService);
    }
}
