/*
 * Dagger factory that builds an EnvironmentViewModel from three injected providers. create wraps
 * the providers in a factory. Each get call pulls a value from every provider and hands them to
 * newInstance, which calls the view model constructor directly. Nothing is cached here, so every
 * get yields a new view model.
 */
package app.viewmodel2;

import app.config.ConfigManager;
import app.config.SignOutManager;
import app.inject.EnvironmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientStateFactory implements Factory<EnvironmentViewModel> {
    public final Provider<ConfigManager> clientConfigRepositoryProvider;

    public final Provider<EnvironmentManager> environmentManagerProvider;

    public final Provider<SignOutManager> userStateAggregatorProvider;

    public ClientStateFactory(Provider<ConfigManager> clientConfigRepositoryProvider,
            Provider<EnvironmentManager> environmentManagerProvider,
            Provider<SignOutManager> userStateAggregatorProvider) {
        this.clientConfigRepositoryProvider = clientConfigRepositoryProvider;
        this.environmentManagerProvider = environmentManagerProvider;
        this.userStateAggregatorProvider = userStateAggregatorProvider;
    }

    @Override
    public EnvironmentViewModel get() {
        // Argument order must match the EnvironmentViewModel constructor: config manager,
        // environment manager, then sign-out manager.
        return newInstance(clientConfigRepositoryProvider.get(), environmentManagerProvider.get(), userStateAggregatorProvider.get());
    }

    public static ClientStateFactory create(Provider<ConfigManager> clientConfigRepositoryProvider,
            Provider<EnvironmentManager> environmentManagerProvider,
            Provider<SignOutManager> userStateAggregatorProvider) {
        return new ClientStateFactory(clientConfigRepositoryProvider, environmentManagerProvider, userStateAggregatorProvider);
    }

    /**
     * Builds the view model from already resolved dependencies, without going through any
     * provider.
     */
    public static EnvironmentViewModel newInstance(ConfigManager clientConfigRepository,
            EnvironmentManager environmentManager, SignOutManager userStateAggregator) {
        return new EnvironmentViewModel(clientConfigRepository, environmentManager, userStateAggregator);
    }
}
