/*
 * Dagger factory that builds NotificationRepository from a NotificationDao, a ContactRepository
 * and the database. Each get reads all three providers and passes them to newInstance, which
 * always constructs a new repository.
 */
package app.sync;

import app.data.room.NotificationDao;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationTransactionsFactory implements Factory<NotificationRepository> {
    public final Provider<ECDatabase> appDatabaseProvider;
    public final Provider<NotificationDao> notificationDaoProvider;
    /**
     * Despite its name, this provider supplies ContactRepository.
     */
    public final Provider<ContactRepository> personTransactionsProvider;

    /**
     * Parameters map by position: NotificationDao, ContactRepository, then the database, which is
     * stored in appDatabaseProvider.
     */
    public NotificationTransactionsFactory(Provider<NotificationDao> provider, Provider<ContactRepository> provider2, Provider<ECDatabase> provider3) {
        this.notificationDaoProvider = provider;
        this.personTransactionsProvider = provider2;
        this.appDatabaseProvider = provider3;
    }

    public static NotificationTransactionsFactory create(Provider<NotificationDao> provider, Provider<ContactRepository> provider2, Provider<ECDatabase> provider3) {
        return new NotificationTransactionsFactory(provider, provider2, provider3);
    }

    public static NotificationRepository newInstance(NotificationDao notificationDao, ContactRepository contactRepository, ECDatabase eCDatabase) {
        return new NotificationRepository(notificationDao, contactRepository, eCDatabase);
    }

    @Override
    public NotificationRepository get() {
        // Provider reads follow newInstance's order: DAO, contacts, database.
        return newInstance(this.notificationDaoProvider.get(), this.personTransactionsProvider.get(), this.appDatabaseProvider.get());
    }
}
