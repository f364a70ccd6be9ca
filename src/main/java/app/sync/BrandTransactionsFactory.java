/*
 * Dagger factory that builds BrandRepository from four providers. create only wraps the providers.
 * Each call to get pulls one value from every provider and passes them to newInstance, which
 * always calls the constructor, so every get returns a new repository. Whether the dependencies
 * themselves are shared is left to the providers. newInstance also lets code build the repository
 * directly from objects it already holds.
 */
package app.sync;

import app.data.room.BrandDao;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrandTransactionsFactory implements Factory<BrandRepository> {
    public final Provider<BrandDao> brandDaoProvider;
    public final Provider<ECDatabase> databaseProvider;
    /**
     * Despite its name, this provider supplies the BrandSync dependency.
     */
    public final Provider<BrandSync> justBrandTransactionsProvider;
    /**
     * Despite its name, this provider supplies the ContactRepository dependency.
     */
    public final Provider<ContactRepository> personTransactionsProvider;

    public BrandTransactionsFactory(Provider<ECDatabase> databaseProvider, Provider<BrandDao> brandDaoProvider, Provider<BrandSync> justBrandTransactionsProvider, Provider<ContactRepository> personTransactionsProvider) {
        this.databaseProvider = databaseProvider;
        this.brandDaoProvider = brandDaoProvider;
        this.justBrandTransactionsProvider = justBrandTransactionsProvider;
        this.personTransactionsProvider = personTransactionsProvider;
    }

    public static BrandTransactionsFactory create(Provider<ECDatabase> databaseProvider, Provider<BrandDao> brandDaoProvider, Provider<BrandSync> justBrandTransactionsProvider, Provider<ContactRepository> personTransactionsProvider) {
        return new BrandTransactionsFactory(databaseProvider, brandDaoProvider, justBrandTransactionsProvider, personTransactionsProvider);
    }

    /**
     * Parameter order must match the BrandRepository constructor: database, DAO, BrandSync,
     * ContactRepository.
     */
    public static BrandRepository newInstance(ECDatabase eCDatabase, BrandDao brandDao, BrandSync brandSync, ContactRepository contactRepository) {
        return new BrandRepository(eCDatabase, brandDao, brandSync, contactRepository);
    }

    @Override
    public BrandRepository get() {
        // Providers are read in constructor order, and an exception from any of them stops
        // construction before the repository exists.
        return newInstance(this.databaseProvider.get(), this.brandDaoProvider.get(), this.justBrandTransactionsProvider.get(), this.personTransactionsProvider.get());
    }
}
