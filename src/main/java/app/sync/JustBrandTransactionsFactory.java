/*
 * Dagger factory that builds BrandSync from a single BrandDao provider. get reads the provider
 * once per call and passes the value to newInstance, which always creates a new BrandSync.
 */
package app.sync;

import app.data.room.BrandDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JustBrandTransactionsFactory implements Factory<BrandSync> {
    public final Provider<BrandDao> brandDaoProvider;

    public JustBrandTransactionsFactory(Provider<BrandDao> provider) {
        this.brandDaoProvider = provider;
    }

    public static JustBrandTransactionsFactory create(Provider<BrandDao> provider) {
        return new JustBrandTransactionsFactory(provider);
    }

    public static BrandSync newInstance(BrandDao brandDao) {
        return new BrandSync(brandDao);
    }

    @Override
    public BrandSync get() {
        // Each call reads the DAO provider again, so what is shared depends on that provider's
        // scope.
        return newInstance(this.brandDaoProvider.get());
    }
}
