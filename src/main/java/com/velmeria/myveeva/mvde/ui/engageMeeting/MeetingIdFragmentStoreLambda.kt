/*
 * Yields the ViewModelStore of the owner held in the Lazy, resolving that Lazy on first use.
 */
package com.velmeria.myveeva.mvde.ui.engageMeeting

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class MeetingIdFragmentStoreLambda(
    private val `$ownerProducer`: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  public override operator fun invoke(): ViewModelStore = `$ownerProducer`.value.viewModelStore
}
