package app.sync;

import app.data.room.BrandDao;
import app.data.room.CommonHcpDao;
import app.data.room.GroupDao;
import app.data.room.HcpDao2;
import app.data.room.RepDao2;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ContactRepository, which needs the database, four DAOs, the common HCP DAO
 * and BrandSync.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PersonTransactionsFactory implements Factory<ContactRepository> {
    public final Provider<BrandSync> brandTransactionsProvider;
    public final Provider<BrandDao> brandDaoProvider;
    public final Provider<CommonHcpDao> commonHcpDaoProvider;
    public final Provider<ECDatabase> databaseProvider;
    public final Provider<GroupDao> groupDaoProvider;
    public final Provider<HcpDao2> hcpDaoProvider;
    public final Provider<RepDao2> repDaoProvider;

    /**
     * Seven providers of distinct types; the parameter order here is the order create, newInstance
     * and the ContactRepository constructor all use.
     */
    public PersonTransactionsFactory(Provider<ECDatabase> provider, Provider<HcpDao2> provider2, Provider<RepDao2> provider3, Provider<GroupDao> provider4, Provider<BrandDao> provider5, Provider<CommonHcpDao> provider6, Provider<BrandSync> provider7) {
        this.databaseProvider = provider;
        this.hcpDaoProvider = provider2;
        this.repDaoProvider = provider3;
        this.groupDaoProvider = provider4;
        this.brandDaoProvider = provider5;
        this.commonHcpDaoProvider = provider6;
        this.brandTransactionsProvider = provider7;
    }

    public static PersonTransactionsFactory create(Provider<ECDatabase> provider, Provider<HcpDao2> provider2, Provider<RepDao2> provider3, Provider<GroupDao> provider4, Provider<BrandDao> provider5, Provider<CommonHcpDao> provider6, Provider<BrandSync> provider7) {
        return new PersonTransactionsFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static ContactRepository newInstance(ECDatabase eCDatabase, HcpDao2 hcpDao2, RepDao2 repDao2, GroupDao groupDao, BrandDao brandDao, CommonHcpDao commonHcpDao, BrandSync brandSync) {
        return new ContactRepository(eCDatabase, hcpDao2, repDao2, groupDao, brandDao, commonHcpDao, brandSync);
    }

    @Override
    public ContactRepository get() {
        // Every get() builds a fresh ContactRepository. Other factories here take
        // ContactRepository as a dependency, so whether they share one instance depends on the
        // provider they are given, not on this factory.
        return newInstance(this.databaseProvider.get(), this.hcpDaoProvider.get(), this.repDaoProvider.get(), this.groupDaoProvider.get(), this.brandDaoProvider.get(), this.commonHcpDaoProvider.get(), this.brandTransactionsProvider.get());
    }
}
