/*
 * Reads and replaces locally stored pending invites, mapping between PendingInvite models and
 * PendingInviteEntity rows. Both public methods return deferred Rx sources, so DAO work runs only
 * on subscription, on the caller's scheduler. Saving swaps the whole stored set within one
 * database transaction.
 */
package app.sync

import app.data.entity.PendingInviteEntity
import app.data.room.PendingInviteDao
import com.velmeria.engage.framework.core.data.model.PendingInvite
import com.velmeria.engage.framework.core.data.room.ECDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PendingInviteSync @Inject constructor(
    private val pendingInviteDao: PendingInviteDao,
    private val appDatabase: ECDatabase
) {

    fun fetchInvites(): Single<List<PendingInvite>> {
        return Single.fromCallable { loadInvites() }
    }

    fun saveInvites(invites: List<PendingInvite>): Completable {
        // Mapping to entities happens eagerly on the calling thread; only the database write is
        // deferred.
        val inviteEntities = invites.map { PendingInviteEntity.fromPendingInvite(it) }

        return Completable.fromCallable { replaceInvitesInTransaction(inviteEntities) }
    }

    private fun loadInvites(): List<PendingInvite> {
        return pendingInviteDao.getAll()
            .map { it.toPendingInvite() }
    }

    // Replace the existing invites in a transaction
    private fun replaceInvitesInTransaction(invites: List<PendingInviteEntity>) {
        // runInTransaction makes the delete and insert commit together, so a failed insert leaves
        // the old invites in place.
        appDatabase.runInTransaction { replaceInvites(invites) }
    }

    private fun replaceInvites(invites: List<PendingInviteEntity>) {
        // Deleting everything first makes the stored set equal the given list; an empty list
        // clears all invites.
        pendingInviteDao.deleteAll()
        pendingInviteDao.insertAll(invites)
    }
}
