package app.sync;

import app.data.room.BrandDao;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BrandRepository; a new repository is built on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrandTransactionsFactory implements Factory<BrandRepository> {
    public final Provider<BrandDao> brandDaoProvider;
    public final Provider<ECDatabase> databaseProvider;
    public final Provider<BrandSync> justBrandTransactionsProvider;
    public final Provider<ContactRepository> personTransactionsProvider;

    /**
     * Argument order is database, dao, BrandSync, contacts, and it must match create and
     * newInstance.
     */
    public BrandTransactionsFactory(Provider<ECDatabase> provider, Provider<BrandDao> provider2, Provider<BrandSync> provider3, Provider<ContactRepository> provider4) {
        this.databaseProvider = provider;
        this.brandDaoProvider = provider2;
        this.justBrandTransactionsProvider = provider3;
        this.personTransactionsProvider = provider4;
    }

    public static BrandTransactionsFactory create(Provider<ECDatabase> provider, Provider<BrandDao> provider2, Provider<BrandSync> provider3, Provider<ContactRepository> provider4) {
        return new BrandTransactionsFactory(provider, provider2, provider3, provider4);
    }

    public static BrandRepository newInstance(ECDatabase eCDatabase, BrandDao brandDao, BrandSync brandSync, ContactRepository contactRepository) {
        return new BrandRepository(eCDatabase, brandDao, brandSync, contactRepository);
    }

    @Override
    public BrandRepository get() {
        // BrandSync comes from its own provider, so whether it is shared with other repositories
        // depends on that provider.
        return newInstance(this.databaseProvider.get(), this.brandDaoProvider.get(), this.justBrandTransactionsProvider.get(), this.personTransactionsProvider.get());
    }
}
