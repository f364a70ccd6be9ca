/*
 * Forwards each Triple from a flow to an optional callback. The value is asserted non-null only
 * when a callback is set.
 */
package us.zoom.zimmsg.chats

import android.os.Bundle
import kotlinx.coroutines.flow.FlowCollector

internal class VoicemailAddCollector(
  private val onVoicemailAdd: ((Triple<String, Boolean, Bundle>) -> Unit)?,
) : FlowCollector<Triple<String, Boolean, Bundle>?> {

  override suspend fun emit(value: Triple<String, Boolean, Bundle>?) {
    onVoicemailAdd?.invoke(value!!)
  }

}
