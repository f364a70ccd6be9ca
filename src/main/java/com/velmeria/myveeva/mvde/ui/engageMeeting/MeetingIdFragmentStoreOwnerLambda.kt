/*
 * Forwards each call to the wrapped producer and returns whatever owner it yields, keeping nothing
 * between calls.
 */
package com.velmeria.myveeva.mvde.ui.engageMeeting

import androidx.lifecycle.ViewModelStoreOwner

internal class MeetingIdFragmentStoreOwnerLambda(
    private val `$ownerProducer`: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
  public override operator fun invoke(): ViewModelStoreOwner = `$ownerProducer`()
}
