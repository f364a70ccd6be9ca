/*
 * Builds a ClientConfigViewModel for dependency injection. get() asks the stored provider for a
 * ConfigManager on every call and passes it to newInstance, so each call yields a new view model.
 * The constructor and create() only keep the provider; nothing is resolved until get() runs.
 */
package app.clientconfig;

import app.config.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClientConfigViewModelFactory implements Factory<ClientConfigViewModel> {
    public final Provider<ConfigManager> clientConfigRepositoryProvider;

    public ClientConfigViewModelFactory(Provider<ConfigManager> clientConfigRepositoryProvider2) {
        this.clientConfigRepositoryProvider = clientConfigRepositoryProvider2;
    }

    @Override
    public ClientConfigViewModel get() {
        // Whether successive view models share one ConfigManager depends only on how the supplied
        // provider is scoped.
        return newInstance(this.clientConfigRepositoryProvider.get());
    }

    public static ClientConfigViewModelFactory create(Provider<ConfigManager> clientConfigRepositoryProvider2) {
        return new ClientConfigViewModelFactory(clientConfigRepositoryProvider2);
    }

    public static ClientConfigViewModel newInstance(ConfigManager clientConfigRepository) {
        return new ClientConfigViewModel(clientConfigRepository);
    }
}
