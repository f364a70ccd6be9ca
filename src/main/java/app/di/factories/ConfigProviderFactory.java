/*
 * Supplies an ActivityNavigator2 built from a HomeConfig. get takes the config from its provider
 * and passes it through provideConfig to NavigatorModule.INSTANCE.provideActivityNavigator. The
 * Singleton scope metadata marks the binding as held once per component, yet this factory itself
 * calls the module on every get.
 */
package app.di.factories;

import app.config2.HomeConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class ConfigProviderFactory implements Factory<ActivityNavigator2> {
    public final Provider<HomeConfig> mvConfigProvider;

    public ConfigProviderFactory(Provider<HomeConfig> mvConfigProvider) {
        this.mvConfigProvider = mvConfigProvider;
    }

    @Override
    public ActivityNavigator2 get() {
        return provideConfig(mvConfigProvider.get());
    }

    public static ConfigProviderFactory create(Provider<HomeConfig> mvConfigProvider) {
        return new ConfigProviderFactory(mvConfigProvider);
    }

    public static ActivityNavigator2 provideConfig(HomeConfig mvConfig) {
        // A null from the module becomes a NullPointerException here instead of reaching callers.
        return Preconditions.checkNotNullFromProvides(NavigatorModule.INSTANCE.provideActivityNavigator(mvConfig));
    }
}
