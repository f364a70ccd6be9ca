/*
 * Builds MeetingSyncManager from seven providers: three meeting and notification DAOs, a CLM
 * session DAO, ContactRepository, NotificationRepository and the database. The constructor and
 * create store the providers without reading them. Each get reads all seven once and passes them
 * to newInstance, which always constructs a new manager. Unlike several other factories here, the
 * database comes last in every parameter list.
 */
package app.sync;

import app.data.room.ClmSessionDao;
import app.data.room.MeetingDao;
import app.data.room.MeetingRefDao;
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
public final class MeetingTransactionsFactory implements Factory<MeetingSyncManager> {
    public final Provider<ECDatabase> databaseProvider;
    public final Provider<MeetingDao> meetingDaoProvider;
    public final Provider<MeetingRefDao> meetingRefDaoProvider;
    public final Provider<NotificationDao> notificationDaoProvider;
    /**
     * Supplies NotificationRepository, itself built by a factory that needs ContactRepository and
     * the database.
     */
    public final Provider<NotificationRepository> notificationTransactionsProvider;
    /**
     * Despite its name, this provider supplies ContactRepository.
     */
    public final Provider<ContactRepository> personTransactionsProvider;
    /**
     * Supplies ClmSessionDao, despite the field name.
     */
    public final Provider<ClmSessionDao> remoteCLMDaoProvider;

    /**
     * Parameters map by position: MeetingDao, MeetingRefDao, NotificationDao, ClmSessionDao,
     * ContactRepository, NotificationRepository, ECDatabase.
     */
    public MeetingTransactionsFactory(Provider<MeetingDao> provider, Provider<MeetingRefDao> provider2, Provider<NotificationDao> provider3, Provider<ClmSessionDao> provider4, Provider<ContactRepository> provider5, Provider<NotificationRepository> provider6, Provider<ECDatabase> provider7) {
        this.meetingDaoProvider = provider;
        this.meetingRefDaoProvider = provider2;
        this.notificationDaoProvider = provider3;
        this.remoteCLMDaoProvider = provider4;
        this.personTransactionsProvider = provider5;
        this.notificationTransactionsProvider = provider6;
        this.databaseProvider = provider7;
    }

    public static MeetingTransactionsFactory create(Provider<MeetingDao> provider, Provider<MeetingRefDao> provider2, Provider<NotificationDao> provider3, Provider<ClmSessionDao> provider4, Provider<ContactRepository> provider5, Provider<NotificationRepository> provider6, Provider<ECDatabase> provider7) {
        return new MeetingTransactionsFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static MeetingSyncManager newInstance(MeetingDao meetingDao, MeetingRefDao meetingRefDao, NotificationDao notificationDao, ClmSessionDao clmSessionDao, ContactRepository contactRepository, NotificationRepository notificationRepository, ECDatabase eCDatabase) {
        return new MeetingSyncManager(meetingDao, meetingRefDao, notificationDao, clmSessionDao, contactRepository, notificationRepository, eCDatabase);
    }

    @Override
    public MeetingSyncManager get() {
        // Values are read in the same positional order the constructor and newInstance use, ending
        // with the database.
        return newInstance(this.meetingDaoProvider.get(), this.meetingRefDaoProvider.get(), this.notificationDaoProvider.get(), this.remoteCLMDaoProvider.get(), this.personTransactionsProvider.get(), this.notificationTransactionsProvider.get(), this.databaseProvider.get());
    }
}
