package app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.MyVelmeriaApplication
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Acts on a screen as a person does: reads the words its Compose content shows, taps a control by its words, types
 * into its text fields, and switches the home shell's tabs.
 */
object Screen {
    /** Starts the screen [type] with [intent], as the app's own start or a tap does. */
    fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A = Robolectric.buildActivity(type, intent).setup().get()

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** The semantics of the Compose content under [view], laid out first as a frame does before it draws. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(view: View) = roots(view).onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /**
     * Runs the main looper, its clock going on a frame at a time so screens lay out and draw (a list composes its
     * rows as it lays out), until [done], for at most ten seconds.
     */
    fun await(done: () -> Boolean): Boolean {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /** The words shown, one entry per text. */
    fun texts(view: View): List<String> = nodes(view).mapNotNull { text(it) }

    fun shows(view: View, words: String) = texts(view).any { words in it }

    /** The colour (ARGB) the text showing just [words] is laid out to draw in (a span's over the whole text outweighs its style's). */
    fun colour(view: View, words: String): Int {
        val layouts = mutableListOf<TextLayoutResult>()
        nodes(view).first { text(it) == words }.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val input = layouts.single().layoutInput
        val span = input.text.spanStyles.firstOrNull { it.start == 0 && it.end == input.text.length && it.item.color.isSpecified }
        return (span?.item?.color ?: input.style.color).toArgb()
    }

    /**
     * The colour (ARGB) drawn most within the image described as [description], or the text showing just those words, as
     * its window draws it (under native graphics): an icon's own colour, or the fill a text is drawn on.
     */
    fun drawn(view: View, description: String): Int = drawn(view, nodes(view).first {
        it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true || text(it) == description
    })

    /** The colour (ARGB) drawn most within [node] (e.g. an icon that takes taps but tells no words), as its window draws it. */
    fun drawn(view: View, node: SemanticsNode): Int = drawn(view, node.boundsInWindow)

    /** Where the text showing just [words] sits in the window. */
    fun bounds(view: View, words: String): Rect = nodes(view).first { text(it) == words }.boundsInWindow

    /** The colour (ARGB) drawn most within [at] (in the window), as its window draws it: a mark that tells nothing, found by where it sits. */
    fun drawn(view: View, at: Rect): Int {
        val drawing = drawing(view)
        return (at.top.toInt() until at.bottom.toInt()).flatMap { y -> (at.left.toInt() until at.right.toInt()).map { drawing.getPixel(it, y) } }
            .groupingBy { it }.eachCount().maxBy { it.value }.key
    }

    /** [view]'s whole window as it draws it (under native graphics). */
    private fun drawing(view: View): Bitmap = view.rootView.let { window ->
        Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
    }

    /** The plain (not Compose) text view under [view] showing just [words], e.g. a top bar's title. */
    fun textView(view: View, words: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == words -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), words) }
        else -> null
    }

    /** The colours (ARGB) drawn along the top row of [view] (a text view's line above its letters), as its window draws them: what its words sit on, from one end to the other. */
    fun drawnAlong(view: View): List<Int> {
        val drawing = drawing(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return (at[0] until at[0] + view.width).map { drawing.getPixel(it, at[1]) }
    }

    /** The words of the controls shown as picked (a selected row or option), one entry per control. */
    fun picked(view: View): List<String> = nodes(view).filter { it.config.getOrNull(SemanticsProperties.Selected) == true }
        .map { all(it).mapNotNull { n -> text(n) }.joinToString(" ") }

    /**
     * Taps the control that shows [words] (the text itself or the clickable that holds it), one showing just them first;
     * the [nth] of those (or of the controls holding them among other words) when several show them.
     */
    fun tap(view: View, words: String, nth: Int = 0) {
        var node: SemanticsNode? = nodes(view).let { all -> all.filter { text(it) == words }.getOrNull(nth) ?: all.filter { text(it)?.contains(words) == true }[nth] }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Moves the screen's scrolling content on by [dy] pixels, as a finger's drag up shows what lies below the fold. It
     * glides there over frames, and a touch while it glides only stops it: once it moves, the clock runs on past the glide.
     */
    fun scroll(view: View, dy: Float) {
        val list = { nodes(view).first { SemanticsActions.ScrollBy in it.config }.config }
        val from = list()[SemanticsProperties.VerticalScrollAxisRange].value()
        list()[SemanticsActions.ScrollBy].action!!.invoke(0f, dy)
        await { list()[SemanticsProperties.VerticalScrollAxisRange].value() != from }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** A finger's tap in the middle of the text showing just [words], once it is laid out: a link drawn as text takes touches, not a click action. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun press(view: View, words: String) {
        val shown = { roots(view).onEach { it.measureAndLayoutForTest() }.firstNotNullOfOrNull { root ->
            all(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { text(it) == words && it.boundsInRoot.width > 0f }?.let { root as View to it.boundsInRoot.center } } }
        await { shown() != null }
        val (root, at) = shown()!!
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Taps the check box at [index] (in the screen's order), as a person ticks or unticks it. */
    fun tick(view: View, index: Int = 0) {
        nodes(view).filter { SemanticsProperties.ToggleableState in it.config }[index].config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Whether the check box at [index] shows ticked. */
    fun ticked(view: View, index: Int = 0) =
        nodes(view).mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }[index] == ToggleableState.On

    /** Types [words] into the text field at [index] (in the screen's order), in place of what it held. */
    fun type(view: View, index: Int, words: String) {
        nodes(view).filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(words))
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))   // the screen takes the text in before the next touch
    }

    /** The words the text field at [index] (in the screen's order) holds. */
    fun field(view: View, index: Int): String? =
        nodes(view).filter { SemanticsActions.SetText in it.config }[index].config.getOrNull(SemanticsProperties.EditableText)?.text

    /** The home screen the launcher opens for a signed-in person ([intent] as it is started, if given). */
    fun home(app: MyVelmeriaApplication, intent: Intent? = null): HomeActivity {
        FirebaseApp.initializeApp(app)   // the merged manifest's FirebaseInitProvider does this in the packaged app
        return open(HomeActivity::class.java, intent)
    }

    /** Taps the home shell's tab [id], once it shows. */
    fun tab(home: HomeActivity, id: Int) {
        await { home.findViewById<View>(id) != null }
        home.findViewById<View>(id)!!.performClick()
        await { home.navController.currentDestination?.id == id }
    }

    /** The screen the home shell shows. */
    fun current(home: HomeActivity): Fragment =
        (home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
}
