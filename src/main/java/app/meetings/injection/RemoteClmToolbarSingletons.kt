/*
 * Holds four composable lambdas. Each calls RemoteCLMToolbar with a fixed name, a boolean flag and
 * an empty click lambda that remember keeps the same across recompositions.
 */
package app.meetings.injection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object RemoteClmToolbarSingletons {
    val mozartShort: @Composable () -> Unit = { RemoteCLMToolbar("Johannes C. Mozart", false, remember { {} }) }
    val sampleOutlined: @Composable () -> Unit = { RemoteCLMToolbar("Alex Sample", false, remember { {} }) }
    val sampleFilled: @Composable () -> Unit = { RemoteCLMToolbar("Alex Sample", true, remember { {} }) }
    val mozartFull: @Composable () -> Unit = { RemoteCLMToolbar("Johannes Chrysostomus Wolfgangus Theophilus Mozart", false, remember { {} }) }
}
