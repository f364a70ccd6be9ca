/*
 * Dagger factory that builds PendingInviteSync from a PendingInviteDao provider and a database
 * provider. Each get reads both providers and passes them to newInstance, which always constructs
 * a new PendingInviteSync.
 */
package app.sync;

import app.data.room.PendingInviteDao;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PendingInviteTransactionsFactory implements Factory<PendingInviteSync> {
    public final Provider<ECDatabase> databaseProvider;
    public final Provider<PendingInviteDao> pendingInviteDaoProvider;

    /**
     * The DAO provider comes first and the database second, the reverse of the field declaration
     * order.
     */
    public PendingInviteTransactionsFactory(Provider<PendingInviteDao> pendingInviteDaoProvider, Provider<ECDatabase> databaseProvider) {
        this.pendingInviteDaoProvider = pendingInviteDaoProvider;
        this.databaseProvider = databaseProvider;
    }

    public static PendingInviteTransactionsFactory create(Provider<PendingInviteDao> pendingInviteDaoProvider, Provider<ECDatabase> databaseProvider) {
        return new PendingInviteTransactionsFactory(pendingInviteDaoProvider, databaseProvider);
    }

    /**
     * Parameter order must match the PendingInviteSync constructor: DAO, then database.
     */
    public static PendingInviteSync newInstance(PendingInviteDao pendingInviteDao, ECDatabase eCDatabase) {
        return new PendingInviteSync(pendingInviteDao, eCDatabase);
    }

    @Override
    public PendingInviteSync get() {
        // Providers are read in constructor order, DAO first.
        return newInstance(this.pendingInviteDaoProvider.get(), this.databaseProvider.get());
    }
}
