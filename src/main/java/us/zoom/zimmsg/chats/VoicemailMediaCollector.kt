/*
 * Relays each Int from a flow to an optional callback, asserting non-null only when one is set.
 */
package us.zoom.zimmsg.chats

import kotlinx.coroutines.flow.FlowCollector

internal class VoicemailMediaCollector(
  private val vmMediaObserver: ((Int) -> Unit)?,
) : FlowCollector<Int?> {

  override suspend fun emit(value: Int?) {
    vmMediaObserver?.invoke(value!!)
  }

}
