/*
 * Serves as a suspending block run with a coroutine scope: it hands each item of the repository's
 * join-rejected flow to a PrivateChannelDeclineCollector built from the same weak references.
 */
package com.belrozo.videobox.deeplink

import android.content.Context
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.CallBackRepository
import us.zoom.zmsg.deeplink.ChatInfoRepository

// Collects private channel decline callbacks for the lifetime of the scope.
internal class DeepLinkViewHelperCompanionInitializeDeepLinkEventClosure3(
    private val repository: CallBackRepository,
    private val chatInfoRepositoryRef: WeakReference<ChatInfoRepository>,
    private val contextRef: WeakReference<Context>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends here until the flow completes or the calling coroutine is cancelled.
        repository.getJoinRejectedFlow().collect(PrivateChannelDeclineCollector(chatInfoRepositoryRef, contextRef))
    }
}
