/*
 * Dagger factory that builds ContactRepository from the database, HCP, rep, group, brand and
 * common-HCP DAOs, and BrandSync. Each get reads all seven providers and passes them to
 * newInstance, which always constructs a new repository. Within this document, ContactRepository
 * depends on BrandSync, which needs only BrandDao, and BrandRepository in turn depends on
 * ContactRepository, so there is no provider cycle.
 */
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PersonTransactionsFactory implements Factory<ContactRepository> {
    /**
     * Despite its name, this provider supplies BrandSync, not BrandRepository.
     */
    public final Provider<BrandSync> brandTransactionsProvider;
    public final Provider<BrandDao> brandDaoProvider;
    public final Provider<CommonHcpDao> commonHcpDaoProvider;
    public final Provider<ECDatabase> databaseProvider;
    public final Provider<GroupDao> groupDaoProvider;
    public final Provider<HcpDao2> hcpDaoProvider;
    public final Provider<RepDao2> repDaoProvider;

    /**
     * Parameters map by position: database, HcpDao2, RepDao2, GroupDao, BrandDao, CommonHcpDao,
     * BrandSync.
     */
    public PersonTransactionsFactory(Provider<ECDatabase> databaseProvider, Provider<HcpDao2> hcpDaoProvider, Provider<RepDao2> repDaoProvider, Provider<GroupDao> groupDaoProvider, Provider<BrandDao> brandDaoProvider, Provider<CommonHcpDao> commonHcpDaoProvider, Provider<BrandSync> brandTransactionsProvider) {
        this.databaseProvider = databaseProvider;
        this.hcpDaoProvider = hcpDaoProvider;
        this.repDaoProvider = repDaoProvider;
        this.groupDaoProvider = groupDaoProvider;
        this.brandDaoProvider = brandDaoProvider;
        this.commonHcpDaoProvider = commonHcpDaoProvider;
        this.brandTransactionsProvider = brandTransactionsProvider;
    }

    public static PersonTransactionsFactory create(Provider<ECDatabase> databaseProvider, Provider<HcpDao2> hcpDaoProvider, Provider<RepDao2> repDaoProvider, Provider<GroupDao> groupDaoProvider, Provider<BrandDao> brandDaoProvider, Provider<CommonHcpDao> commonHcpDaoProvider, Provider<BrandSync> brandTransactionsProvider) {
        return new PersonTransactionsFactory(databaseProvider, hcpDaoProvider, repDaoProvider, groupDaoProvider, brandDaoProvider, commonHcpDaoProvider, brandTransactionsProvider);
    }

    /**
     * Argument order must match the ContactRepository constructor and stays aligned with create
     * and get.
     */
    public static ContactRepository newInstance(ECDatabase eCDatabase, HcpDao2 hcpDao2, RepDao2 repDao2, GroupDao groupDao, BrandDao brandDao, CommonHcpDao commonHcpDao, BrandSync brandSync) {
        return new ContactRepository(eCDatabase, hcpDao2, repDao2, groupDao, brandDao, commonHcpDao, brandSync);
    }

    @Override
    public ContactRepository get() {
        // Each provider is read once per call in constructor order; an exception from any one
        // stops construction.
        return newInstance(this.databaseProvider.get(), this.hcpDaoProvider.get(), this.repDaoProvider.get(), this.groupDaoProvider.get(), this.brandDaoProvider.get(), this.commonHcpDaoProvider.get(), this.brandTransactionsProvider.get());
    }
}
