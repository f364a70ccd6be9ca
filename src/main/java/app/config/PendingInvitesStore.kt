/*
 * Caches the latest pending-invite list loaded by refreshInvites in a BehaviorSubject;
 * invitesObservable replays that list to each new subscriber, then emits later ones.
 */
package app.config

import app.auth.InviteService
import com.velmeria.engage.framework.core.data.model.PendingInvite
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

/** Keeps a shared stream of pending invites so activities observe the same list. */
@ActivityRetainedScoped
class PendingInvitesStore @Inject constructor(
    val inviteService: InviteService
) {
    /**
     * Starts empty, so observers get nothing until a load succeeds.
     */
    private val invitesSubject = BehaviorSubject.create<List<PendingInvite>>()
    val invitesObservable: Observable<List<PendingInvite>> = invitesSubject

    /**
     * Errors are only logged, so the subject keeps its last list.
     */
    fun refreshInvites(): Disposable = inviteService.loadPendingInvites()
        .subscribe(
            { invitesSubject.onNext(it) },
            PendingInvitesErrorLogger.instance
        )
}
