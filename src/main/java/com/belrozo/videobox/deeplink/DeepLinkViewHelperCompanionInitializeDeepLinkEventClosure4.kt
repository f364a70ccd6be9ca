/*
 * Serves as a suspending block run with a coroutine scope: it passes each item of the repository's
 * join-removed flow to a PrivateChannelAddedCollector built from the same weak references.
 */
package com.belrozo.videobox.deeplink

import android.content.Context
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.CallBackRepository
import us.zoom.zmsg.deeplink.ChatInfoRepository

// Collects private channel added callbacks for the lifetime of the scope.
internal class DeepLinkViewHelperCompanionInitializeDeepLinkEventClosure4(
    private val repository: CallBackRepository,
    private val chatInfoRepositoryRef: WeakReference<ChatInfoRepository>,
    private val contextRef: WeakReference<Context>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends here until the flow completes or the calling coroutine is cancelled.
        repository.getJoinRemovedFlow().collect(PrivateChannelAddedCollector(chatInfoRepositoryRef, contextRef))
    }
}
