/*
 * Dagger factory that builds OfficeRepository from the database, an OfficeDao, an OfficeMemberDao
 * and ContactRepository. create stores the providers. Each get reads every provider once and
 * passes the values to newInstance, which always calls the constructor, so every call returns a
 * new repository.
 */
package app.sync;

import app.data.room.OfficeDao;
import app.data.room.OfficeMemberDao;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OfficeTransactionsFactory implements Factory<OfficeRepository> {
    public final Provider<ECDatabase> databaseProvider;
    public final Provider<OfficeDao> officeDaoProvider;
    public final Provider<OfficeMemberDao> officeMemberDaoProvider;
    /**
     * Despite its name, this provider supplies ContactRepository.
     */
    public final Provider<ContactRepository> personTransactionsProvider;

    public OfficeTransactionsFactory(Provider<ECDatabase> databaseProvider, Provider<OfficeDao> officeDaoProvider, Provider<OfficeMemberDao> officeMemberDaoProvider, Provider<ContactRepository> personTransactionsProvider) {
        this.databaseProvider = databaseProvider;
        this.officeDaoProvider = officeDaoProvider;
        this.officeMemberDaoProvider = officeMemberDaoProvider;
        this.personTransactionsProvider = personTransactionsProvider;
    }

    public static OfficeTransactionsFactory create(Provider<ECDatabase> databaseProvider, Provider<OfficeDao> officeDaoProvider, Provider<OfficeMemberDao> officeMemberDaoProvider, Provider<ContactRepository> personTransactionsProvider) {
        return new OfficeTransactionsFactory(databaseProvider, officeDaoProvider, officeMemberDaoProvider, personTransactionsProvider);
    }

    /**
     * Argument order mirrors the OfficeRepository constructor: database, office DAO, member DAO,
     * contacts.
     */
    public static OfficeRepository newInstance(ECDatabase eCDatabase, OfficeDao officeDao, OfficeMemberDao officeMemberDao, ContactRepository contactRepository) {
        return new OfficeRepository(eCDatabase, officeDao, officeMemberDao, contactRepository);
    }

    @Override
    public OfficeRepository get() {
        // Providers are read in constructor order; a provider that throws stops construction.
        return newInstance(this.databaseProvider.get(), this.officeDaoProvider.get(), this.officeMemberDaoProvider.get(), this.personTransactionsProvider.get());
    }
}
