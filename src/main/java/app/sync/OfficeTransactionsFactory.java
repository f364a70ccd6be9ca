package app.sync;

import app.data.room.OfficeDao;
import app.data.room.OfficeMemberDao;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for OfficeRepository; a new repository is built on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OfficeTransactionsFactory implements Factory<OfficeRepository> {
    public final Provider<ECDatabase> databaseProvider;
    public final Provider<OfficeDao> officeDaoProvider;
    public final Provider<OfficeMemberDao> officeMemberDaoProvider;
    public final Provider<ContactRepository> personTransactionsProvider;

    /**
     * Parameter order is database, office dao, member dao, contacts; create and newInstance use
     * the same order.
     */
    public OfficeTransactionsFactory(Provider<ECDatabase> provider, Provider<OfficeDao> provider2, Provider<OfficeMemberDao> provider3, Provider<ContactRepository> provider4) {
        this.databaseProvider = provider;
        this.officeDaoProvider = provider2;
        this.officeMemberDaoProvider = provider3;
        this.personTransactionsProvider = provider4;
    }

    public static OfficeTransactionsFactory create(Provider<ECDatabase> provider, Provider<OfficeDao> provider2, Provider<OfficeMemberDao> provider3, Provider<ContactRepository> provider4) {
        return new OfficeTransactionsFactory(provider, provider2, provider3, provider4);
    }

    public static OfficeRepository newInstance(ECDatabase eCDatabase, OfficeDao officeDao, OfficeMemberDao officeMemberDao, ContactRepository contactRepository) {
        return new OfficeRepository(eCDatabase, officeDao, officeMemberDao, contactRepository);
    }

    @Override
    public OfficeRepository get() {
        // Providers are resolved on each call, so lazy or scoped bindings decide how often the
        // underlying DAOs are built.
        return newInstance(this.databaseProvider.get(), this.officeDaoProvider.get(), this.officeMemberDaoProvider.get(), this.personTransactionsProvider.get());
    }
}
