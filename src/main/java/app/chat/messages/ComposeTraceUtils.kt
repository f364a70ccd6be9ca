package app.chat.messages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Intrinsics

/**
 * Support for composables that need a null check, a replace group and the tracing flag in a single
 * call.
 */
object ComposeTraceUtils {

  // Null-checks the modifier parameter, opens a replace group and reports whether tracing is active.
  @JvmStatic
  fun TrackCompose(modifier: Modifier?, name: String, composer: Composer, key: Int): Boolean {
    // Throws if the modifier is null, with name identifying the parameter in the message.
    Intrinsics.checkNotNullParameter(modifier, name)
    // The caller must close this group.
    composer.startReplaceGroup(key)
    return isTraceInProgress()
  }
}
