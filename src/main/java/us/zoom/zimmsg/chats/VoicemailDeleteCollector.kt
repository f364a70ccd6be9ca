/*
 * Passes each String from a flow to an optional callback, asserting non-null only when one is set.
 */
package us.zoom.zimmsg.chats

import kotlinx.coroutines.flow.FlowCollector

internal class VoicemailDeleteCollector(
  private val onVMDeletedObserver: ((String) -> Unit)?,
) : FlowCollector<String?> {

  override suspend fun emit(value: String?) {
    onVMDeletedObserver?.invoke(value!!)
  }

}
