/*
 * Renders the delete-account page inside the app theme and the edge-to-edge container. It then
 * drives the page through the Compose semantics tree without a Compose test rule. One helper finds
 * the compose root view, another flattens its nodes, and settle advances the main looper between
 * actions. The page's delete callback appends to a list that the final check reads.
 */
package app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.core.AppState
import app.ui.components.EdgeToEdgeContainer
import com.velmeria.myveeva.shared.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.me.DeleteAccountPage

/**
 * The app's theme (mvdTheme over the activity's MDC theme) and a kit component (EdgeToEdgeContainer)
 * around a first-commit screen (the delete-account page), read back through the compose semantics tree.
 */
@RunWith(RobolectricTestRunner::class)
class KitScreenTest {

    @Test
    fun deleteAccountPageRendersInTheAppThemeAndSendsTheTypedEmail() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java)
        val activity = controller.get()
        // The theme is set before setup creates the window, so the activity's views take it.
        activity.setTheme(com.velmeria.myveeva.mvde.R.style.AppTheme)
        AppState.init(activity.applicationContext)
        controller.setup()
        val requested = mutableListOf<String>()
        activity.setContent {
            mvdTheme {
                EdgeToEdgeContainer { modifier ->
                    Box(modifier) { DeleteAccountPage("ada.lind@example.org", { requested.add(it) }, {}) }
                }
            }
        }
        settle()

        val nodes = allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        // A node's Text property may hold several strings, and nodes without one add nothing.
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        for (shown in listOf(activity.getString(R.string.delete_account_title), "ada.lind@example.org",
                activity.getString(R.string.delete_account_button), activity.getString(R.string.cancel))) {
            assertTrue("$shown in $texts", shown in texts)
        }

        // type into the field, then press the delete button: the page hands over what was typed
        nodes.first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("ada.lind@example.org"))
        settle()
        // Needs both the button's label and a click action, so a plain text node with the same
        // words is not picked.
        nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty()
            .any { it.text == activity.getString(R.string.delete_account_button) } && SemanticsActions.OnClick in node.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf("ada.lind@example.org"), requested)
    }

    /**
     * Five idle passes of 20 ms each move the main looper on by 100 ms in total, letting the
     * recompositions and frames the test waits on run.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /**
     * Depth-first: returns the view itself if it is a compose root, otherwise the first match
     * among its children in order, or null.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Pre-order: the node first, then every descendant through its children.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
