/*
 * Dagger factory that builds a NetworkErrorHandler from an application Context, an
 * UpgradeLinkHelper and a HomeConfig. get() pulls one value from each provider and hands them to
 * newInstance, which calls the handler's constructor in that same order. create() only wraps the
 * three providers, for use by generated components. The UpgradeLinkHelper it receives is the type
 * UpgradeNavigatorFactory builds.
 */
package app.config2;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.upgrade2.UpgradeLinkHelper;

/**
 * The qualifier metadata marks the Context as the application context. The singleton scope
 * metadata is not enforced here, because this class keeps no instance.
 */
@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
public final class NavigationControllerFactory implements Factory<NetworkErrorHandler> {
    public final Provider<Context> contextProvider;
    public final Provider<UpgradeLinkHelper> upgradeNavigatorProvider;
    public final Provider<HomeConfig> mvConfigProvider;

    public NavigationControllerFactory(
            Provider<Context> contextProvider,
            Provider<UpgradeLinkHelper> upgradeNavigatorProvider,
            Provider<HomeConfig> mvConfigProvider) {
        this.contextProvider = contextProvider;
        this.upgradeNavigatorProvider = upgradeNavigatorProvider;
        this.mvConfigProvider = mvConfigProvider;
    }

    @Override
    public NetworkErrorHandler get() {
        // Nothing is cached here: two calls yield two distinct handlers, each built from fresh
        // provider lookups.
        return newInstance(
                contextProvider.get(),
                upgradeNavigatorProvider.get(),
                mvConfigProvider.get());
    }

    public static NavigationControllerFactory create(
            Provider<Context> contextProvider,
            Provider<UpgradeLinkHelper> upgradeNavigatorProvider,
            Provider<HomeConfig> mvConfigProvider) {
        return new NavigationControllerFactory(
                contextProvider,
                upgradeNavigatorProvider,
                mvConfigProvider);
    }

    public static NetworkErrorHandler newInstance(
            Context context,
            UpgradeLinkHelper upgradeNavigator,
            HomeConfig mvConfig) {
        return new NetworkErrorHandler(
                context,
                upgradeNavigator,
                mvConfig);
    }
}
