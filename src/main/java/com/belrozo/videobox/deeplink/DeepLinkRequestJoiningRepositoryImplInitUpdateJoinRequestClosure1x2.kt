package com.belrozo.videobox.deeplink

import com.belrozo.videobox.ptapp.IMProtos
import kotlinx.coroutines.CoroutineScope

// Forwards a join request update from the group callback to the repository's shared flow.
internal class DeepLinkRequestJoiningRepositoryImplInitUpdateJoinRequestClosure1x2(
    private val impl: DeepLinkRequestJoiningRepositoryImpl,
    private val data: IMProtos.GroupCallBackInfo
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs as a coroutine body; the scope argument is not used, only the captured update is
     * forwarded.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the shared flow accepts the update.
        impl.joinRejectedFlow.emit(data)
    }
}
